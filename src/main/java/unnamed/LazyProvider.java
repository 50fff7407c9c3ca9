/*
 * A Provider that calls its delegate at most once and then caches the result, using double-checked
 * locking on a volatile sentinel. The second constructor fills in the value up front, so get never
 * calls the delegate.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;
import com.google.firebase.inject.Provider;

public class LazyProvider<T> implements Provider<T> {
    /**
     * UNINITIALIZED is a private sentinel and not null, so a delegate that returns null still
     * counts as initialized and is not called again.
     */
    public volatile Object value= UNINITIALIZED;

    public volatile Provider<T> delegate;


    public static final Object UNINITIALIZED=new Object();

    @VisibleForTesting
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }

    public LazyProvider(Provider<T> delegate){
        this.delegate=delegate;
    }
    public LazyProvider(T service){
        this.value=service;
    }

    @Override
    public T get() {
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = value;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    value = result;
                    // Dropping the delegate after the first call means it is not kept once the
                    // value is cached.
                    delegate=null;
                }
            }
        }

        return (T) result;
    }
}
