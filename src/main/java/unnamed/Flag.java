/*
 * A typed flag with a key and a default, built by per-type factory methods. get returns a value
 * stored by setValue if one is present. Otherwise it calls the subclass's readValue with thread
 * disk reads allowed by StrictMode, and retries once with the Binder calling identity cleared if a
 * SecurityException occurs. get itself never falls back to defaultValue; any fallback belongs to
 * readValue.
 */
package unnamed;

import android.os.Binder;
import android.os.StrictMode;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.annotation.KeepForSdk;
import androidx.annotation.VisibleForTesting;

@KeepForSdk
public abstract class Flag<T> {
    /**
     * Static, so one lock is shared by every flag.
     */
    public static final Object LOCK = new Object();
    @Nullable
    public Object cachedValue;
    @NonNull
    public final String key;
    @NonNull
    public final Object defaultValue;

    public Flag(@NonNull String key, @NonNull Object value) {
        super();
        this.cachedValue = null;
        this.key = key;
        this.defaultValue = value;
    }

    /**
     * Always returns false, read while holding the shared lock.
     */
    @KeepForSdk
    public static boolean isAvailable() {
        Object locker = Flag.LOCK;
        synchronized(locker) {
            return false;
        }
    }

    @KeepForSdk
    @NonNull
    public static Flag<Float> ofFloat(@NonNull String flagName, @NonNull Float defaultValue) {
        return new FloatResolver(flagName, defaultValue);
    }

    @KeepForSdk
    @NonNull
    public static Flag<Integer> ofInteger(@NonNull String flagName, @NonNull Integer defaultValue) {
        return new IntegerResolver(flagName, defaultValue);
    }

    @KeepForSdk
    @NonNull
    public static Flag<Long> ofLong(@NonNull String flagName, @NonNull Long defaultValue) {
        return new LongResolver(flagName, defaultValue);
    }

    @KeepForSdk
    @NonNull
    public static Flag<String> ofString(@NonNull String flagName, @NonNull String defaultValue) {
        return new StringResolver(flagName, defaultValue);
    }

    @KeepForSdk
    @NonNull
    public static Flag<Boolean> ofBoolean(@NonNull String flagName, boolean defaultValue) {
        // Takes a primitive boolean, which is boxed for the resolver.
        return new BooleanResolver(flagName, defaultValue);
    }

    @Deprecated
    @KeepForSdk
    @NonNull
    public final T getDeprecated() {
        return this.get();
    }

    /**
     * The result is cast to T in get without a check, so a wrong type surfaces as a
     * ClassCastException where the caller uses it.
     */
    @NonNull
    public abstract Object readValue(@NonNull String key);

    @KeepForSdk
    @NonNull
    public final T get() {
        // A value from readValue is never stored here, so each get without setValue reads again.
        Object cached = this.cachedValue;
        if(cached != null) {
            return (T) cached;
        }

        // allowThreadDiskReads returns the previous policy, which the outer finally restores on
        // every path, including failures.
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
            // The retry runs under this process's identity, which is restored afterwards; a second
            // SecurityException propagates to the caller.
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

    @KeepForSdk
    @VisibleForTesting
    public void setValue(@NonNull T value) {
        // From now on, get returns this value without reading until clearValue.
        this.cachedValue = value;
        Object locker = Flag.LOCK;
        synchronized(locker) {
            synchronized(locker) {
            }
        }
    }

    @KeepForSdk
    @VisibleForTesting
    public void clearValue() {
        // The next get calls readValue again.
        this.cachedValue = null;
    }
}
