/*
 * Holds a query's SQL text and its bind values as strings, and lets only the thread that built the
 * query change those values. Each setter turns its parameter into a string before storing it at
 * the given index, so every typed setter ends in setValue.
 */
package unnamed;

import java.util.Date;

import org.greenrobot.greendao.DaoException;

public abstract class AbstractQuery<T> {
    public final h0<T, ?> dao;
    public final String sql;
    public final String[] values;
    public final PropertyResolver<T> daoAccess;
    /**
     * Captured at construction; checkOwnerThread compares the calling thread against it by
     * identity.
     */
    public final Thread ownerThread;

    public AbstractQuery(h0<T, ?> dao, String sql, String[] initialValues) {
        this.dao = dao;
        daoAccess = new PropertyResolver<T>(dao);
        this.sql = sql;
        this.values = initialValues;
        ownerThread = Thread.currentThread();
    }

    /**
     * Converts element by element, keeping nulls as null, so { 5, null } becomes { "5", null }; a
     * null array throws.
     */
    public static String[] toStrings(Object[] values) {
        int length = values.length;
        String[] strings = new String[length];
        for (int i = 0; i < length; i++) {
            Object object = values[i];
            strings[i] = object != null ? object.toString() : null;
        }
        return strings;
    }

    public void checkOwnerThread() {
        if (Thread.currentThread() != ownerThread) {
            throw new DaoException(
                    "Method may be called only in owner thread, use forCurrentThread to get an instance for this thread");
        }
    }

    public AbstractQuery<T> setBoolean(int index, Boolean parameter) {
        // Stores true as "1" and false as "0", while null stays null.
        return setValue(index, parameter == null ? null : (parameter ? 1 : 0));
    }

    public AbstractQuery<T> setValue(int index, Object parameter) {
        checkOwnerThread();
        // The index must be below values.length or an ArrayIndexOutOfBoundsException follows.
        values[index] = parameter != null ? parameter.toString() : null;
        return this;
    }

    public AbstractQuery<T> setDate(int index, Date parameter) {
        // Stores the epoch milliseconds as a decimal string.
        return setValue(index, parameter == null ? null : parameter.getTime());
    }

}
