/*
 * Adapts a platform GnssStatus to the GnssStatusCompat API by forwarding each per-satellite query
 * to the wrapped object. Queries whose platform methods need an API level above 24 are gated on
 * Build.VERSION.SDK_INT. Below that level the value getters throw UnsupportedOperationException
 * and the matching has-checks return false, so callers should ask the has-check first. Equality
 * and hash code both come from the wrapped status.
 */
package unnamed;

import android.location.GnssStatus;
import android.os.Build;

import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;
import androidx.core.location.GnssStatusCompat;

/**
 * A compatibility wrapper for the {@code GnssStatus} class introduced in API Level 24.
 * It simply delegates all calls to the object passed into the constructor.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@RequiresApi(24)
public  class GnssStatusApi24Impl extends GnssStatusCompat {
    /**
     * Set once in the constructor and never reassigned; every query reads from it.
     */
    public final GnssStatus mWrapped;

    /**
     * Wraps the given object in an instance of this class.
     */
    public GnssStatusApi24Impl(GnssStatus status) {
        mWrapped = CompatHelper.checkNotNull(status);
    }

    @Override
    public float getAzimuthDegrees(int satelliteIndex) {
        return mWrapped.getAzimuthDegrees(satelliteIndex);
    }

    @Override
    public float getBasebandCn0DbHz(int satelliteIndex) {
        // Baseband C/N0 exists on the platform only from API 30, so below that there is no value
        // to return.
        if (Build.VERSION.SDK_INT < 30) {
            throw new UnsupportedOperationException();
        }
        return mWrapped.getBasebandCn0DbHz(satelliteIndex);
    }

    @Override
    public float getCarrierFrequencyHz(int satelliteIndex) {
        // Carrier frequency needs API 26; below it this throws instead of reading the wrapped
        // status.
        if (Build.VERSION.SDK_INT < 26) {
            throw new UnsupportedOperationException();
        }
        return mWrapped.getCarrierFrequencyHz(satelliteIndex);
    }

    @Override
    public float getCn0DbHz(int satelliteIndex) {
        return mWrapped.getCn0DbHz(satelliteIndex);
    }

    @Override
    public int getConstellationType(int satelliteIndex) {
        return mWrapped.getConstellationType(satelliteIndex);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also accepts subclasses, and two wrappers are equal exactly when their
        // wrapped statuses are equal, which keeps equals consistent with hashCode.
        if (!(obj instanceof GnssStatusApi24Impl)) {
            return false;
        }
        GnssStatusApi24Impl other = (GnssStatusApi24Impl) obj;
        return mWrapped.equals(other.mWrapped);
    }

    @Override
    public float getElevationDegrees(int satelliteIndex) {
        return mWrapped.getElevationDegrees(satelliteIndex);
    }

    @Override
    public int getSatelliteCount() {
        return mWrapped.getSatelliteCount();
    }

    @Override
    public int getSvid(int satelliteIndex) {
        return mWrapped.getSvid(satelliteIndex);
    }

    @Override
    public int hashCode() {
        return mWrapped.hashCode();
    }

    @Override
    public boolean hasAlmanacData(int satelliteIndex) {
        return mWrapped.hasAlmanacData(satelliteIndex);
    }

    @Override
    public boolean hasBasebandCn0DbHz(int satelliteIndex) {
        // The && short-circuits, so below API 30 the wrapped method is never called and the answer
        // is false.
        return Build.VERSION.SDK_INT >= 30 && mWrapped.hasBasebandCn0DbHz(satelliteIndex);
    }

    @Override
    public boolean hasCarrierFrequencyHz(int satelliteIndex) {
        return Build.VERSION.SDK_INT >= 26 && mWrapped.hasCarrierFrequencyHz(satelliteIndex);
    }

    @Override
    public boolean hasEphemerisData(int satelliteIndex) {
        return mWrapped.hasEphemerisData(satelliteIndex);
    }

    @Override
    public boolean usedInFix(int satelliteIndex) {
        return mWrapped.usedInFix(satelliteIndex);
    }
}
