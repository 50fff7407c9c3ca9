package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.wallet.BillWebActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the Context of a BillWebActivity from the provider on each get; nothing is cached here.
 */
public final class BillWebContextFactory implements Factory<Context> {
    public final Provider<BillWebActivity> activityProvider;

    public BillWebContextFactory(Provider<BillWebActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static BillWebContextFactory create(Provider<BillWebActivity> activityProvider) {
        return new BillWebContextFactory(activityProvider);
    }

    public static Context provideContext(BillWebActivity activity) {
        return Preconditions.checkNotNull(BillWebContextModule.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(activityProvider.get());
    }
}
