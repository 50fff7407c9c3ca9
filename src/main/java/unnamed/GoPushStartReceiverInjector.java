package unnamed;

import com.alvilix.app.receiver.GoPushStartReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a GoPushStartReceiver. Sets the loginManager only; a receiver has no android injector field.
 */
public final class GoPushStartReceiverInjector implements MembersInjector<GoPushStartReceiver> {
    public final Provider<Logger2> loginManagerProvider;

    public GoPushStartReceiverInjector(Provider<Logger2> loginManagerProvider) {
        this.loginManagerProvider = loginManagerProvider;
    }

    public static MembersInjector<GoPushStartReceiver> create(Provider<Logger2> loginManagerProvider) {
        return new GoPushStartReceiverInjector(loginManagerProvider);
    }

    public static void injectApiService(GoPushStartReceiver instance, Logger2 loginManager) {
        instance.loginManager = loginManager;
    }

    @Override
    public void injectMembers(GoPushStartReceiver instance) {
        injectApiService(instance, loginManagerProvider.get());
    }
}
