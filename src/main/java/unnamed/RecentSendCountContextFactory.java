/*
 * Dagger factory that supplies a Context: it asks its provider for the RecentSendCountActivity and
 * hands it to RecentSendCountContextModule.provideActivityContext.
 */
package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.RecentSendCountActivity;

import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentSendCountContextFactory implements Factory<Context> {
    public final Provider<RecentSendCountActivity> activityProvider;

    public RecentSendCountContextFactory(Provider<RecentSendCountActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Context get() {
        return provideContext(activityProvider.get());
    }

    public static RecentSendCountContextFactory create(Provider<RecentSendCountActivity> activityProvider) {
        return new RecentSendCountContextFactory(activityProvider);
    }

    /**
     * If the module returns null, Preconditions.checkNotNull fails with its exception and the
     * given message.
     */
    public static Context provideContext(RecentSendCountActivity activity) {
        return Preconditions.checkNotNull(RecentSendCountContextModule.provideActivityContext(activity),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
