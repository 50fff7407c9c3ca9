/*
 * Runs a prepared SQL statement with its bound values against the DAO's database, and the nested
 * builder creates its instances. In g, a() runs first. If database.f() is true, the statement runs
 * directly through e. Otherwise database.a() runs before it, and database.g() runs in a finally
 * block after it.
 */
package unnamed;

import java.util.Date;

/**
 * Query whose statement is executed directly, wrapped in a transaction when none is active.
 */
public class xu0<T> extends h1<T> {

    public final b<T> f;

    public xu0(b<T> builder, h0<T, ?> dao, String sql, String[] initialValues) {
        super(dao, sql, initialValues);
        this.f = builder;
    }

    public static <T2> xu0<T2> f(h0<T2, ?> dao, String sql, Object[] valuesWithNull) {
        // The builder's result is cast back to xu0 for the caller.
        return (xu0<T2>) new b<T2>(dao, sql, e(valuesWithNull)).b();
    }

    public void g() {
        a();
        nr0 database = a.getDatabase();
        if (database.f()) {
            // a transaction is already active: execute within it
            a.getDatabase().e(c, d);
        } else {
            database.a();
            try {
                a.getDatabase().e(c, d);
                // Reached only if e returns normally, so an exception skips d() while g() still
                // runs in the finally block.
                database.d();
            } finally {
                database.g();
            }
        }
    }

    public xu0<T> h() {
        return f.c(this);
    }

    @Override
    public xu0<T> b(int index, Boolean parameter) {
        // The casts keep these setters returning xu0 so that binding calls can be chained.
        return (xu0<T>) super.b(index, parameter);
    }

    @Override
    public xu0<T> c(int index, Object parameter) {
        return (xu0<T>) super.c(index, parameter);
    }

    @Override
    public xu0<T> d(int index, Date parameter) {
        return (xu0<T>) super.d(index, parameter);
    }

    public static final class b<T2> extends i1<T2, xu0<T2>> {

        public b(h0<T2, ?> dao, String sql, String[] initialValues) {
            super(dao, sql, initialValues);
        }

        @Override
        public xu0<T2> a() {
            // Each built query gets its own clone of the parameter array, so binding values on one
            // query leaves the builder's array unchanged.
            return new xu0<T2>(this, b, a, (String[]) c.clone());
        }
    }
}
