/*
 * Registers CallWithCardActivity for Dagger's Android injection. A subcomponent built with
 * CallWithCardActivityModule injects the activity. The binding adds that subcomponent's factory to
 * the multibound map under the activity's class, so injecting that activity goes through this
 * subcomponent.
 */
package unnamed;

import com.alvilix.app.ui.activity.voip.CallWithCardActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {CallWithCardModule.CallWithCardSubcomponent.class})
public abstract class CallWithCardModule {

	@Subcomponent(modules = {CallWithCardActivityModule.class})
	public interface CallWithCardSubcomponent extends AndroidInjector<CallWithCardActivity> {

		@Subcomponent.Factory
		public interface CallWithCardSubcomponentBuilder extends AndroidInjector.Factory<CallWithCardActivity> {}
	}

	@ClassKey(CallWithCardActivity.class)
	@Binds
	@IntoMap
	public abstract AndroidInjector.Factory<?> bindCallWithCardActivity(CallWithCardSubcomponent.CallWithCardSubcomponentBuilder callWithCardSubcomponentBuilder);
}
