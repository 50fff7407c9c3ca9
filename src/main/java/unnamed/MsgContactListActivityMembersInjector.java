/*
 * Dagger members injector for the message contact list activity. It keeps providers for the
 * Android injector and the presenter, and injectMembers fills both on a given activity. The
 * Android injector is set through the support activity's own injector first, then the presenter is
 * written straight into the activity's field.
 */
package unnamed;

import com.alvilix.app.ui.activity.msg.MsgContactListActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a MsgContactListActivity.
 */
public final class MsgContactListActivityMembersInjector implements MembersInjector<MsgContactListActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<MsgContactPresenter> presenterProvider;

    public MsgContactListActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<MsgContactPresenter> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MsgContactListActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<MsgContactPresenter> presenterProvider) {
        return new MsgContactListActivityMembersInjector(androidInjector, presenterProvider);
    }

    public static void injectPresenter(MsgContactListActivity instance, MsgContactPresenter presenter) {
        // The activity lives in another package, so this assignment relies on its presenter field
        // being public.
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(MsgContactListActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectPresenter(instance, presenterProvider.get());
    }
}
