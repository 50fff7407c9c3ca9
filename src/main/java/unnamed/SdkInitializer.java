package unnamed;

import android.app.Application;

import com.alvilix.app.umenglog.UmengAnalytics;

/**
 * The first step of CSpeakerApplication.initSdks: the analytics SDK, which the share keys set
 * right after depend on.
 */
public class SdkInitializer {

    public static void init(Application application) {
        UmengAnalytics.init(application);
    }
}
