/*
 * Parses scanned text of the form geo:lat,lon[,alt][?query] into a GeoParsedResult, ignoring case,
 * and returns null when the text doesn't match or a value is out of range.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GeoUriParser extends StringUtilsBase {
   /**
    * Groups 1 to 3 hold the numbers and group 4 holds the text after '?'. The number class also
    * admits strings such as "1-2" or "..", which the parse below turns into a null result.
    */
   public static final Pattern GEO_PATTERN = Pattern.compile("geo:([\\-0-9.]+),([\\-0-9.]+)(?:,([\\-0-9.]+))?(?:\\?(.*))?", 2);

   @Override
   public GeoParsedResult parse(BarcodeResult result) {
      String text = StringUtilsBase.getText(result);
      Matcher matcher = GEO_PATTERN.matcher(text);
      if (!matcher.matches()) {
         return null;
      } else {
         String query = matcher.group(4);

         double latitude;
         double longitude;
         double altitude;
         try {
            latitude = Double.parseDouble(matcher.group(1));
            // Each part is checked before the next is parsed, so geo:91,0 returns null before the
            // longitude is read.
            if (!(latitude > 90.0D) && !(latitude < -90.0D)) {
               longitude = Double.parseDouble(matcher.group(2));
               if (!(longitude > 180.0D) && !(longitude < -180.0D)) {
                  String altitudeText = matcher.group(3);
                  // Altitude defaults to 0 when it is absent, and a given negative altitude makes
                  // the whole result null.
                  altitude = 0.0D;
                  if (altitudeText != null) {
                     altitude = Double.parseDouble(matcher.group(3));
                     if (altitude < 0.0D) {
                        return null;
                     }
                  }
               } else {
                  return null;
               }
            } else {
               return null;
            }
         } catch (NumberFormatException e) {
            return null;
         }

         return new GeoParsedResult(latitude, longitude, altitude, query);
      }
   }
}
