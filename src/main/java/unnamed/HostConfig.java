package unnamed;

/**
 * The server host the API calls go to. The selected host is the setting saved under
 * SP_SELECTED_HOST; without one the default host is used. A run points the app at another
 * server (such as http://127.0.0.1:port/) by saving that setting.
 */
public class HostConfig {

    public static final String DEFAULT_HOST = "https://api.example/";

    public static String getDefaultHost() {
        return DEFAULT_HOST;
    }

    public static String getSelectedHost() {
        return FeatureFlags.getString("SP_SELECTED_HOST", DEFAULT_HOST);
    }

    public static final String DEFAULT_PRINTER_HOST = "https://printer.example/printer/";

    /** The Wi-Fi cloud printer host: the setting saved under SP_PRINTER_HOST, else the default. */
    public static String getPrinterHost() {
        return FeatureFlags.getString("SP_PRINTER_HOST", DEFAULT_PRINTER_HOST);
    }
}
