package unnamed;

import androidx.fragment.app.Fragment;

import com.alvilix.app.ui.activity.msg.MsgAdverDetailActivity;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MsgAdverDetailActivityInjector implements MembersInjector<MsgAdverDetailActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  public final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  public final Provider<AdvertWebViewModel> viewModelProvider;

  public MsgAdverDetailActivityInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AdvertWebViewModel> viewModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MsgAdverDetailActivity> 
      create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<AdvertWebViewModel> viewModelProvider) {
    return new MsgAdverDetailActivityInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelProvider);}

  @Override
  public void injectMembers(MsgAdverDetailActivity instance) {
    BaseDIActivityInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());

    BaseDIActivityInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());

    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MsgAdverDetailActivity instance, AdvertWebViewModel viewModel) {
    instance.presenter = viewModel;
  }

}
