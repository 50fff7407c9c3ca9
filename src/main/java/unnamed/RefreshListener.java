package unnamed;

/**
 * Asks a screen to reload its data now, or once a burst of requests has settled.
 */
public interface RefreshListener {
    void refresh();

    void refreshDelayed();
}
