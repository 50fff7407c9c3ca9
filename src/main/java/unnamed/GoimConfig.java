package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Settings of the push (goim) connection: timeouts in milliseconds, the server port used when the
 * user's im address names none, and the operations the client accepts by default.
 */
public final class GoimConfig {
    /**
     * Pause between two heartbeats.
     */
    public static final int HEARTBEAT_INTERVAL = 30 * 1000;
    /**
     * How long past HEARTBEAT_INTERVAL a heartbeat may lag before the connection counts as dead.
     */
    public static final int HEARTBEAT_TIMEOUT = 10 * 1000;
    /**
     * Time the server has to answer the auth packet.
     */
    public static final int AUTH_TIMEOUT = 10 * 1000;
    /**
     * Socket read timeout: a little more than one heartbeat round.
     */
    public static final int SO_TIMEOUT = HEARTBEAT_INTERVAL + HEARTBEAT_TIMEOUT + 60 * 1000;
    /**
     * Port of the push server when the im address has no ":port".
     */
    public static final int DEFAULT_PORT = 3101;
    /**
     * Operations of the server messages: the live ones (1000-1006) and their synced copies
     * (2000-2006).
     */
    public static final List<Integer> DEFAULT_ACCEPTS = Collections.unmodifiableList(Arrays.asList(
            1000, 1001, 1002, 1003, 1004, 1005, 1006, 2000, 2001, 2002, 2003, 2004, 2005, 2006));

    private GoimConfig() {
    }
}
