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
    public Logger2 provideService(@Named("Application") Context context, PhoneCallRepository repository) {
        return new Logger2Impl(context, repository);
    }

}
