/*
 * Dagger module that binds PhoneCallDao2 to a PhoneCallStore built on the application context, one
 * instance per component.
 */
package unnamed;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class ApplicationModule2 {
    @Provides
    @Singleton
    public PhoneCallDao2 provideRepository(@Named("Application") Context applicationContext) {
        return new PhoneCallStore(applicationContext);
    }

}
