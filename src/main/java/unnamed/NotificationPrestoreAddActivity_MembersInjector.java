/*
 * Dagger members injector for NotificationPrestoreAddActivity. injectMembers first gives the
 * activity a DispatchingAndroidInjector through the support-library injector, then assigns
 * presenter from the second provider. Each injectMembers call invokes get() on both providers, so
 * the binding behind each provider decides whether the instance is new or shared.
 */
package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreAddActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It fills the android injector and the presenter field of an activity
 * that the system creates, not Dagger.
 */
public final class NotificationPrestoreAddActivity_MembersInjector implements MembersInjector<NotificationPrestoreAddActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<PrestoreAddViewModel> presenterProvider;

    public NotificationPrestoreAddActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<PrestoreAddViewModel> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory for generated components; it only stores the providers and resolves nothing
     * until injectMembers runs.
     */
    public static MembersInjector<NotificationPrestoreAddActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<PrestoreAddViewModel> presenterProvider) {
        return new NotificationPrestoreAddActivity_MembersInjector(androidInjector, presenterProvider);
    }

    /**
     * Writes the field directly, so presenter must be accessible from this package-external class.
     */
    public static void injectPresenter(NotificationPrestoreAddActivity instance, PrestoreAddViewModel presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(NotificationPrestoreAddActivity instance) {
        // The android injector is set before the presenter, matching the base activity's injector.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectPresenter(instance, presenterProvider.get());
    }
}
