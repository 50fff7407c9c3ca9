package unnamed;

/**
 * Addresses of the app's own web pages, on the selected server host.
 */
public final class UrlConfig {

    private UrlConfig() {
    }

    /**
     * Every VIP page starts with this address; an advert that links below it opens the VIP screen.
     */
    public static String getVipUrl() {
        return HostConfig.getSelectedHost() + "h5/vip/";
    }

    public static String getVipInfoUrl() {
        return getVipUrl() + "info";
    }
}
