package unnamed;

import android.content.Context;

import com.alvilix.app.wxapi.WXPayEntryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the Context of a WXPayEntryActivity from the provider on each get; nothing is cached here.
 */
public final class WXPayEntryContextFactory implements Factory<Context> {
    public final Provider<WXPayEntryActivity> activityProvider;

    public WXPayEntryContextFactory(Provider<WXPayEntryActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static WXPayEntryContextFactory create(Provider<WXPayEntryActivity> activityProvider) {
        return new WXPayEntryContextFactory(activityProvider);
    }

    public static Context provideContext(WXPayEntryActivity activity) {
        return Preconditions.checkNotNull(WXPayEntryContextModule.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(activityProvider.get());
    }
}
