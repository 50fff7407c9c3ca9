package unnamed;

public final class ProviderFactory2 implements ga4 {
    public final ComponentRegistry source;

    public ProviderFactory2(ComponentRegistry registry) {
        source = registry;
    }

    /**
     * Same as calling the constructor, but returned through the ga4 interface.
     */
    public static ga4 create(ComponentRegistry registry) {
        return new ProviderFactory2(registry);
    }

    @Override
    public Object get() {
        return ((ComponentModule.Provisions) null).provide(source);
    }
}
