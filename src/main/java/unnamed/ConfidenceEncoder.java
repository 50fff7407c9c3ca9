/*
 * Firebase ValueEncoder for ConfidenceEvent values. It declares one field descriptor, named
 * confidence with tag 1, which is built once in the static initializer below.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ValueEncoder;

public final class ConfidenceEncoder implements ValueEncoder {
  public static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    ConfidenceEvent event = (ConfidenceEvent) obj;
    EncoderContext encoderContext = (EncoderContext) context;
    throw null;
  }

  public static final FieldSpec CONFIDENCE_DESCRIPTOR;

  static {
    // The descriptor pairs the field name with a TagBuilder property, and that property carries
    // the tag number 1.
    FieldSpec.Builder confidenceBuilder = FieldSpec.builder("confidence");
    TagBuilder confidenceTag = new TagBuilder();
    confidenceTag.tag(1);
    CONFIDENCE_DESCRIPTOR = confidenceBuilder.withProperty(confidenceTag.build()).build();
  }
}
