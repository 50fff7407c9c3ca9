package unnamed;

/**
 * Watches the packets of a PushClient: each callback receives the operation and the body text of
 * a packet sent or received.
 */
public interface IndexedTextListener {
    void onSent(int operation, String msg);
    void onReceived(int operation, String msg);
}
