package unnamed;

import com.google.firebase.inject.Provider;

public final class ProviderFactory2 implements Provider {
    public final ComponentRegistry source;

    public ProviderFactory2(ComponentRegistry registry) {
        source = registry;
    }

    /**
     * Same as calling the constructor, but returned through the Provider interface.
     */
    public static Provider create(ComponentRegistry registry) {
        return new ProviderFactory2(registry);
    }

    @Override
    public Object get() {
        return ((ComponentModule.Provisions) null).provide(source);
    }
}
