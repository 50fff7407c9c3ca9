package unnamed;

/**
 * Caches the delegate's first result; later calls return it without locking and the delegate is
 * released.
 */
public class LazyProvider<T> implements ga4<T> {
    public volatile Object value= UNINITIALIZED;

    public volatile ga4<T> delegate;


    public static final Object UNINITIALIZED=new Object();

    @v06
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }

    public LazyProvider(ga4<T> delegate){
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
                // Read again under the lock so that racing callers invoke the delegate only once.
                result = value;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    value = result;
                    delegate=null;
                }
            }
        }

        return (T) result;
    }
}
