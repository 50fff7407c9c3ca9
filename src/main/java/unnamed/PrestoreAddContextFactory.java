package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreAddActivity;

import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies the Context provided by ActivityContextModule for a
 * NotificationPrestoreAddActivity.
 */
public final class PrestoreAddContextFactory  implements Factory<Context> {
  public final Provider<NotificationPrestoreAddActivity> activityProvider;

  public PrestoreAddContextFactory(Provider<NotificationPrestoreAddActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static PrestoreAddContextFactory create(
      Provider<NotificationPrestoreAddActivity> activityProvider) {
    return new PrestoreAddContextFactory(activityProvider);
  }

  public static Context provideContext(NotificationPrestoreAddActivity activity) {
    // A null Context from the module fails here with this message instead of being injected.
    return Preconditions.checkNotNull(ActivityContextModule.provideContext(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    // The activity is fetched from the provider on every call.
    return provideContext(activityProvider.get());
  }
}
