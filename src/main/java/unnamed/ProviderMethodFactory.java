package unnamed;

public final class ProviderMethodFactory implements InstanceFactory<DefaultStore> {
    /**
     * The shared factory is created only when create() first touches this holder.
     */
    public static final class SingletonHolder {
        public static final ProviderMethodFactory INSTANCE = new ProviderMethodFactory();

        public static ProviderMethodFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ProviderMethodFactory create() {
        return SingletonHolder.getInstance();
    }

    /**
     * Every call goes to the module under a non-null check; no instance is kept here, so get()
     * asks the module each time.
     */
    public static DefaultStore provideNonNull() {
        return ProvidesPreconditions.checkNotNullFromProvides(
                RetrofitModules.provideDefaultStore(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public DefaultStore get() {
        return provideNonNull();
    }
}
