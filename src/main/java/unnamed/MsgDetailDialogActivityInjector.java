/*
 * Fills the injected members of a MsgDetailDialogActivity from two providers. The Android injector
 * is set through the support library's helper, and the MsgDetailDialogViewModel is assigned
 * directly to the activity's presenter field.
 */
package unnamed;

import com.alvilix.app.ui.activity.msg.MsgDetailDialogActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a MsgDetailDialogActivity.
 */
public final class MsgDetailDialogActivityInjector implements MembersInjector<MsgDetailDialogActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<MsgDetailDialogViewModel> presenterProvider;

    public MsgDetailDialogActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<MsgDetailDialogViewModel> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MsgDetailDialogActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<MsgDetailDialogViewModel> presenterProvider) {
        return new MsgDetailDialogActivityInjector(androidInjector, presenterProvider);
    }

    /**
     * Static so that generated code can set the presenter without building an injector instance.
     */
    public static void injectViewModel(MsgDetailDialogActivity instance, MsgDetailDialogViewModel presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(MsgDetailDialogActivity instance) {
        // Both providers are queried on every call, with the Android injector set before the
        // presenter.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
