package unnamed;

import android.content.Context;

import com.alvilix.app.service.PushService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the Context of a PushService from the provider on each get; nothing is cached here.
 */
public final class PushServiceContextFactory implements Factory<Context> {
    public final Provider<PushService> activityProvider;

    public PushServiceContextFactory(Provider<PushService> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static PushServiceContextFactory create(Provider<PushService> activityProvider) {
        return new PushServiceContextFactory(activityProvider);
    }

    public static Context provideContext(PushService activity) {
        return Preconditions.checkNotNull(PushServiceContextModule.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(activityProvider.get());
    }
}
