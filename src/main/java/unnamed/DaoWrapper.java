package unnamed;

import android.database.Cursor;

import java.lang.reflect.Constructor;

/**
 * AbstractDao 包装类
 */
public class DaoWrapper<T, K> {
    /**
     * Wraps a DAO built by reflection and forwards calls to it.
     */
    public final AbstractDao<T, K> dao;

    /**
     * 使用反射创建 DAO 实例
     */
    public DaoWrapper(DatabaseWrapper databaseWrapper, Class<AbstractDao<T, K>> cl, DaoOptions<?, ?> daoOptions) throws Exception {
        // Options are applied before construction so the DAO sees them from the start.
        DaoConfig config = new DaoConfig(databaseWrapper, cl);
        config.applyOptions(daoOptions);

        // 对应 DAO 类需要包含以 DaoConfig 为参数的构造函数
        Constructor<?> constructor = cl.getConstructor(DaoConfig.class);
        // Exceptions thrown by the constructor arrive wrapped in InvocationTargetException.
        dao = (AbstractDao<T, K>) constructor.newInstance(config);
    }

    //----------------------- AbstractDao 代理方法--------------------------------------------------
    public T readEntity(Cursor cursor, int offset) {
        return dao.readEntity(cursor, offset);
    }

    /**
     * Reads the key from the given cursor.
     *
     * @param cursor to read the key from
     * @param offset the offset to be considered from where to read
     * @return the key instance
     */
    public K readKey(Cursor cursor, int offset) {
        return dao.readKey(cursor, offset);
    }

    public AbstractDao<T, K> getDao() {
        return dao;
    }

    public K getKey(T entity) {
        return dao.getKey(entity);
    }

    public boolean isEntityUpdateable() {
        return dao.isEntityUpdateable();
    }

    public Property2[] getProperties() {
        return dao.getProperties();
    }
    //----------------------- AbstractDao 代理方法 end --------------------------------------------------
}
