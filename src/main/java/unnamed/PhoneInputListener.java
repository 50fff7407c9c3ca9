package unnamed;

/**
 * The state of the call screen's dial pad and number input: shown or hidden, cleared, whether it
 * can take input, and the screen's own lifecycle; interceptBack lets it take the back key.
 */
public interface PhoneInputListener {
    void onShown();

    void onHidden();

    boolean interceptBack();

    void onCleared();

    void onAvailabilityChanged(boolean available);

    void onDestroyed();

    void onResumed();

    void onPaused();
}
