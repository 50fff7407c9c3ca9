package unnamed;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Supplies the ConfigStore, kept on the application context.
 */
@Module
public class ConfigModule {
    @Provides
    @Singleton
    public ConfigStore provideConfigStore(@Named("Application") Context context) {
        return new ConfigStore(context);
    }
}
