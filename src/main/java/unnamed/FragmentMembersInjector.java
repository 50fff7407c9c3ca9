/*
 * Dagger members injector that fills an InjectionTarget with a fragment dispatching injector and a
 * presenter. Each injectMembers call pulls values from the two providers. The fragment injector is
 * written through the base fragment helper and the presenter through the static injectPresenter.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMembersInjector implements MembersInjector<InjectionTarget> {
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public final Provider<InjectedPresenter> presenterProvider;

  public FragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<InjectedPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InjectionTarget> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<InjectedPresenter> presenterProvider) {
    return new FragmentMembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InjectionTarget instance) {
    // The providers are queried on every call, so whether a value is shared or fresh depends on
    // their bindings and is not decided here.
    BaseFragmentInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InjectionTarget instance, InjectedPresenter presenter) {
    instance.presenter = presenter;
  }
}
