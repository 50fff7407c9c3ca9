package unnamed;

import com.alvilix.app.receiver.LocationReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a LocationReceiver. Sets the loginManager only; a receiver has no android injector field.
 */
public final class LocationReceiverInjector implements MembersInjector<LocationReceiver> {
    public final Provider<Logger2> loginManagerProvider;

    public LocationReceiverInjector(Provider<Logger2> loginManagerProvider) {
        this.loginManagerProvider = loginManagerProvider;
    }

    public static MembersInjector<LocationReceiver> create(Provider<Logger2> loginManagerProvider) {
        return new LocationReceiverInjector(loginManagerProvider);
    }

    public static void injectApiService(LocationReceiver instance, Logger2 loginManager) {
        instance.loginManager = loginManager;
    }

    @Override
    public void injectMembers(LocationReceiver instance) {
        injectApiService(instance, loginManagerProvider.get());
    }
}
