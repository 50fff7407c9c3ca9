package unnamed;

import com.alvilix.app.ui.activity.search.SearchV4Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a SearchV4Activity. The android injector is set first, then the searchPresenter.
 */
public final class SearchV4ActivityInjector implements MembersInjector<SearchV4Activity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<SearchViewModel> searchPresenterProvider;

    public SearchV4ActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<SearchViewModel> searchPresenterProvider) {
        this.androidInjector = androidInjector;
        this.searchPresenterProvider = searchPresenterProvider;
    }

    public static MembersInjector<SearchV4Activity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<SearchViewModel> searchPresenterProvider) {
        return new SearchV4ActivityInjector(androidInjector, searchPresenterProvider);
    }

    public static void injectViewModel(SearchV4Activity instance, SearchViewModel searchPresenter) {
        instance.searchPresenter = searchPresenter;
    }

    @Override
    public void injectMembers(SearchV4Activity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, searchPresenterProvider.get());
    }
}
