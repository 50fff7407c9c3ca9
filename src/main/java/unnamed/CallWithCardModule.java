package unnamed;

import com.alvilix.app.ui.activity.voip.CallWithCardActivity;

import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects CallWithCardActivity using CallWithCardActivityModule.
 */
@InjectorModule(subcomponents = {CallWithCardModule.CallWithCardSubcomponent.class})
public abstract class CallWithCardModule {

	@ComponentModules(modules = {CallWithCardActivityModule.class})
	public interface CallWithCardSubcomponent extends AndroidInjector<CallWithCardActivity> {

		@ComponentModules.BindingMarker
		public interface CallWithCardSubcomponentBuilder extends AndroidInjector.Factory<CallWithCardActivity> {}
	}

	// Puts the builder into the factory map under CallWithCardActivity's class key.
	@ActivityClassKey(CallWithCardActivity.class)
	@BindsMethod
	@IntoMapBinding
	public abstract AndroidInjector.Factory<?> bindCallWithCardActivity(CallWithCardSubcomponent.CallWithCardSubcomponentBuilder callWithCardSubcomponentBuilder);
}
