/*
 * Dagger factory that produces a PrestoreAddViewModel from four injected providers. get() pulls a
 * value from each provider and hands them to newInstance, which calls the constructor in the order
 * service, activity, layout manager, logger. create wraps the providers in a new factory, taking
 * them in that same order.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreAddActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPrestoreAddPresenterFactory implements Factory<PrestoreAddViewModel> {
    public final Provider<NotificationPrestoreAddActivity> activityProvider;
    public final Provider<PrestoreService> dataSourceProvider;
    public final Provider<Logger2> helperProvider;
    public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    public NotificationPrestoreAddPresenterFactory(Provider<PrestoreService> provider, Provider<NotificationPrestoreAddActivity> provider2, Provider<RecyclerView.LayoutManager> provider3, Provider<Logger2> provider4) {
        this.dataSourceProvider = provider;
        this.activityProvider = provider2;
        this.layoutManagerProvider = provider3;
        this.helperProvider = provider4;
    }

    public static NotificationPrestoreAddPresenterFactory create(Provider<PrestoreService> provider, Provider<NotificationPrestoreAddActivity> provider2, Provider<RecyclerView.LayoutManager> provider3, Provider<Logger2> provider4) {
        return new NotificationPrestoreAddPresenterFactory(provider, provider2, provider3, provider4);
    }

    public static PrestoreAddViewModel newInstance(PrestoreService prestoreService, NotificationPrestoreAddActivity notificationPrestoreAddActivity, RecyclerView.LayoutManager layoutManager, Logger2 logger2) {
        return new PrestoreAddViewModel(prestoreService, notificationPrestoreAddActivity, layoutManager, logger2);
    }

    /**
     * Each call builds a new view model and calls get on all four providers. Whether the activity,
     * service, layout manager or logger is shared between view models therefore depends on how
     * those providers are bound.
     */
    @Override
    public PrestoreAddViewModel get() {
        return newInstance(this.dataSourceProvider.get(), this.activityProvider.get(), this.layoutManagerProvider.get(), this.helperProvider.get());
    }
}
