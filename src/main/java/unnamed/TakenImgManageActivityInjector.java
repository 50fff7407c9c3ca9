package unnamed;

import com.alvilix.app.ui.activity.search.TakenImgManageActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a TakenImgManageActivity. The android injector is set first, then the presenter.
 */
public final class TakenImgManageActivityInjector implements MembersInjector<TakenImgManageActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<TakenImgManagePresenter> presenterProvider;

    public TakenImgManageActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<TakenImgManagePresenter> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TakenImgManageActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<TakenImgManagePresenter> presenterProvider) {
        return new TakenImgManageActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(TakenImgManageActivity instance, TakenImgManagePresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(TakenImgManageActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
