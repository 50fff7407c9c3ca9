/*
 * Firebase ValueEncoder for DetectorOptionsEvent values. It declares two field descriptors,
 * detectorOptions with tag 1 and errorCode with tag 2, and both are built once in the static
 * initializer. Each descriptor pairs a field name with its own TagBuilder property.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ValueEncoder;

public final class DetectorOptionsEncoder implements ValueEncoder {
  public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    DetectorOptionsEvent event = (DetectorOptionsEvent) obj;
    EncoderContext encoderContext = (EncoderContext) context;
    throw null;
  }

  public static final FieldSpec DETECTOR_OPTIONS_DESCRIPTOR;

  public static final FieldSpec ERROR_CODE_DESCRIPTOR;

  static {
    FieldSpec.Builder detectorOptionsBuilder = FieldSpec.builder("detectorOptions");
    TagBuilder detectorOptionsTag = new TagBuilder();
    detectorOptionsTag.tag(1);
    DETECTOR_OPTIONS_DESCRIPTOR = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
    // errorCode gets a separate TagBuilder, so its tag 2 is built independently of the
    // detectorOptions tag 1.
    FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
    TagBuilder errorCodeTag = new TagBuilder();
    errorCodeTag.tag(2);
    ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }
}
