/*
 * Both constructors pass the value from j5.D() to the base builder; the access argument is
 * ignored.
 */
package unnamed;

public final class MetricsMessageBuilder extends AbstractMessageBuilder implements MessageOrBuilder {
  public MetricsMessageBuilder() {
	super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.j5.D());
  }

  public MetricsMessageBuilder(MetricsMessageBuilderAccess access) {
	super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.j5.D());
  }
}
