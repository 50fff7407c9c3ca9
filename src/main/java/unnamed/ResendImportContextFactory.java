package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.ResendImportActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the Context of a ResendImportActivity from the provider on each get; nothing is cached here.
 */
public final class ResendImportContextFactory implements Factory<Context> {
    public final Provider<ResendImportActivity> activityProvider;

    public ResendImportContextFactory(Provider<ResendImportActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static ResendImportContextFactory create(Provider<ResendImportActivity> activityProvider) {
        return new ResendImportContextFactory(activityProvider);
    }

    public static Context provideContext(ResendImportActivity activity) {
        return Preconditions.checkNotNull(ResendImportDependencies.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(activityProvider.get());
    }
}
