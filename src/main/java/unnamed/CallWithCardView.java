package unnamed;

/**
 * The dial-with-call-card screen as its speech input sees it: whether the user has the speech
 * package, and the partial results while a number is spoken.
 */
public interface CallWithCardView {
    boolean hasBoughtVoice();

    void onRecognizePartial(String text);
}
