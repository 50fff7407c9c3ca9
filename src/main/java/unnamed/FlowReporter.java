package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Reports the pickup (flow) codes of the send records the push connection delivers to the push
 * log, once per code, so an uploaded log shows which records reached this phone.
 */
public final class FlowReporter {
    /**
     * Codes already reported; the oldest are dropped past this many.
     */
    public static final int MAX_CODES = 2000;
    public static final Set<String> reported = new LinkedHashSet<>();

    private FlowReporter() {
    }

    public static synchronized void init() {
        reported.clear();
    }

    public static synchronized void report(String flowCode) {
        if (PhoneTextUtils.isBlank(flowCode) || !reported.add(flowCode)) {
            return;
        }
        if (reported.size() > MAX_CODES) {
            reported.remove(reported.iterator().next());
        }
        GoimLog.writeFile("flow received: " + flowCode);
    }
}
