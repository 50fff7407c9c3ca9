/*
 * Fills the fields of a NotificationSuccessListV2Activity from two Dagger providers: the Android
 * injector used by the DaggerAppCompatActivity base, and an ActivityDependency stored as
 * presenter. create builds the injector once. Each injectMembers call then calls get on both
 * providers and assigns the results in a fixed order.
 */
package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationSuccessListV2Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NotificationSuccessListV2Activity_MembersInjector implements MembersInjector<NotificationSuccessListV2Activity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<ActivityDependency> presenterProvider;

    public NotificationSuccessListV2Activity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ActivityDependency> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NotificationSuccessListV2Activity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<ActivityDependency> presenterProvider) {
        return new NotificationSuccessListV2Activity_MembersInjector(androidInjector, presenterProvider);
    }

    /**
     * Static so that other code can assign presenter directly; it writes the field with no null
     * check.
     */
    public static void injectDependency(NotificationSuccessListV2Activity instance, ActivityDependency presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(NotificationSuccessListV2Activity instance) {
        // The base-class injector is set before presenter, so superclass fields are injected
        // first.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectDependency(instance, presenterProvider.get());
    }
}
