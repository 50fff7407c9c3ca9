package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import com.google.firebase.encoders.ValueEncoder;

public final class EventLabelReporter {
    /**
     * Synchronized on the class, so reports run one at a time. Events with a null context or an
     * empty event or label are dropped.
     */
    public static synchronized void report(Context context, String event, String label, String value) {
        if (!TextUtils2.isEmpty(event) && !TextUtils2.isEmpty(label) && context != null) {
            try {
                // Only the value is encoded; the label is sent as the map key unchanged.
                String encoded = ValueEncoder.encode(ValueEncoder.defaultKey(), value);
                Map<String, String> params = new HashMap<>();
                params.put(label, encoded);
                EventSender.send(context, event, params);
            } catch (Throwable t) {
                Log.e("EventLabelReporter", "Failed to report event: " + event, t);
            }
        }
    }
}
