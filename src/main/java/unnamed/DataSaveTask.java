package unnamed;

import java.util.concurrent.BlockingQueue;

/**
 * Takes the messages a PushClient queued on its read thread and hands each to the listener, so
 * that storing them never holds up the socket.
 */
public class DataSaveTask extends Thread {
    public final BlockingQueue<PushMessage2> queue;
    public final PushListener listener;
    public volatile boolean running = true;

    public DataSaveTask(BlockingQueue<PushMessage2> queue, PushListener listener) {
        super("DataSaveTask");
        this.queue = queue;
        this.listener = listener;
    }

    /**
     * Checked between messages; interrupt() ends a wait in take().
     */
    public void quit() {
        running = false;
    }

    @Override
    public void run() {
        while (running) {
            try {
                PushMessage2 message = queue.take();
                if (listener != null) {
                    PushClient.dispatchByCode(listener, message.getType(), message.getMessage());
                }
            } catch (InterruptedException e) {
                GoimLog.logInfo("DataSaveTask interrupted, running:" + running);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
