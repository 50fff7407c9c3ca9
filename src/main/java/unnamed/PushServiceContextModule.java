package unnamed;

import android.content.Context;

import com.alvilix.app.service.PushService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the PushService itself as the Context qualified "Activity".
 */
@Module
public abstract class PushServiceContextModule {
    @Provides
    @Named("Activity")
    public static Context provideActivityContext(PushService activity) {
        return activity;
    }
}
