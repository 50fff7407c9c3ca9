package unnamed;

import com.alvilix.lib.model.location.LocationEntity;

/**
 * The same base as BasePresenter, for the presenters that also work with the courier's position:
 * they read it from the application's BaseContext and can ask it for a fresh fix.
 */
public abstract class BasePresenter3 extends BasePresenter {
    public final BaseContext baseContext;

    public BasePresenter3(BaseContext baseContext, Object... models) {
        super(models);
        this.baseContext = baseContext;
    }

    /**
     * The last known position; null when there is none.
     */
    public LocationEntity getLocation() {
        return currentLocation();
    }

    public LocationEntity currentLocation() {
        return baseContext == null ? null : baseContext.getLocation();
    }

    /**
     * Asks for a fresh position; the callback gets it, or null when none can be had.
     */
    public void requestLocation(LocationCallback callback) {
        if (baseContext == null) {
            callback.onLocation(null);
        } else {
            baseContext.requestLocation(callback);
        }
    }

    public interface LocationCallback {
        void onLocation(LocationEntity entity);
    }
}
