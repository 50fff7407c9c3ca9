/*
 * Dagger factory that yields a Context for MyGroupActivity's graph: get() fetches the activity
 * from its provider on every call and passes it through MyGroupModule.provideActivityContext.
 */
package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.mygroup.MyGroupActivity;

import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyGroupContextFactory implements Factory<Context> {
	public final Provider<MyGroupActivity> activityProvider;

	public MyGroupContextFactory(Provider<MyGroupActivity> activityProvider) {
		this.activityProvider = activityProvider;
	}

	@Override
	public Context get() {
		return provideContext(activityProvider.get());
	}

	public static MyGroupContextFactory create(Provider<MyGroupActivity> activityProvider) {
		return new MyGroupContextFactory(activityProvider);
	}

	/**
	 * Proxies {@link MyGroupModule#provideActivityContext(MyGroupActivity)}.
	 */
	public static Context provideContext(MyGroupActivity instance) {
		// A null from the module method makes Preconditions.checkNotNull throw a
		// NullPointerException with this message instead of letting null into the graph.
		return Preconditions.checkNotNull(MyGroupModule.provideActivityContext(instance), "Cannot return null from a non-@Nullable @Provides method");
	}
}
