/*
 * Builds one shared MetricsPresenterFactory the first time it is needed and hands out
 * MlKitMetricsLogger instances from it. The key is either a DetectionConfig or a name turned into
 * one through DetectionConfig.create(str).isEnabled(). Both methods synchronize on the class, so
 * the factory is created once.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ClientRegistry {

    @Nullable
    public static MetricsPresenterFactory sInstance;

    public static synchronized MlKitMetricsLogger getOrCreate(
            DetectionConfig detectionConfig
    ) {
        if (sInstance == null) {
            sInstance = new MetricsPresenterFactory(null);
        }
        return (MlKitMetricsLogger) sInstance.get(detectionConfig);
    }

    public static synchronized MlKitMetricsLogger getOrCreateByName(String str) {
        return getOrCreate(DetectionConfig.create(str).isEnabled());
    }
}
