package unnamed;

import android.content.Context;

import javax.inject.Named;

@Module
public class ApplicationModule2 {
    @Provides
    @Singleton
    public PhoneCallRepository provideRepository(@Named("Application") Context applicationContext) {
        return new PhoneCallStore(applicationContext);
    }

}
