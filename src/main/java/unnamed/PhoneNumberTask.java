package unnamed;

/**
 * Reads a phone number aloud on SoundPoolManager's executor: one digit after another with a short
 * pause between them, until it ends or is cancelled because a newer number is to be read.
 */
public class PhoneNumberTask implements Runnable {
    public static final long DIGIT_INTERVAL_MS = 350L;

    public final SoundPoolManager manager;
    public final String phoneNumber;
    public volatile boolean cancelled;

    public PhoneNumberTask(SoundPoolManager manager, String phoneNumber) {
        this.manager = manager;
        this.phoneNumber = phoneNumber;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        for (int i = 0; i < phoneNumber.length() && !cancelled; i++) {
            char c = phoneNumber.charAt(i);
            if (!Character.isDigit(c)) {
                continue;
            }
            Integer soundId = manager.resourceIds != null ? manager.resourceIds.get(c - '0') : null;
            if (manager.soundPool != null && soundId != null) {
                manager.soundPool.play(soundId, 1, 1, 0, 0, 1);
            }
            try {
                Thread.sleep(DIGIT_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
