package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Source of cursors for {@code content://} resources.
 */
public interface ContentQuerySource
{
    /**
     * Queries the given resource.
     *
     * @param uri
     *            the URI of {@code content://} resource to be queried.
     *
     * @return the cursor over the query result.
     */
    public Cursor query(Uri uri);
}
