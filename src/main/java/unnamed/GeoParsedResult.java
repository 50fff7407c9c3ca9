/*
 * Holds a decoded geographic location (latitude, longitude, altitude and an optional query) and
 * formats it as display text or as a geo: URI.
 */
package unnamed;

import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ParsedResult;

public final class GeoParsedResult extends ParsedResult {
   public final double altitude;
   public final double latitude;
   public final double longitude;
   public final String query;

   public GeoParsedResult(double latitude, double longitude, double altitude, String query) {
      super(ParsedResultType.GEO);
      this.latitude = latitude;
      this.longitude = longitude;
      this.altitude = altitude;
      this.query = query;
   }

   @Override
   public String getDisplayResult() {
      StringBuilder builder = new StringBuilder(20);
      builder.append(this.latitude);
      builder.append(", ");
      builder.append(this.longitude);
      // Altitude appears only when above zero, so 0 and negative values are left out; for example
      // 1.5, 2.0, 10.0 with no query gives "1.5, 2.0, 10.0m".
      if (this.altitude > 0.0D) {
         builder.append(", ");
         builder.append(this.altitude);
         builder.append('m');
      }

      if (this.query != null) {
         builder.append(" (");
         builder.append(this.query);
         builder.append(')');
      }

      return builder.toString();
   }

   public double getAltitude() {
      return this.altitude;
   }

   public String getGeoURI() {
      StringBuilder builder = new StringBuilder();
      builder.append("geo:");
      builder.append(this.latitude);
      builder.append(',');
      builder.append(this.longitude);
      // The same rule as the display text applies: those values give geo:1.5,2.0,10.0, and a
      // non-null query is added as given after '?'.
      if (this.altitude > 0.0D) {
         builder.append(',');
         builder.append(this.altitude);
      }

      if (this.query != null) {
         builder.append('?');
         builder.append(this.query);
      }

      return builder.toString();
   }

   public double getLatitude() {
      return this.latitude;
   }

   public double getLongitude() {
      return this.longitude;
   }

   public String getQuery() {
      return this.query;
   }
}
