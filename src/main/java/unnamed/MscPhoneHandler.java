package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.utils.msc.alibaba.MscAliHelper;

import java.lang.ref.WeakReference;

/**
 * Helper class for processing MSC results and managing timeouts.
 */
public class MscPhoneHandler extends Handler {
    public static final int MSC_TIMEOUT_WHAT = 400410001;
    public final WeakReference<Activity> activityRef;
    public MscListener listener;
    public StringBuilder buffer = new StringBuilder();
    public String lastResult;
    public long lastResultTime;

    /**
     * Constructor for MscPhoneHandler.
     *
     * @param activity The activity to hold weakly.
     */
    public MscPhoneHandler(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Clear buffer of previous partial results.
     */
    public void clearBuffer() {
        buffer = new StringBuilder();
    }

    /**
     * Cancel the pending timeout message.
     */
    public void cancelTimeout() {
        removeMessages(MSC_TIMEOUT_WHAT);
    }

    /**
     * Restart the timeout.
     */
    public void resetTimeout() {
        removeMessages(MSC_TIMEOUT_WHAT);
        sendEmptyMessageDelayed(MSC_TIMEOUT_WHAT, 60000L); // 1 min
    }

    /**
     * Set a listener to handle successful mobile number recognitions.
     *
     * @param listener The listener that implements the MscListener interface.
     */
    public void setListener(MscListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSC_TIMEOUT_WHAT) {
            MscAliHelper.getInstance().checkIdleTimeout();
            return;
        }

        Object obj = msg.obj;

        // Validate received result.
        if (obj == null) {
            Logger3.log("", "Empty message received.");
            return;
        }

        String result = (String) obj;

        // Try to extract the numeric result from the JSON payload.
        if (!result.equals("")) {
            JSONObject resultJson = JSON.parseObject(result);
            if (resultJson.containsKey("payload")) {
                JSONObject payload = resultJson.getJSONObject("payload");
                result = payload.getString("result");
            } else {
                result = null;
            }
        } else {
            result = null;
        }

        Logger3.log("", "result >>> " + result);

        // Normalize MSC results to 11-digit mobile numbers, if necessary.
        if (result != null && result.length() > 11) {
            if (result.startsWith("1")) {
                result = result.substring(0, 11);
            } else {
                result = result.substring(result.length() - 11);
            }
        }

        // Process valid mobile numbers & discard consecutive duplicates.
        if (listener != null && PhoneTextUtils.isMobilePhone(result)) {
            if (lastResult != null && lastResult.equals(result)
                    && System.currentTimeMillis() - lastResultTime < 500) {
                Logger3.log(
                        "", "handleMscPhone jump: repeat rst!");
            } else {
                lastResultTime = System.currentTimeMillis();
                lastResult = result;
                listener.onSpeechResult(result);

                // Update last active time for MscAliHelper.
                MscAliHelper.getInstance().updateLastActiveTime();
                resetTimeout();
            }
        } else {
            Logger3.log("", "handleMscPhone failed:"
                    + (listener == null ? " mscLisener is null" : " result is not mobile-num"));
        }
    }
}
