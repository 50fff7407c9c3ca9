/*
 * Keeps a process-wide map from string keys to ValueSink entries and reads or updates single
 * fields of an entry by key. Only put adds entries. Every setter looks the key up first and does
 * nothing when it is absent, and every getter falls back to a default.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

/**
 * 存储所有的配置参数
 */
public class ConfigRegistry {


    /**
     * 单例饿汉
     */
    public static final ConfigRegistry INSTANCE = new ConfigRegistry();

    /**
     * 存储数据
     */
    public HashMap<String, ValueSink> entries = new HashMap<>();

    /**
     * 获取唯一实例
     *
     * @return the current implementation
     */
    public static ConfigRegistry getInstance() {
        // This is the eagerly built instance; entries is a plain public HashMap with no locking.
        return INSTANCE;
    }

    /**
     * 获取
     *
     * @param key key
     * @return value
     */
    public String getString(String key) {
        ValueSink entry = entries.get(key);
        if (entry != null) {
            return entry.getName();
        }
        // An unknown key gives null, and getLabel does the same.
        return null;
    }

    public String getLabel(String key) {
        ValueSink entry = entries.get(key);
        if (entry != null) {
            return entry.getLabel();
        }
        return null;
    }

    public long getLong(String key) {
        ValueSink entry = entries.get(key);
        if (entry != null) {
            return entry.getTimeout();
        }
        // A missing key yields Long.MAX_VALUE, not 0.
        return Long.MAX_VALUE;
    }

    public Set<String> keys() {
        // Returns the map's live key view, so later put or remove calls show through, and removing
        // a key from this view removes its entry.
        return entries.keySet();
    }

    /**
     * 设置
     * @param key key
     * @param val val
     */
    public void put(String key, ValueSink val) {
        // Replaces any entry already stored under the key; HashMap also accepts a null key or
        // value.
        entries.put(key, val);
    }

    /**
     * 设置参数
     */
    public void setInt(String key, int val) {
        ValueSink entry = entries.get(key);
        if(null != entry) {
            entry.setMode(val);
        }
    }

    public void setOtherInt(String key, int val) {
        ValueSink entry = entries.get(key);
        if(null != entry) {
            entry.setLevel(val);
        }
    }

    /**
     * 清除
     *
     * @param key key
     */
    public void remove(String key, ValueSink val) {
        // Removes by key alone; the val argument is ignored.
        entries.remove(key);
    }

    /**
     * set数据
     *
     * @param key key
     * @param value value
     */
    public void setString(String key, String value) {
        ValueSink entry = entries.get(key);
        if(null != entry) {
            entry.setTitle(value);
        }
    }

    /**
     * 设置两个int值
     * @param key key
     */
    public void setPair(String key, int width, int height) {
        ValueSink entry = entries.get(key);
        if (entry != null) {
            entry.setSize(width, height);
        }
    }

    /**
     * 设置float
     */
    public void setFloat(String key, float conf) {
        ValueSink entry = entries.get(key);
        if(null != entry) {
            entry.setScale(conf);
        }
    }


}
