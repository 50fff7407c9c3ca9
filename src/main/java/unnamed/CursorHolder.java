/*
 * Mutable holder for a single Cursor; both constructors leave it null.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {

    public Cursor cursor;

    public CursorHolder(CursorOwner owner) {}

    public CursorHolder() {}
}
