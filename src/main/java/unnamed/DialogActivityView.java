package unnamed;

/**
 * The advert popup as its view model sees it: where a tap on the advert leads.
 */
public interface DialogActivityView {
    /**
     * The advert was tapped: open its target (browser, validation, mini program or web page).
     */
    void openAdvertTarget();

    /**
     * The advert asked for the invite screen.
     */
    void openInviteCourier();

    void onAuthTimeout();

    void showMessage(String message);

    void finish();
}
