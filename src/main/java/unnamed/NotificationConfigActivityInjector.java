package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationConfigActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a NotificationConfigActivity. The android injector is set first, then the viewModel.
 */
public final class NotificationConfigActivityInjector implements MembersInjector<NotificationConfigActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<SendConfigViewModel2> viewModelProvider;

    public NotificationConfigActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<SendConfigViewModel2> viewModelProvider) {
        this.androidInjector = androidInjector;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<NotificationConfigActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<SendConfigViewModel2> viewModelProvider) {
        return new NotificationConfigActivityInjector(androidInjector, viewModelProvider);
    }

    public static void injectViewModel(NotificationConfigActivity instance, SendConfigViewModel2 viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(NotificationConfigActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, viewModelProvider.get());
    }
}
