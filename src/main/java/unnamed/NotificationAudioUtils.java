/*
 * Writes audio attributes straight into a Notification's public field, replacing any value that
 * was set before.
 */
package unnamed;

import android.app.Notification;
import android.media.AudioAttributes;

public final class NotificationAudioUtils {

  public static void setAudioAttributes(
      Notification notification, AudioAttributes audioAttributes) {
    notification.audioAttributes = audioAttributes;
  }
}
