/*
 * Caches Glide LoadPath objects keyed by three classes (data, resource and transcode). put stores
 * EMPTY_ENGINE in place of null, so a cached "no path" can be told apart from a miss. get builds
 * its lookup key from one recycled LoaderKey held in keyReference and puts it back afterward. put
 * always allocates a fresh key, because obtainKey mutates recycled keys in place. Every cache
 * access is synchronized on the cache object.
 */
package unnamed;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public class DecodeJobCache {
    public static final LoadPath<?, ?, ?> EMPTY_ENGINE;
    public final SimpleCache<LoaderKey, LoadPath<?, ?, ?>> cache = new SimpleCache<>();
    public final AtomicReference<LoaderKey> keyReference = new AtomicReference<>();

    static {
        // Every type is Object, with one DecodePath that has no decoders and a UnitTranscoder;
        // isEmptyEngine recognises this value through equals.
        Class cls = Object.class;
        EMPTY_ENGINE = new LoadPath<>(cls, cls, cls, Collections.singletonList(new DecodePath(cls, cls, cls, Collections.emptyList(), new UnitTranscoder(), null)), null);
    }

    @Nullable
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(Class<Data> cls, Class<TResource> cls2, Class<Transcode> cls3) {
        LoadPath<Data, TResource, Transcode> loadPath;
        // If two threads call get at once, getAndSet(null) hands the recycled key to only one of
        // them, and the other allocates a new key.
        LoaderKey obtainKey = obtainKey(cls, cls2, cls3);
        synchronized (this.cache) {
            loadPath = (LoadPath<Data, TResource, Transcode>) this.cache.get(obtainKey);
        }
        // Only one spare key is kept, so a key returned here overwrites any key already waiting.
        this.keyReference.set(obtainKey);
        // Returns null on a miss and EMPTY_ENGINE when put stored null; callers tell the two apart
        // with isEmptyEngine.
        return loadPath;
    }

    public final LoaderKey obtainKey(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        LoaderKey andSet = this.keyReference.getAndSet(null);
        if (andSet == null) {
            andSet = new LoaderKey();
        }
        andSet.set(cls, cls2, cls3);
        return andSet;
    }

    public boolean isEmptyEngine(@Nullable LoadPath<?, ?, ?> loadPath) {
        return EMPTY_ENGINE.equals(loadPath);
    }

    public void put(Class<?> cls, Class<?> cls2, Class<?> cls3, @Nullable LoadPath<?, ?, ?> loadPath) {
        LoadPath<?, ?, ?> value;
        synchronized (this.cache) {
            SimpleCache<LoaderKey, LoadPath<?, ?, ?>> lruCache = this.cache;
            LoaderKey loaderKey = new LoaderKey(cls, cls2, cls3);
            if (loadPath == null) {
                value = EMPTY_ENGINE;
            } else {
                value = loadPath;
            }
            lruCache.put(loaderKey, value);
        }
    }
}
