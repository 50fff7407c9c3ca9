package androidx.databinding;

/**
 * The component that binding classes receive for instance binding adapters. The data binding
 * compiler generates it per app; this app declares no instance adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
