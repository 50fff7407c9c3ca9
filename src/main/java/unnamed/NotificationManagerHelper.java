package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

/**
 * Posts the app's message notifications on its one channel.
 */
public class NotificationManagerHelper {
    public static final String CHANNEL_ID = "push_message";
    public static final String CHANNEL_NAME = "消息通知";

    public final Context context;
    public final NotificationManagerCompat manager;

    public NotificationManagerHelper(Context context) {
        this.context = context;
        this.manager = NotificationManagerCompat.from(context);
    }

    public static NotificationManagerHelper from(Context context) {
        return new NotificationManagerHelper(context);
    }

    /**
     * Creating an existing channel again changes nothing, so this may run on every screen start.
     */
    public void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Missing notification permission leaves the message in the list without a notice.
     */
    public void notify(int id, Notification notification) {
        createChannel();
        try {
            manager.notify(id, notification);
        } catch (SecurityException e) {
            GoimLog.logPrimary("notify failed: " + e.getMessage());
        }
    }
}
