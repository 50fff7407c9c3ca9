package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.userinfo.MscBuyActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the Context of a MscBuyActivity from the provider on each get; nothing is cached here.
 */
public final class MscBuyContextFactory implements Factory<Context> {
    public final Provider<MscBuyActivity> activityProvider;

    public MscBuyContextFactory(Provider<MscBuyActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static MscBuyContextFactory create(Provider<MscBuyActivity> activityProvider) {
        return new MscBuyContextFactory(activityProvider);
    }

    public static Context provideContext(MscBuyActivity activity) {
        return Preconditions.checkNotNull(MscBuyContextModule.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(activityProvider.get());
    }
}
