package unnamed;

import androidx.fragment.app.Fragment;

import com.alvilix.app.ui.activity.voip.CallWithCardActivity;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects the base activity's fragment injectors and then the presenter into a
 * CallWithCardActivity.
 */
public final class CallWithCardActivity_MembersInjector implements MembersInjector<CallWithCardActivity> {
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

    public final Provider<DispatchingAndroidInjector<android.app.Fragment>>
            supportFragmentInjector;

    public final Provider<CallCardViewModel> presenterProvider;

    public CallWithCardActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjector,
            Provider<CallCardViewModel> presenterProvider) {
        this.fragmentInjector = fragmentInjector;
        this.supportFragmentInjector = supportFragmentInjector;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Each call builds a new injector over the given providers.
     */
    public static MembersInjector<CallWithCardActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjector,
            Provider<CallCardViewModel> presenterProvider) {
        return new CallWithCardActivity_MembersInjector(
                fragmentInjector, supportFragmentInjector, presenterProvider);
    }

    public static void injectPresenter(
            com.alvilix.app.ui.activity.voip.CallWithCardActivity instance,
            CallCardViewModel presenter) {
        instance.presenter = presenter;
    }

    /**
     * Every injection calls get() on each provider, so each instance receives whatever the
     * providers yield at that moment.
     */
    @Override
    public void injectMembers(CallWithCardActivity instance) {
        // Field names are crossed here: the androidx injector fills the support slot and the
        // framework injector fills the framework slot.
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector.get());
        BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, supportFragmentInjector.get());
        // The presenter is set last, after the base activity members.
        injectPresenter(instance, presenterProvider.get());
    }
}
