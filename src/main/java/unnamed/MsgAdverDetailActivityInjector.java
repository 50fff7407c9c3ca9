/*
 * Fills the injected members of a MsgAdverDetailActivity from two providers: the Android injector
 * goes through the support library's helper, and the AdvertWebViewModel is written straight into
 * the activity's presenter field.
 */
package unnamed;

import com.alvilix.app.ui.activity.msg.MsgAdverDetailActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a MsgAdverDetailActivity.
 */
public final class MsgAdverDetailActivityInjector implements MembersInjector<MsgAdverDetailActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<AdvertWebViewModel> presenterProvider;

    public MsgAdverDetailActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<AdvertWebViewModel> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MsgAdverDetailActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<AdvertWebViewModel> presenterProvider) {
        return new MsgAdverDetailActivityInjector(androidInjector, presenterProvider);
    }

    /**
     * Static so that generated code can set the presenter without building an injector.
     */
    public static void injectViewModel(MsgAdverDetailActivity instance, AdvertWebViewModel presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(MsgAdverDetailActivity instance) {
        // Each call pulls fresh values from both providers; the Android injector is set before the
        // presenter.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
