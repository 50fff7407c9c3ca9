/*
 * Registers NotificationPrestoreAddActivity for Dagger's Android injection. A subcomponent using
 * ActivityContextModule injects the activity, and the binding adds that subcomponent's factory to
 * the multibound map under the activity's class, so injecting that activity goes through this
 * subcomponent.
 */
package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreAddActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {NotificationPrestoreAddModule.NotificationPrestoreAddSubcomponent.class})
public abstract class NotificationPrestoreAddModule {

	// Any binding the activity needs that ActivityContextModule lacks must come from the parent
	// component.
	@Subcomponent(modules = {ActivityContextModule.class})
	public interface NotificationPrestoreAddSubcomponent extends AndroidInjector<NotificationPrestoreAddActivity> {

		@Subcomponent.Factory
		public interface NotificationPrestoreAddSubcomponentBuilder extends AndroidInjector.Factory<NotificationPrestoreAddActivity> {}
	}

	@ClassKey(NotificationPrestoreAddActivity.class)
	@Binds
	@IntoMap
	public abstract AndroidInjector.Factory<?> bindNotificationPrestoreAddActivity(NotificationPrestoreAddSubcomponent.NotificationPrestoreAddSubcomponentBuilder notificationPrestoreAddSubcomponentBuilder);
}
