package unnamed;

import com.alvilix.app.wxapi.WXPayEntryActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a WXPayEntryActivity. The android injector is set first, then the presenter.
 */
public final class WXPayEntryActivityInjector implements MembersInjector<WXPayEntryActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<RechargeResultPresenter> presenterProvider;

    public WXPayEntryActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<RechargeResultPresenter> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WXPayEntryActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<RechargeResultPresenter> presenterProvider) {
        return new WXPayEntryActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(WXPayEntryActivity instance, RechargeResultPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(WXPayEntryActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
