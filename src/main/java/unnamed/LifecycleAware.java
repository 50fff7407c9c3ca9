package unnamed;

/**
 * A screen that takes numbers from PhoneQueryManager: each number typed, pasted, spoken or
 * scanned comes in with its source (PhoneQueryManager.SOURCE_*).
 */
public interface LifecycleAware {
    void onPhoneInput(String phone, int source);
}
