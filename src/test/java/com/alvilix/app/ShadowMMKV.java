package com.alvilix.app;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test-time shadow of the served MMKV (com.tencent:mmkv): its native library is built for Android
 * and cannot load on the JVM. The served Java code runs as it is; the native calls that the app
 * reaches keep each store's values in memory, one map per store id.
 */
@Implements(MMKV.class)
public class ShadowMMKV {

    private static final List<String> ids = new ArrayList<>();
    private static final Map<Long, Map<String, Object>> stores = new HashMap<>();

    @Implementation
    protected static String doInitialize(String rootDir, String cacheDir, MMKV.LibLoader loader,
            MMKVLogLevel logLevel, boolean wantLogReDirecting) {
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        return rootDir;
    }

    @Implementation
    protected static long getMMKVWithID(String mmapID, int mode, String cryptKey, String rootPath,
            long expectedCapacity) {
        if (!ids.contains(mmapID)) {
            ids.add(mmapID);
            stores.put((long) ids.size(), new HashMap<>());
        }
        return ids.indexOf(mmapID) + 1;
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        stores.get(handle).put(key, value);
        return true;
    }

    @Implementation
    protected boolean containsKey(long handle, String key) {
        return stores.get(handle).containsKey(key);
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        stores.get(handle).remove(key);
    }

    @Resetter
    public static void reset() {
        ids.clear();
        stores.clear();
    }
}
