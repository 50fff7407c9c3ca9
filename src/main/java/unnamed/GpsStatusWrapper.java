/*
 * Adapts a legacy GpsStatus to the index-based GnssStatusCompat API. Every per-index getter goes
 * through getSatelliteAt, which walks one shared forward iterator over the status's satellites and
 * remembers the last satellite and its index. Ascending access therefore costs one step per call,
 * and going backwards restarts the walk. The satellite count is computed on first request and then
 * cached. From API 24, raw PRNs are sorted into constellation types by numeric range and
 * renumbered by toPrn.
 */
package unnamed;

import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.os.Build;

import androidx.annotation.RestrictTo;

import java.util.Iterator;
import androidx.core.location.GnssStatusCompat;
import androidx.annotation.GuardedBy;

/**
 * Gps status wrapper implementation that delegates to an underlying
 * {@link android.location.GpsStatus} instance.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class GpsStatusWrapper extends GnssStatusCompat {
  /**
   * Numeric bounds that getConstellationType and toPrn use to split raw PRN values into ranges.
   */
  public static final int TYPE_UNKNOWN = 0;
  public static final int GPS_PRN_MAX = 32;
  public static final int GLONASS_PRN_MIN = 33;
  public static final int GLONASS_PRN_MAX = 64;
  public static final int GLONASS_PRN_OFFSET = -87;
  public static final int SBAS_PRN_MIN = 64;
  public static final int BEIDOU_PRN_OFFSET = 24;
  public static final int QZSS_PRN_MIN = 193;
  public static final int SBAS_PRN_MAX = 200;
  public static final int UNKNOWN_PRN_LIMIT = 200;
  public static final int GALILEO_PRN_MIN = 35;

  public final GpsStatus mGpsStatus;
  /**
   * -1 means the satellites have not been counted yet; getSatelliteCount replaces it on its first
   * call.
   */
  @GuardedBy("mWrapped")
  public int mCachedSatelliteCount;
  @GuardedBy("mWrapped")
  public Iterator<GpsSatellite> mGnssSatelliteIterator;
  /**
   * Index of mCachedSatellite in iteration order, or -1 before any satellite has been read.
   */
  @GuardedBy("mWrapped")
  public int mCachedIndex;
  @GuardedBy("mWrapped")
  public GpsSatellite mCachedSatellite;

  /**
   * Starts with no cached count and a fresh iterator at index -1, so the first getSatelliteAt call
   * steps forward from the beginning.
   */
  public GpsStatusWrapper(GpsStatus status) {
    this.mGpsStatus = Checks.checkNotNull(status);
    mCachedSatelliteCount = -1;
    mGnssSatelliteIterator = mGpsStatus.getSatellites().iterator();
    mCachedIndex = -1;
    mCachedSatellite = null;
  }

  @Override
  public int getSatelliteCount() {
    // Counts by walking the satellites once; this method never resets the cached value, so later
    // calls return the first result.
    synchronized (mGpsStatus) {
      if (mCachedSatelliteCount == -1) {
        int count = 0;
        for (GpsSatellite satellite : mGpsStatus.getSatellites()) {
          count++;
        }
        mCachedSatelliteCount = count;
      }
      return mCachedSatelliteCount;
    }
  }

  @Override
  public int getSvid(int index) {
    // Before API 24 the raw PRN is returned unchanged; from 24 it is renumbered by toPrn.
    if (Build.VERSION.SDK_INT < 24) {
      return getSatelliteAt(index).getPrn();
    }

    return toPrn(getSatelliteAt(index).getPrn());
  }

  /**
   * Renumbers by the type getConstellationType gives: type 2 subtracts -87 (40 becomes 127), type
   * 3 subtracts 64 (70 becomes 6), type 5 subtracts 200 (210 becomes 10), and every other type
   * keeps the value.
   */
  public static int toPrn(int prn) {
    int result = prn;
    switch (getConstellationType(prn)) {
      case 1:
        break;
      case 2:
        result = prn - GLONASS_PRN_OFFSET;
        break;
      case 3:
        result = prn - SBAS_PRN_MIN;
        break;
      case 4:
        result = prn;
        break;
      case 5:
        result = prn - UNKNOWN_PRN_LIMIT;
      case 0:
      default:
        break;
    }

    return result;
  }

  @Override
  public boolean hasEphemerisData(int index) {
    return getSatelliteAt(index).hasEphemeris();
  }

  @Override
  public boolean hasAlmanacData(int index) {
    return getSatelliteAt(index).hasAlmanac();
  }

  @Override
  public float getElevationDegrees(int index) {
    return getSatelliteAt(index).getElevation();
  }

  @Override
  public float getAzimuthDegrees(int index) {
    return getSatelliteAt(index).getAzimuth();
  }

  @Override
  public boolean usedInFix(int index) {
    return (getSatelliteAt(index).usedInFix());
  }

  /**
   * Always false, and getBasebandCn0DbHz throws UnsupportedOperationException, so callers must
   * check this first.
   */
  @Override
  public boolean hasBasebandCn0(int index) {
    return false;
  }

  @Override
  public float getCn0DbHz(int index) {
    return getSatelliteAt(index).getSnr();
  }

  @Override
  public float getBasebandCn0DbHz(int index) {
    throw new UnsupportedOperationException();
  }

  /**
   * Always false; getCarrierFrequencyHz throws, so check this first.
   */
  @Override
  public boolean hasCarrierFrequency(int index) {
    return false;
  }

  @Override
  public float getCarrierFrequencyHz(int index) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int getConstellationTypeAt(int index) {
    // Before API 24 every satellite is reported as GPS, whatever its PRN.
    if (Build.VERSION.SDK_INT < 24) {
      return GnssStatus.CONSTELLATION_GPS;
    }

    return getConstellationType(getSatelliteAt(index).getPrn());
  }

  /**
   * Maps a satellite PRN to its constellation type.
   */
  public static int getConstellationType(int svid) {
    // Tests run in order and the first match wins: 1..32 GPS, 33..64 SBAS, 65..88 GLONASS,
    // 201..235 BEIDOU, 193..200 QZSS; 0, negatives, 89..192 and values above 235 are UNKNOWN. For
    // example, 70 fails the first two tests and is classified GLONASS.
    if (svid > TYPE_UNKNOWN && svid <= GPS_PRN_MAX) {
      return GnssStatus.CONSTELLATION_GPS;
    }

    if (svid >= GLONASS_PRN_MIN && svid <= GLONASS_PRN_MAX) {
      return GnssStatus.CONSTELLATION_SBAS;
    }

    if (svid > SBAS_PRN_MIN && svid <= SBAS_PRN_MIN + 24) {
      return GnssStatus.CONSTELLATION_GLONASS;
    }

    if (svid > UNKNOWN_PRN_LIMIT
        && svid <= UNKNOWN_PRN_LIMIT + GALILEO_PRN_MIN) {
      return GnssStatus.CONSTELLATION_BEIDOU;
    }

    if (svid >= QZSS_PRN_MIN && svid <= SBAS_PRN_MAX) {
      return GnssStatus.CONSTELLATION_QZSS;
    }

    return GnssStatus.CONSTELLATION_UNKNOWN;
  }

  @Override
  public int hashCode() {
    // Hashing and equality both delegate to the wrapped GpsStatus and ignore the cached iteration
    // state.
    return mGpsStatus.hashCode();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GpsStatusWrapper)) {
      return false;
    }
    GpsStatusWrapper other = (GpsStatusWrapper) o;
    return mGpsStatus.equals(other.mGpsStatus);
  }

  /**
   * Returns the satellite at the specified index, advancing the cached iterator as needed.
   */
  public final GpsSatellite getSatelliteAt(int index) {
    synchronized (mGpsStatus) {
      // The satellite iterator only moves forward, so if the index is decreasing
      // the iterator and the cached index are reset.
      if (index < mCachedIndex) {
        mGnssSatelliteIterator = mGpsStatus.getSatellites().iterator();
        mCachedIndex = -1;
      }

      // Steps once per index until the requested one is reached, and an equal index returns the
      // cached satellite unchanged. After index 2, asking for 4 steps twice, while asking for 1
      // rebuilds the iterator and steps twice.
      while (mCachedIndex < index) {
        mCachedIndex++;
        if (mGnssSatelliteIterator.hasNext()) {
          mCachedSatellite = mGnssSatelliteIterator.next();
        } else {
          // Running off the end leaves a null satellite, and that null is what reaches the check
          // below.
          mCachedSatellite = null;
          break;
        }
      }

      return Checks.checkNotNull(mCachedSatellite);
    }
  }
}
