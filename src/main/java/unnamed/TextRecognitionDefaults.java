/*
 * Both constructors pass the same value to the superclass; the ConstructorMarker argument is
 * ignored.
 */
package unnamed;

public final class TextRecognitionDefaults extends AbstractMessageBuilder implements ProtoMessageOrBuilder {

  public TextRecognitionDefaults() {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.e.D());
  }

  public TextRecognitionDefaults(ConstructorMarker marker) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.e.D());
  }

}
