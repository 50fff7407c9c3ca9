package unnamed;

import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import androidx.annotation.Nullable;

/**
 * Weak reference to a {@link ViewDataBinding} that registers an observer on a target
 * and unregisters it once the binding has been collected.
 *
 * @param <T> The type of the observed target
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DataBindingWeakListener<T> extends WeakReference<ViewDataBinding> {
    public final int localFieldId;
    public T target;
    public final ObservableRef<T> observer;

    public DataBindingWeakListener(ViewDataBinding binding, int localFieldId,
            ObservableRef<T> observer, ReferenceQueue<ViewDataBinding> queue) {
        super(binding, queue);
        this.localFieldId = localFieldId;
        this.observer = observer;
    }

    @Nullable
    public ViewDataBinding getBinding() {
        ViewDataBinding binding = get();
        if (binding == null) {
            unregister(); // The binding is dead
        }
        return binding;
    }

    public T getTarget() {
        return target;
    }

    public void setLifecycleOwner(LifecycleHost lifecycleOwner) {
        observer.setLifecycleHost(lifecycleOwner);
    }

    public void setTarget(T object) {
        unregister();
        target = object;
        if (object != null) {
            observer.addListener(object);
        }
    }

    public boolean unregister() {
        boolean unregistered = false;
        if (target != null) {
            observer.removeListener(target);
            unregistered = true;
        }
        target = null;
        return unregistered;
    }
}
