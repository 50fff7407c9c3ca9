package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ConfigStore of ConfigModule.
 */
public final class ConfigStoreFactory implements Factory<ConfigStore> {
    public final ConfigModule module;
    public final Provider<Context> contextProvider;

    public ConfigStoreFactory(ConfigModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ConfigStoreFactory create(ConfigModule module, Provider<Context> contextProvider) {
        return new ConfigStoreFactory(module, contextProvider);
    }

    public static ConfigStore provideConfigStore(ConfigModule module, Context context) {
        return Preconditions.checkNotNull(module.provideConfigStore(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ConfigStore get() {
        return provideConfigStore(module, contextProvider.get());
    }
}
