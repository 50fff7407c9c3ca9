package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.company.CompanyListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the Context of a CompanyListActivity from the provider on each get; nothing is cached here.
 */
public final class CompanyListContextFactory implements Factory<Context> {
    public final Provider<CompanyListActivity> activityProvider;

    public CompanyListContextFactory(Provider<CompanyListActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static CompanyListContextFactory create(Provider<CompanyListActivity> activityProvider) {
        return new CompanyListContextFactory(activityProvider);
    }

    public static Context provideContext(CompanyListActivity activity) {
        return Preconditions.checkNotNull(CompanyListContextModule.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(activityProvider.get());
    }
}
