package unnamed;

import com.alvilix.app.ui.activity.voip.CallRecordActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a CallRecordActivity. The android injector is set first, then the presenter.
 */
public final class CallRecordActivityInjector implements MembersInjector<CallRecordActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<CallRecordViewModel> presenterProvider;

    public CallRecordActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<CallRecordViewModel> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CallRecordActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<CallRecordViewModel> presenterProvider) {
        return new CallRecordActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(CallRecordActivity instance, CallRecordViewModel presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(CallRecordActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
