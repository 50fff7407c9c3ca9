package unnamed;

/**
 * Progress of a number-state sync, in percent.
 */
public interface PhoneStateCallback {
    void onProgress(int progress);
}
