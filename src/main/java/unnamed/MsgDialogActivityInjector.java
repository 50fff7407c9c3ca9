package unnamed;

import com.alvilix.app.ui.activity.msg.MsgDialogActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a MsgDialogActivity. The android injector is set first, then the presenter.
 */
public final class MsgDialogActivityInjector implements MembersInjector<MsgDialogActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<MessageListPresenter> presenterProvider;

    public MsgDialogActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<MessageListPresenter> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MsgDialogActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<MessageListPresenter> presenterProvider) {
        return new MsgDialogActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(MsgDialogActivity instance, MessageListPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(MsgDialogActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
