/*
 * Field injector for NotificationSendScanActivity: it keeps two providers and, on each injection,
 * takes one value from each and writes it straight into the activity's public fields. The static
 * inject methods do the writes, so they can also be called directly with ready values, without
 * building an injector.
 */
package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationSendScanActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the presenter and the android injector on the activity. Each provider's get() is called
 * once per injectMembers call.
 */
public final class NotificationSendScanActivityMembersInjector implements MembersInjector<NotificationSendScanActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<NotificationSendScanPresenter> presenterProvider;

    public NotificationSendScanActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<NotificationSendScanPresenter> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory, equivalent to calling the constructor with the same two providers.
     */
    public static MembersInjector<NotificationSendScanActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<NotificationSendScanPresenter> presenterProvider) {
        return new NotificationSendScanActivityMembersInjector(androidInjector, presenterProvider);
    }

    public static void injectAndroidInjector(NotificationSendScanActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void injectPresenter(NotificationSendScanActivity instance, NotificationSendScanPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(NotificationSendScanActivity instance) {
        // The android injector is set before the presenter, and both writes happen on every call,
        // replacing any values already on the instance.
        injectAndroidInjector(instance, androidInjector.get());
        injectPresenter(instance, presenterProvider.get());
    }
}
