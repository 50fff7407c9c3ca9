package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreAddActivity;

import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects NotificationPrestoreAddActivity using
 * ActivityContextModule.
 */
@InjectorModule(subcomponents = {NotificationPrestoreAddModule.NotificationPrestoreAddSubcomponent.class})
public abstract class NotificationPrestoreAddModule {

	@ComponentModules(modules = {ActivityContextModule.class})
	public interface NotificationPrestoreAddSubcomponent extends AndroidInjector<NotificationPrestoreAddActivity> {

		@ComponentModules.BindingMarker
		public interface NotificationPrestoreAddSubcomponentBuilder extends AndroidInjector.Factory<NotificationPrestoreAddActivity> {}
	}

	// Puts the builder into the factory map under NotificationPrestoreAddActivity's class key.
	@ActivityClassKey(NotificationPrestoreAddActivity.class)
	@BindsMethod
	@IntoMapBinding
	public abstract AndroidInjector.Factory<?> bindNotificationPrestoreAddActivity(NotificationPrestoreAddSubcomponent.NotificationPrestoreAddSubcomponentBuilder notificationPrestoreAddSubcomponentBuilder);
}
