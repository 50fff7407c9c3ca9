package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.address.AddressListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the Context of a AddressListActivity from the provider on each get; nothing is cached here.
 */
public final class AddressListContextFactory implements Factory<Context> {
    public final Provider<AddressListActivity> activityProvider;

    public AddressListContextFactory(Provider<AddressListActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static AddressListContextFactory create(Provider<AddressListActivity> activityProvider) {
        return new AddressListContextFactory(activityProvider);
    }

    public static Context provideContext(AddressListActivity activity) {
        return Preconditions.checkNotNull(AddressListContextModule.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(activityProvider.get());
    }
}
