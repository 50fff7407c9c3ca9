package unnamed;

/**
 * Injects dependencies into the given non-null instance of T.
 */
@cc2
public interface ObjectInjector<T extends InjectTarget> {
    @cc2
    void inject(@NonNull2 T instance);
}
