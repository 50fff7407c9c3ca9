package unnamed;

/**
 * The all-company list screen as its view model sees it.
 */
public interface CompanyListView extends ActivityView {
}
