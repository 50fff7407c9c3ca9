package unnamed;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the application as the Context qualified "Application".
 */
@Module
public class ContextModule {
    @Provides
    @Named("Application")
    public Context provideContext(Application application) {
        return application;
    }
}
