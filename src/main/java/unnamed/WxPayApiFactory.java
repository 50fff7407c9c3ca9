/*
 * Dagger factory for WxPayApi. get takes the activity from the provider and delegates to
 * WxPayModule.provideWxPayApi. The null check turns a null result into a NullPointerException
 * carrying the given message.
 */
package unnamed;

import com.alvilix.app.wxapi.WXPayEntryActivity;

import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WxPayApiFactory implements Factory<WxPayApi> {
  public final Provider<WXPayEntryActivity> activityProvider;

  public WxPayApiFactory(Provider<WXPayEntryActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public WxPayApi get() {
    return provideWxPayApi(activityProvider.get());
  }

  public static WxPayApiFactory create(Provider<WXPayEntryActivity> activityProvider) {
    return new WxPayApiFactory(activityProvider);
  }

  public static WxPayApi provideWxPayApi(WXPayEntryActivity activity) {
    return Preconditions.checkNotNull(WxPayModule.provideWxPayApi(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
