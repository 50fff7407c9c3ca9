/*
 * Turns a DetectionConfig into a new MlKitMetricsLogger. The logger is built from the detector
 * component's application context and ModelTimestamps, a CompositeEventListener for the config,
 * and the config's name.
 */
package unnamed;

import android.content.Context;

public final class MetricsPresenterFactory extends ValueCache {
  public MetricsPresenterFactory() {}

  @Override
  public final Object create(Object input) {
	DetectionConfig config = (DetectionConfig) input;
	Object obj = MlKitMetricsLogger.cachedLocales;
    DetectorComponent component = DetectorComponent.getInstance();
    // The event listener receives the same application context that the logger receives.
    Context context = DetectorComponent.getInstance().getApplicationContext();
    CompositeEventListener listener = new CompositeEventListener(context, config);
    String name = config.getName();
    return new MlKitMetricsLogger(
        component.getApplicationContext(),
        component.get(ModelTimestamps.class),
        listener,
        name);
  }

  public MetricsPresenterFactory(MetricsPresenterFactoryAccess access) {}
}
