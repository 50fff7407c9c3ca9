/*
 * Dagger module that supplies the app-wide Logger2.
 */
package unnamed;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class ApplicationModule {

    @Provides
    @Singleton
    public Logger2 provideService(@Named("Application") Context context, PhoneCallDao2 repository) {
        return new Logger2Impl(context, repository);
    }

}
