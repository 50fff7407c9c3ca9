/*
 * Singleton encoder for b79 values. It has two field keys, metric and result, tagged 1 and 2,
 * which are built once in the static initializer.
 */
package unnamed;

import java.io.IOException;

/**
 * Encoder for {@link b79}.
 *
 */
public final class MetricResultEncoder implements fm3 {
  public static final MetricResultEncoder INSTANCE = new MetricResultEncoder();

  public static final x91 METRIC_KEY;

  public static final x91 RESULT_KEY;

  static {
    // Each key is built in the same steps: name the field, attach an h08 tag that carries its
    // number, then finish the builder.
    x91.b metricBuilder = x91.a("metric");
    h08 metricTag = new h08();
    metricTag.a(1);
    METRIC_KEY = metricBuilder.b(metricTag.b()).a();
    x91.b resultBuilder = x91.a("result");
    h08 resultTag = new h08();
    resultTag.a(2);
    RESULT_KEY = resultBuilder.b(resultTag.b()).a();
  }

  @Override
  public final void a(Object obj, Object obj2) throws IOException {
    b79 metric = (b79) obj;
    gm3 encoderContext = (gm3) obj2;
    throw null;
  }

}
