package unnamed;

import com.alvilix.app.ui.activity.msg.MsgAdverDialogActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a MsgAdverDialogActivity. The android injector is set first, then the presenter.
 */
public final class MsgAdverDialogActivityInjector implements MembersInjector<MsgAdverDialogActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<AdvertDialogViewModel> presenterProvider;

    public MsgAdverDialogActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<AdvertDialogViewModel> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MsgAdverDialogActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<AdvertDialogViewModel> presenterProvider) {
        return new MsgAdverDialogActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(MsgAdverDialogActivity instance, AdvertDialogViewModel presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(MsgAdverDialogActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
