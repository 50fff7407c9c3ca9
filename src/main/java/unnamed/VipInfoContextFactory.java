package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the Context of a VipInfoActivity from the provider on each get; nothing is cached here.
 */
public final class VipInfoContextFactory implements Factory<Context> {
    public final Provider<VipInfoActivity> activityProvider;

    public VipInfoContextFactory(Provider<VipInfoActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static VipInfoContextFactory create(Provider<VipInfoActivity> activityProvider) {
        return new VipInfoContextFactory(activityProvider);
    }

    public static Context provideContext(VipInfoActivity activity) {
        return Preconditions.checkNotNull(VipInfoContextModule.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(activityProvider.get());
    }
}
