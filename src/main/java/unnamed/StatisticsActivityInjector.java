package unnamed;

import androidx.fragment.app.Fragment;

import com.alvilix.app.ui.activity.statistics.StatisticsV3Activity;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StatisticsActivityInjector implements MembersInjector<StatisticsV3Activity> {
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    /**
     * Two injectors: one for androidx fragments, one for framework android.app fragments.
     */
    public final Provider<DispatchingAndroidInjector<android.app.Fragment>> injector2;
    public final Provider<WalletLogViewModel> presenterProvider;

    public StatisticsActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> provider, Provider<DispatchingAndroidInjector<android.app.Fragment>> provider2, Provider<WalletLogViewModel> provider3) {
        this.fragmentInjector = provider;
        this.injector2 = provider2;
        this.presenterProvider = provider3;
    }

    public static MembersInjector<StatisticsV3Activity> create(Provider<DispatchingAndroidInjector<Fragment>> provider, Provider<DispatchingAndroidInjector<android.app.Fragment>> provider2, Provider<WalletLogViewModel> provider3) {
        return new StatisticsActivityInjector(provider, provider2, provider3);
    }

    /**
     * Writes the field directly, so StatisticsV3Activity.presenter must stay accessible here and
     * keep this type.
     */
    public static void injectPresenter(StatisticsV3Activity statisticsV3Activity, WalletLogViewModel walletLogPresenter) {
        statisticsV3Activity.presenter = walletLogPresenter;
    }

    /**
     * Fragment injectors are applied before the presenter. Each call fetches fresh values from all
     * providers.
     */
    @Override
    public void injectMembers(StatisticsV3Activity statisticsV3Activity) {
        ActivityInjectionUtil.injectSupportFragments(statisticsV3Activity, this.fragmentInjector.get());
        ActivityInjectionUtil.injectFragments(statisticsV3Activity, this.injector2.get());
        injectPresenter(statisticsV3Activity, this.presenterProvider.get());
    }
}
