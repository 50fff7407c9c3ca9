package unnamed;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the earn tab's (WebHost's) members from providers read on every call.
 */
public final class NoticeFragmentInjector implements MembersInjector<WebHost> {

    public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjector;
    public final Provider<IncrementV3ViewModel> viewModelProvider;

    public NoticeFragmentInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingInjector,
                                  Provider<IncrementV3ViewModel> viewModelProvider) {
        this.dispatchingInjector = dispatchingInjector;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<WebHost> create(Provider<DispatchingAndroidInjector<Object>> dispatchingInjector,
                                                  Provider<IncrementV3ViewModel> viewModelProvider) {
        return new NoticeFragmentInjector(dispatchingInjector, viewModelProvider);
    }

    public static void injectViewModel(WebHost instance, IncrementV3ViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(WebHost instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector.get());
        injectViewModel(instance, viewModelProvider.get());
    }
}
