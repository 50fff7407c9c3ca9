/*
 * Presents a queue of location providers as a single LocationProvider that uses one of them at a
 * time. The first call that needs a provider moves the head of the queue into currentProvider.
 * switchProvider stops that provider, moves the next one in, starts it with the saved context and
 * listener, and repeats the saved request if requestUpdates has already run. The nested builder
 * queues providers and gives each listenable one a LifecycleForwarder. Because used providers are
 * removed from the queue, getProviders returns only the providers not yet tried.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import java.util.Collection;
import java.util.LinkedList;
import java.util.Queue;

public class FallbackLocationProvider implements LocationProvider {
    public LocationProvider currentProvider;
    public Context context;
    public ProviderListener listener;

    public static class FallbackLocationProviderBuilder {
        /**
         * The builder fills this single instance, so calling build twice returns the same object.
         */
        public FallbackLocationProvider result = new FallbackLocationProvider();

        public FallbackLocationProviderBuilder addGpsProvider() {
            return addProviderWithListener(new GpsProvider());
        }

        public FallbackLocationProviderBuilder addProviderWithListener(ListenableLocationProvider listenableLocationProvider) {
            // The forwarder is given both the fallback instance and the wrapped provider. It is
            // set before the provider joins the queue.
            listenableLocationProvider.setListener(new LifecycleForwarder(this.result, listenableLocationProvider));
            return addProvider(listenableLocationProvider);
        }

        public FallbackLocationProviderBuilder addDefaultProvider() {
            return addProvider(new NetworkProvider());
        }

        public FallbackLocationProviderBuilder addProvider(LocationProvider locationProvider) {
            this.result.addProvider(locationProvider);
            return this;
        }

        public FallbackLocationProvider build() {
            // If nothing was added, a NetworkProvider is queued, so the built result always has at
            // least one provider to poll.
            if (FallbackLocationProvider.getProviderQueue(this.result).isEmpty()) {
                addDefaultProvider();
            }
            return this.result;
        }
    }

    public LocationRequest request;
    public LocationUpdateCallback callback;
    public boolean singleUpdate;

    /**
     * Set by requestUpdates. switchProvider reads it to decide whether the newly started provider
     * must get the saved request.
     */
    public boolean started;

    public Queue<LocationProvider> providers = new LinkedList<>();

    @Override
    public void start(Context context, ProviderListener listener) {
        // Stored before delegating so that a later switchProvider can start the next provider with
        // the same context and listener.
        this.context = context;
        this.listener = listener;
        LocationProvider provider = getCurrentProvider();
        if (provider != null) {
            provider.start(context, listener);
        }
    }

    @Override
    public void requestUpdates(LocationRequest locationRequest, LocationUpdateCallback locationUpdateCallback, boolean singleUpdate) {
        // Stored so a switch can repeat the same request. For example, with queue [A, B]:
        // requestUpdates polls A and forwards the request; a switch stops A, starts B, and sends B
        // this request.
        this.started = true;
        this.request = locationRequest;
        this.callback = locationUpdateCallback;
        this.singleUpdate = singleUpdate;
        LocationProvider provider = getCurrentProvider();
        if (provider != null) {
            provider.requestUpdates(locationRequest, locationUpdateCallback, singleUpdate);
        }
    }

    public boolean addProvider(LocationProvider provider) {
        return this.providers.add(provider);
    }

    @Override
    public Location getLastLocation() {
        LocationProvider provider = getCurrentProvider();
        if (provider == null) {
            return null;
        }
        return provider.getLastLocation();
    }

    /**
     * Does nothing once the queue is empty, so the last provider stays active. It expects
     * currentProvider to have been chosen already, by start, requestUpdates or another caller of
     * getCurrentProvider; while it is still null, the stop call throws NullPointerException.
     */
    public void switchProvider() {
        if (!this.providers.isEmpty()) {
            this.currentProvider.stop();
            this.currentProvider = this.providers.poll();
            this.currentProvider.start(this.context, this.listener);
            if (this.started) {
                this.currentProvider.requestUpdates(this.request, this.callback, this.singleUpdate);
            }
        }
    }

    public LocationProvider getCurrentProvider() {
        // Chooses lazily. The result is null only when no provider is current and the queue is
        // empty.
        if (this.currentProvider == null && !this.providers.isEmpty()) {
            this.currentProvider = this.providers.poll();
        }
        return this.currentProvider;
    }

    /**
     * Returns the live queue itself, so adding or removing entries changes which providers later
     * switches will use.
     */
    public Collection<LocationProvider> getProviders() {
        return this.providers;
    }

    @Override
    public void stop() {
        LocationProvider provider = getCurrentProvider();
        if (provider != null) {
            provider.stop();
        }
    }

    /**
     * Static accessor that the builder uses to check whether any provider was queued.
     */
    public static Queue getProviderQueue(FallbackLocationProvider provider) {
        return provider.providers;
    }
}
