package unnamed;

import android.os.Binder;
import android.os.StrictMode;

/**
 * A named value read through readValue, which setValue can override with a cached value.
 */
@cc2
public abstract class Flag<T> {
    public static final Object LOCK = new Object();
    @ql3
    public Object cachedValue;
    @jc3
    public final String key;
    @jc3
    public final Object defaultValue;

    public Flag(@jc3 String key, @jc3 Object value) {
        super();
        this.cachedValue = null;
        this.key = key;
        this.defaultValue = value;
    }

    @cc2
    public static boolean isAvailable() {
        Object locker = Flag.LOCK;
        synchronized(locker) {
            return false;
        }
    }

    @cc2
    @jc3
    public static Flag<Float> ofFloat(@jc3 String flagName, @jc3 Float defaultValue) {
        return new FloatResolver(flagName, defaultValue);
    }

    @cc2
    @jc3
    public static Flag<Integer> ofInteger(@jc3 String flagName, @jc3 Integer defaultValue) {
        return new IntegerResolver(flagName, defaultValue);
    }

    @cc2
    @jc3
    public static Flag<Long> ofLong(@jc3 String flagName, @jc3 Long defaultValue) {
        return new LongResolver(flagName, defaultValue);
    }

    @cc2
    @jc3
    public static Flag<String> ofString(@jc3 String flagName, @jc3 String defaultValue) {
        return new StringResolver(flagName, defaultValue);
    }

    @cc2
    @jc3
    public static Flag<Boolean> ofBoolean(@jc3 String flagName, boolean defaultValue) {
        return new BooleanResolver(flagName, defaultValue);
    }

    @Deprecated
    @cc2
    @jc3
    public final T getDeprecated() {
        return this.get();
    }

    @jc3
    public abstract Object readValue(@jc3 String key);

    /**
     * A non-null cached value is returned first. Otherwise readValue runs on every call, and its
     * result is never cached. Disk reads are allowed during the read, and the earlier StrictMode
     * policy is restored afterward.
     */
    @cc2
    @jc3
    public final T get() {
        Object cached = this.cachedValue;
        if(cached != null) {
            return (T) cached;
        }

        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        Object locker = Flag.LOCK;
        // The lock is only taken and released here; the read itself runs unlocked.
        synchronized(locker) {
        }
        synchronized(locker) {
        }

        try {
            return (T) this.readValue(this.key);
        }
        catch(SecurityException securityException) {
            long token = Binder.clearCallingIdentity();
            try {
                return (T) this.readValue(this.key);
            }
            finally {
                Binder.restoreCallingIdentity(token);
            }
        }
        finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    @cc2
    @u06
    public void setValue(@jc3 T value) {
        this.cachedValue = value;
        Object locker = Flag.LOCK;
        synchronized(locker) {
            synchronized(locker) {
            }
        }
    }

    @cc2
    @u06
    public void clearValue() {
        this.cachedValue = null;
    }
}
