package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.alvilix.app.application.BaseApplication;
import com.alvilix.lib.model.location.LocationEntity;

/**
 * The courier's position for the whole application: the last fix the device's location service
 * gave, kept as a LocationEntity. requestLocation asks the service for a fresh fix.
 */
public class BaseContext {
    public static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    public volatile LocationEntity location;

    public BaseContext() {
    }

    /**
     * The last known position, or null when there is none (or no location permission).
     */
    public LocationEntity getLocation() {
        if (location == null) {
            Location last = lastKnownLocation();
            if (last != null) {
                location = toEntity(last);
            }
        }
        return location;
    }

    public void setLocation(LocationEntity location) {
        this.location = location;
    }

    /**
     * Gets a fresh fix from the first enabled provider and hands it to the callback on the main
     * thread. Without permission or an enabled provider the callback gets the last known position.
     */
    public void requestLocation(final BasePresenter3.LocationCallback callback) {
        LocationManager manager = locationManager();
        String provider = null;
        if (manager != null && hasPermission()) {
            for (String p : PROVIDERS) {
                if (manager.getAllProviders().contains(p) && manager.isProviderEnabled(p)) {
                    provider = p;
                    break;
                }
            }
        }
        if (provider == null) {
            if (callback != null) {
                callback.onLocation(getLocation());
            }
            return;
        }
        try {
            manager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location fix) {
                    location = toEntity(fix);
                    if (callback != null) {
                        callback.onLocation(location);
                    }
                }

                @Override
                public void onStatusChanged(String p, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String p) {
                }

                @Override
                public void onProviderDisabled(String p) {
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            if (callback != null) {
                callback.onLocation(getLocation());
            }
        }
    }

    public Location lastKnownLocation() {
        LocationManager manager = locationManager();
        if (manager == null || !hasPermission()) {
            return null;
        }
        Location best = null;
        try {
            for (String p : manager.getProviders(true)) {
                Location fix = manager.getLastKnownLocation(p);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                    best = fix;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }

    public static LocationEntity toEntity(Location fix) {
        LocationEntity entity = new LocationEntity();
        entity.setLat(fix.getLatitude());
        entity.setLng(fix.getLongitude());
        return entity;
    }

    public static LocationManager locationManager() {
        Context context = BaseApplication.getContext();
        return context == null ? null : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static boolean hasPermission() {
        Context context = BaseApplication.getContext();
        return context != null
                && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }
}
