package unnamed;

/**
 * The recent-send-count screen, as AppComponent hands it to its presenter.
 */
public interface RecentSendCountUseCase {
}
