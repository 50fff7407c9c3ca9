package unnamed;

import java.util.Map;

/**
 * The home page's data on the local call store and the server (MainFragmentPresenter).
 */
public interface MainFragmentContract {

    long getDaysSinceRegistration();

    long getCallCountToday();

    long getCallDuration();

    long getCallWindowStart();

    void loadCallStats(DataCallback<Map<String, Long>> callback);

    void loadCallCount(DataCallback<Long> callback);

    void updateSettings(ResultCallback callback);

    void checkAndSetOutTimePhoneCall();
}
