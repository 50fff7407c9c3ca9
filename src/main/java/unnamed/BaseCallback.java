package unnamed;

/**
 * A screen's hooks around a send: its start, its end, a failure text, whether it starts by itself,
 * and a change of the typed input.
 */
public interface BaseCallback {
    void onSendStart();

    void onSendDone();

    void onSendError(String info);

    boolean shouldAutoStart();

    void onInputChanged(String input);
}
