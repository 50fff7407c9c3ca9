/*
 * Adapts Android's SQLiteStatement to the SqliteStatement interface by forwarding each call to the
 * wrapped statement. The only renamed call is executeQueryForLong, which maps to
 * simpleQueryForLong. getRawStatement exposes the wrapped object itself.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public class SqliteStatementWrapper implements SqliteStatement {
    public final SQLiteStatement delegate;

    public SqliteStatementWrapper(SQLiteStatement sQLiteStatement) {
        this.delegate = sQLiteStatement;
    }

    @Override
    public void bindLong(int i, long j) {
        this.delegate.bindLong(i, j);
    }

    @Override
    public void bindBlob(int i, byte[] bArr) {
        this.delegate.bindBlob(i, bArr);
    }

    @Override
    public void execute() {
        this.delegate.execute();
    }

    @Override
    public void bindNull(int i) {
        this.delegate.bindNull(i);
    }

    @Override
    public long executeInsert() {
        return this.delegate.executeInsert();
    }

    @Override
    public void bindString(int i, String str) {
        this.delegate.bindString(i, str);
    }

    @Override
    public void clearBindings() {
        this.delegate.clearBindings();
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public void bindDouble(int i, double d) {
        this.delegate.bindDouble(i, d);
    }

    @Override
    public long executeQueryForLong() {
        return this.delegate.simpleQueryForLong();
    }

    @Override
    public Object getRawStatement() {
        return this.delegate;
    }
}
