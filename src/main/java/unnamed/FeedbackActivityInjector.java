package unnamed;

import com.alvilix.app.ui.activity.setting.FeedbackActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a FeedbackActivity. The android injector is set first, then the presenter.
 */
public final class FeedbackActivityInjector implements MembersInjector<FeedbackActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<FeedbackPresenter> presenterProvider;

    public FeedbackActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<FeedbackPresenter> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FeedbackActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<FeedbackPresenter> presenterProvider) {
        return new FeedbackActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(FeedbackActivity instance, FeedbackPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(FeedbackActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
