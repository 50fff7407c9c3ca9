package unnamed;

import com.alvilix.app.ui.activity.msg.MsgChatActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a MsgChatActivity. The android injector is set first, then the presenter.
 */
public final class MsgChatActivityInjector implements MembersInjector<MsgChatActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<ChatViewModel> presenterProvider;

    public MsgChatActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ChatViewModel> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MsgChatActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ChatViewModel> presenterProvider) {
        return new MsgChatActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(MsgChatActivity instance, ChatViewModel presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(MsgChatActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
