/*
 * Builds a message through its superclass, seeding it with the same value from the bundled
 * text-recognition module in both constructors.
 */
package unnamed;

public final class ConfigurableTextRecognizer extends AbstractMessageBuilder implements MessageOrBuilder {
  public ConfigurableTextRecognizer() {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.y1.D());
  }

  public ConfigurableTextRecognizer(ModeIndexMap modeIndexMap) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.y1.D());
  }
}
