package unnamed;

import com.alvilix.app.ui.activity.increment.InviteCourierV2Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a InviteCourierV2Activity. The android injector is set first, then the presenter.
 */
public final class InviteCourierV2ActivityInjector implements MembersInjector<InviteCourierV2Activity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<InviteCourierPresenter> presenterProvider;

    public InviteCourierV2ActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<InviteCourierPresenter> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<InviteCourierV2Activity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<InviteCourierPresenter> presenterProvider) {
        return new InviteCourierV2ActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(InviteCourierV2Activity instance, InviteCourierPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(InviteCourierV2Activity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
