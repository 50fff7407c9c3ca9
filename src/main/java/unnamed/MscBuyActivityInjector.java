package unnamed;

import com.alvilix.app.ui.activity.userinfo.MscBuyActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a MscBuyActivity. The android injector is set first, then the viewModel.
 */
public final class MscBuyActivityInjector implements MembersInjector<MscBuyActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<MscbuyViewModel> viewModelProvider;

    public MscBuyActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<MscbuyViewModel> viewModelProvider) {
        this.androidInjector = androidInjector;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<MscBuyActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<MscbuyViewModel> viewModelProvider) {
        return new MscBuyActivityInjector(androidInjector, viewModelProvider);
    }

    public static void injectViewModel(MscBuyActivity instance, MscbuyViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(MscBuyActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, viewModelProvider.get());
    }
}
