package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.statistics.StatisticsV3Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the Context of a StatisticsV3Activity from the provider on each get; nothing is cached here.
 */
public final class StatisticsV3ContextFactory implements Factory<Context> {
    public final Provider<StatisticsV3Activity> activityProvider;

    public StatisticsV3ContextFactory(Provider<StatisticsV3Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static StatisticsV3ContextFactory create(Provider<StatisticsV3Activity> activityProvider) {
        return new StatisticsV3ContextFactory(activityProvider);
    }

    public static Context provideContext(StatisticsV3Activity activity) {
        return Preconditions.checkNotNull(StatisticsV3Module.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(activityProvider.get());
    }
}
