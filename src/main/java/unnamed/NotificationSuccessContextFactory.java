/*
 * Dagger factory that supplies a Context. get pulls the activity from the provider and passes it
 * to NotificationActivityModule.provideActivityContext. provideContext rejects a null result with
 * a NullPointerException carrying the shown message. create and the constructor only store the
 * provider, so the activity is requested from it again on every get call.
 */
package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationSuccessListV2Activity;

import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationSuccessContextFactory  implements Factory<Context> {
  public final Provider<NotificationSuccessListV2Activity> activityProvider;

  public NotificationSuccessContextFactory(
      Provider<NotificationSuccessListV2Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static NotificationSuccessContextFactory create(
      Provider<NotificationSuccessListV2Activity> activityProvider) {
    return new NotificationSuccessContextFactory(activityProvider);
  }

  public static Context provideContext(NotificationSuccessListV2Activity activity) {
    // A null Context from the module fails here, at injection time, rather than later in the code
    // that uses it.
    return Preconditions.checkNotNull(NotificationActivityModule.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideContext(activityProvider.get());
  }
}
