package unnamed;

import androidx.fragment.app.Fragment;

import com.alvilix.app.ui.activity.msg.MsgDetailDialogActivity;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MsgDetailDialogActivityInjector implements MembersInjector<MsgDetailDialogActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  public final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  public final Provider<MsgDetailDialogViewModel> viewModelProvider;

  public MsgDetailDialogActivityInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MsgDetailDialogViewModel> viewModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MsgDetailDialogActivity> 
      create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MsgDetailDialogViewModel> viewModelProvider) {
    return new MsgDetailDialogActivityInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelProvider);}

  @Override
  public void injectMembers(MsgDetailDialogActivity instance) {
    BaseDIActivityInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());

    BaseDIActivityInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());

    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MsgDetailDialogActivity instance, MsgDetailDialogViewModel viewModel) {
    instance.presenter = viewModel;
  }

}
