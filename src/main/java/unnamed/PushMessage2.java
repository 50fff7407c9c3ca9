package unnamed;

/**
 * A message from the push connection, as PushProvider receives it and hands it on: the provider's
 * match code (the message type), its text (JSON), whether it came from the offline catch-up, and
 * an optional count (dictionary size or download progress).
 */
public class PushMessage2 {
    public final int type;
    public final String message;
    public final boolean offline;
    public int count;

    public PushMessage2(int type, String message) {
        this(type, message, false);
    }

    public PushMessage2(int type, String message, boolean offline) {
        this.type = type;
        this.message = message;
        this.offline = offline;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public boolean isOffline() {
        return offline;
    }

    public int getCount() {
        return count;
    }

    public void setIntParam(Integer count) {
        this.count = count != null ? count : 0;
    }
}
