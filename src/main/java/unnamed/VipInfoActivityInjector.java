package unnamed;

import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a VipInfoActivity. The android injector is set first, then the presenter.
 */
public final class VipInfoActivityInjector implements MembersInjector<VipInfoActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<VipInfoViewModel> presenterProvider;

    public VipInfoActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<VipInfoViewModel> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VipInfoActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<VipInfoViewModel> presenterProvider) {
        return new VipInfoActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(VipInfoActivity instance, VipInfoViewModel presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(VipInfoActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
