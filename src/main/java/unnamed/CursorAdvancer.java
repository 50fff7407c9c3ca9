/*
 * A Mapper that moves a Cursor to its next row and returns moveToNext's boolean, false once past
 * the last row, through one shared instance.
 */
package unnamed;

import android.database.Cursor;

public final class CursorAdvancer implements CursorStore.Mapper {
    public static final CursorAdvancer INSTANCE = new CursorAdvancer();

    public static CursorStore.Mapper getInstance() {
        return CursorAdvancer.INSTANCE;
    }

    @Override
    public Object apply(Object cursor) {
        return ((Cursor) cursor).moveToNext();
    }
}
