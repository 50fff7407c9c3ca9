package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.search.SearchV4Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the Context of a SearchV4Activity from the provider on each get; nothing is cached here.
 */
public final class SearchV4ContextFactory implements Factory<Context> {
    public final Provider<SearchV4Activity> activityProvider;

    public SearchV4ContextFactory(Provider<SearchV4Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static SearchV4ContextFactory create(Provider<SearchV4Activity> activityProvider) {
        return new SearchV4ContextFactory(activityProvider);
    }

    public static Context provideContext(SearchV4Activity activity) {
        return Preconditions.checkNotNull(SearchV4ContextModule.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(activityProvider.get());
    }
}
