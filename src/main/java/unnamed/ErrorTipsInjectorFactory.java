/*
 * Fills in the dependencies of an ErrorTipsDailogActivity in two steps. injectMembers first hands
 * the Android injector to the DaggerAppCompatActivity base-class injector. It then writes an
 * ErrorTipsViewModel into the activity's presenter field through injectHelper. Both values are
 * pulled from their providers on every injectMembers call, and injectHelper can also be called
 * alone to set the presenter directly.
 */
package unnamed;

import com.alvilix.app.ui.activity.setting.ErrorTipsDailogActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a ErrorTipsDailogActivity.
 */
public final class ErrorTipsInjectorFactory implements MembersInjector<ErrorTipsDailogActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<ErrorTipsViewModel> presenterProvider;

    public ErrorTipsInjectorFactory(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ErrorTipsViewModel> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ErrorTipsDailogActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<ErrorTipsViewModel> presenterProvider) {
        return new ErrorTipsInjectorFactory(androidInjector, presenterProvider);
    }

    public static void injectHelper(ErrorTipsDailogActivity instance, ErrorTipsViewModel presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(ErrorTipsDailogActivity instance) {
        // Base-class members are injected before this class's own presenter field.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectHelper(instance, presenterProvider.get());
    }
}
