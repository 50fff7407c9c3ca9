package unnamed;

import com.alvilix.app.wxapi.WXEntryActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a WXEntryActivity. The android injector is set first, then the presenter.
 */
public final class WXEntryActivityInjector implements MembersInjector<WXEntryActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<WxLoginPresenter> presenterProvider;

    public WXEntryActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<WxLoginPresenter> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WXEntryActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<WxLoginPresenter> presenterProvider) {
        return new WXEntryActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(WXEntryActivity instance, WxLoginPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(WXEntryActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
