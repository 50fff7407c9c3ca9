package unnamed;

import com.alvilix.app.ui.activity.setting.ContactUsActivity;

import dagger.android.DispatchingAndroidInjector;

/**
 * Injects both fragment injectors and the presenter into ContactUsActivity.
 */
public final class ContactUsActivityMembersInjector
    implements MembersInjector<ContactUsActivity> {
  public final javax.inject.Provider<
          DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
      fragmentInjectorProvider;

  public final javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  public final javax.inject.Provider<ContactUsViewModel> presenterProvider;

  public ContactUsActivityMembersInjector(
      javax.inject.Provider<
              DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
          fragmentInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      javax.inject.Provider<ContactUsViewModel> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as calling the constructor, but typed as MembersInjector.
   */
  public static MembersInjector<ContactUsActivity> create(
      javax.inject.Provider<
              DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
          fragmentInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      javax.inject.Provider<ContactUsViewModel> presenterProvider) {
    return new ContactUsActivityMembersInjector(
        fragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContactUsActivity instance) {
    // Each provider is queried once per call. The fragment injectors are set before the presenter.
    ActivityInjectionUtil.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    ActivityInjectionUtil.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly. ContactUsActivity.presenter is in another package, so it must stay
   * public.
   */
  public static void injectPresenter(ContactUsActivity instance, ContactUsViewModel presenter) {
    instance.presenter = presenter;
  }
}
