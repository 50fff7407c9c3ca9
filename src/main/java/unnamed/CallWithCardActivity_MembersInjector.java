/*
 * Fills an existing CallWithCardActivity through Dagger, keeping one provider per injected field
 * and asking each provider for a value every time injectMembers runs. Whether the activity gets a
 * shared or a fresh presenter therefore depends on how the presenter provider is scoped.
 */
package unnamed;

import com.alvilix.app.ui.activity.voip.CallWithCardActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the android injector and then the presenter into a
 * CallWithCardActivity.
 */
public final class CallWithCardActivity_MembersInjector implements MembersInjector<CallWithCardActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<CallCardViewModel> presenterProvider;

    public CallWithCardActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<CallCardViewModel> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Each call wraps the same two providers in a new injector. The providers are not read until
     * injectMembers runs.
     */
    public static MembersInjector<CallWithCardActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<CallCardViewModel> presenterProvider) {
        return new CallWithCardActivity_MembersInjector(androidInjector, presenterProvider);
    }

    /**
     * Static, so a presenter can be set without an injector instance. It writes the activity's
     * presenter field directly, so that field has to stay non-private.
     */
    public static void injectPresenter(CallWithCardActivity instance, CallCardViewModel presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(CallWithCardActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectPresenter(instance, presenterProvider.get());
    }
}
