package unnamed;

/**
 * The company choice screen as its presenter sees it.
 */
public interface CompanyBoxView extends ActivityView {
    void setHomeUpEnabled(boolean enabled);
}
