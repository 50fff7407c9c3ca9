/*
 * Each injectMembers call first sets the Android injector through
 * DaggerAppCompatActivity_MembersInjector, then assigns a WalletLogViewModel to the activity's
 * presenter field. Both values are taken fresh from their providers on every call.
 */
package unnamed;

import com.alvilix.app.ui.activity.statistics.StatisticsV3Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a StatisticsV3Activity.
 */
public final class StatisticsActivityInjector implements MembersInjector<StatisticsV3Activity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<WalletLogViewModel> presenterProvider;

    public StatisticsActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<WalletLogViewModel> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StatisticsV3Activity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<WalletLogViewModel> presenterProvider) {
        return new StatisticsActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectPresenter(StatisticsV3Activity instance, WalletLogViewModel presenter) {
        // Writes the field directly, so presenter must stay accessible from this class.
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(StatisticsV3Activity instance) {
        // The Android injector is set before the presenter, matching the order in which the
        // activity's members are filled.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectPresenter(instance, presenterProvider.get());
    }
}
