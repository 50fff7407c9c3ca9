/*
 * Pollable queue that negotiates a fusion mode, using the constants below as mode codes.
 */
package unnamed;

public interface QueueFuseable<T> extends PollableQueue<T> {
    public static final int ANY = 3;
    public static final int ASYNC = 2;
    public static final int BOUNDARY = 4;
    public static final int NONE = 0;
    public static final int SYNC = 1;

    public int requestFusion(int mode);
}
