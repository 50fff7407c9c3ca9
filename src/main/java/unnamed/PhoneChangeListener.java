package unnamed;

/**
 * Told the verification code that SMSBroadcastReceiver found in an incoming SMS.
 */
public interface PhoneChangeListener {
    void onCodeReceived(String code);
}
