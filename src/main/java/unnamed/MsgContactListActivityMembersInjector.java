package unnamed;

import androidx.fragment.app.Fragment;

import com.alvilix.app.ui.activity.msg.MsgContactListActivity;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MsgContactListActivityMembersInjector implements y03<MsgContactListActivity> {
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    public final Provider<MsgContactPresenter> presenterProvider;
    public final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    /**
     * Parameter order (fragment, framework fragment, presenter) differs from field order; create
     * passes its arguments in this same order.
     */
    public MsgContactListActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MsgContactPresenter> presenterProvider) {

        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Both fragment injectors are set before the presenter; each call asks the providers again, so
     * any reuse depends on their scoping.
     */
    @Override
    public void injectMembers(MsgContactListActivity instance) {
        pp0.d(instance, fragmentInjectorProvider.get());
        pp0.b(instance, frameworkFragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static y03<MsgContactListActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MsgContactPresenter> presenterProvider) {
        return new MsgContactListActivityMembersInjector(fragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
    }

    /**
     * Writes the field directly, so presenter must stay public on the activity, which sits in
     * another package.
     */
    public static void injectPresenter(MsgContactListActivity instance, MsgContactPresenter presenter) {
        instance.presenter = presenter;
    }
}
