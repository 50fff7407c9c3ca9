package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationSendScan2Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects the members of a NotificationSendScan2Activity. The android injector is set first, then the presenter.
 */
public final class NotificationSendScan2ActivityInjector implements MembersInjector<NotificationSendScan2Activity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<SendScanPresenter> presenterProvider;

    public NotificationSendScan2ActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<SendScanPresenter> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NotificationSendScan2Activity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<SendScanPresenter> presenterProvider) {
        return new NotificationSendScan2ActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectAndroidInjector(NotificationSendScan2Activity instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void injectViewModel(NotificationSendScan2Activity instance, SendScanPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(NotificationSendScan2Activity instance) {
        injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
