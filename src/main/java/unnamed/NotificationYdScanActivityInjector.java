package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationYdScanActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects the members of a NotificationYdScanActivity. The android injector is set first, then the viewModel.
 */
public final class NotificationYdScanActivityInjector implements MembersInjector<NotificationYdScanActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<ScanSendViewModel> viewModelProvider;

    public NotificationYdScanActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ScanSendViewModel> viewModelProvider) {
        this.androidInjector = androidInjector;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<NotificationYdScanActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ScanSendViewModel> viewModelProvider) {
        return new NotificationYdScanActivityInjector(androidInjector, viewModelProvider);
    }

    public static void injectAndroidInjector(NotificationYdScanActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void injectViewModel(NotificationYdScanActivity instance, ScanSendViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(NotificationYdScanActivity instance) {
        injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, viewModelProvider.get());
    }
}
