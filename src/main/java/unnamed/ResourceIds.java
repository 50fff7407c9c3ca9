/*
 * Exposes the app's app_name string resource id under StringIds.
 */
package unnamed;

public final class ResourceIds
{
  public static final class StringIds
  {
    public static final int app_name = com.alvilix.app.R.string.app_name;
  }
}
