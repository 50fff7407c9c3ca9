/*
 * Dagger factory that supplies a Context for NotificationPrestoreListActivity: get() takes the
 * activity from its provider and passes it to provideContext, which calls
 * ActivityContextModule.provideActivityContext.
 */
package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreListActivity;

import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextFactory2 implements Factory<Context> {
   public final Provider<NotificationPrestoreListActivity> activityProvider;

   public ContextFactory2(Provider<NotificationPrestoreListActivity> activityProvider) {
      this.activityProvider = activityProvider;
   }

   public static ContextFactory2 create(Provider<NotificationPrestoreListActivity> provider) {
      return new ContextFactory2(provider);
   }

   public static Context provideContext(NotificationPrestoreListActivity activity) {
      // Preconditions.checkNotNull throws a NullPointerException with this message if the module
      // returns null, so consumers never receive a null Context.
      return Preconditions.checkNotNull(ActivityContextModule.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public Context get() {
      return provideContext(this.activityProvider.get());
   }
}
