package unnamed;

import com.alvilix.app.wxapi.WXEntryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the WXEntryActivity as its WXEntryView.
 */
public final class WXEntryViewFactory implements Factory<WXEntryView> {
    public final Provider<WXEntryActivity> activityProvider;

    public WXEntryViewFactory(Provider<WXEntryActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static WXEntryViewFactory create(Provider<WXEntryActivity> activityProvider) {
        return new WXEntryViewFactory(activityProvider);
    }

    public static WXEntryView provideView(WXEntryActivity activity) {
        return Preconditions.checkNotNull(WXEntryModule.provideActivity(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WXEntryView get() {
        return provideView(activityProvider.get());
    }
}
