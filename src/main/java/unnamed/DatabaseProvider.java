/*
 * Adapts DatabaseConstants to DatabaseStore.Supplier and asks the helper for its writable database
 * on every getDatabase call instead of caching it.
 */
package unnamed;

public final class DatabaseProvider implements DatabaseStore.Supplier {
    public final DatabaseConstants helper;

    public DatabaseProvider(DatabaseConstants helper) {
        this.helper = helper;
    }

    public static DatabaseStore.Supplier of(DatabaseConstants helper) {
        return new DatabaseProvider(helper);
    }

    @Override
    public Object getDatabase() {
        return helper.getWritableDatabase();
    }
}
