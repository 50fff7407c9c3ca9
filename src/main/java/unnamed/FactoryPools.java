/*
 * Object pools that create objects from a factory when empty and reset objects when they are
 * released. ResettingPool wraps any Pools.Pool. acquire takes a pooled object or creates one, then
 * clears its released flag if it is Poolable. release sets that flag, runs the Resetter and offers
 * the object back. The static helpers choose the backing pool (simple or synchronized, with a
 * given size) and the resetter: clearing for list pools, or a shared no-op one.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;

public final class FactoryPools {
    public static final int DEFAULT_POOL_SIZE = 20;
    public static final String TAG = "FactoryPools";

    public interface Poolable {
        @NonNull
        ReleaseGuard getStateHolder();
    }

    public interface Resetter<T> {
        void reset(@NonNull T t);
    }

    public static final class ResettingPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Pools.Pool<T> pool;
        public final Resetter<T> resetter;

        public ResettingPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // An empty backing pool yields null, which triggers creation, so acquire returns null
            // only if the factory does.
            T result = this.pool.acquire();
            if (result == null) {
                result = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    String str = "Created new ";
                    new StringBuilder(str).append(result.getClass());
                }
            }
            // Runs for both new and reused objects, so every acquired Poolable starts marked as
            // not released.
            if (result instanceof Poolable) {
                ((Poolable) result).getStateHolder().setReleased(false);
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateHolder().setReleased(true);
            }
            // The flag is set and the object is reset before it goes back to the pool; the backing
            // pool's release result is passed through unchanged.
            this.resetter.reset(instance);
            return this.pool.release(instance);
        }
    }

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory) {
        // Restricted to Poolable types; apart from the released flag, nothing is reset.
        return createPoolWithResetter(pool, factory, getNoOpResetter());
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createSizedListPool(int size) {
        // New lists start empty and returned lists are cleared on release, so acquire always gives
        // an empty list.
        return createPoolWithResetter(new Pools.SynchronizedPool<>(size), new Factory<List<T>>() {
            @Override
            @NonNull
            public List<T> create() {
                return new ArrayList<>();
            }
        }, new Resetter<List<T>>() {
            @Override
            public void reset(@NonNull List<T> list) {
                list.clear();
            }
        });
    }

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createSimplePool(int size, @NonNull Factory<T> factory) {
        return createPool(new Pools.SimplePool<T>(size), factory);
    }

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createSynchronizedPool(int size, @NonNull Factory<T> factory) {
        return createPool(new Pools.SynchronizedPool<T>(size), factory);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createListPool() {
        // Capacity 20, the same value as DEFAULT_POOL_SIZE.
        return createSizedListPool(20);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <T> Resetter<T> getNoOpResetter() {
        // The unchecked cast is sound because the shared resetter ignores its argument, so one
        // instance serves every T.
        return (Resetter<T>) NO_OP_RESETTER;
    }

    @NonNull
    public static <T> Pools.Pool<T> createPoolWithResetter(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
        return new ResettingPool<>(pool, factory, resetter);
    }


    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object obj) {
        }
    };

    public interface Factory<T> {
        T create();
    }
}
