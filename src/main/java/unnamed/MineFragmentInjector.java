package unnamed;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects MineFragment's members from providers read on every call.
 */
public final class MineFragmentInjector implements MembersInjector<MineFragment> {

    public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjector;
    public final Provider<UserCenterViewModel> viewModelProvider;

    public MineFragmentInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingInjector,
                                Provider<UserCenterViewModel> viewModelProvider) {
        this.dispatchingInjector = dispatchingInjector;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<MineFragment> create(Provider<DispatchingAndroidInjector<Object>> dispatchingInjector,
                                                       Provider<UserCenterViewModel> viewModelProvider) {
        return new MineFragmentInjector(dispatchingInjector, viewModelProvider);
    }

    public static void injectViewModel(MineFragment instance, UserCenterViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(MineFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector.get());
        injectViewModel(instance, viewModelProvider.get());
    }
}
