/*
 * Dagger members injector for MainFragment. injectMembers first sets the Android injector through
 * DaggerFragment's own injector. It then takes a FragmentHelper from its provider and stores it in
 * the fragment's presenter field. Both providers are queried again on every injection call.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentMembersInjector implements MembersInjector<MainFragment> {

  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjector;
  public final Provider<FragmentHelper> helperProvider;

  public BaseFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjector,
      Provider<FragmentHelper> helperProvider) {
    this.dispatchingInjector = dispatchingInjector;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjector,
      Provider<FragmentHelper> helperProvider) {
    return new BaseFragmentMembersInjector(dispatchingInjector, helperProvider);
  }

  /**
   * Writes the helper into presenter. It is static so it can be called without an injector
   * instance.
   */
  public static void injectHelper(MainFragment instance, FragmentHelper helper) {
    instance.presenter = helper;
  }

  @Override
  public void injectMembers(MainFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector.get());
    injectHelper(instance, helperProvider.get());
  }
}
