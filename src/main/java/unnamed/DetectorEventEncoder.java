/*
 * Holds the encoding descriptors for the three DetectorEvent fields, detectorOptions, errorCode
 * and durationMs, tagged with proto field numbers 1, 2 and 3 in that order. The descriptors are
 * built once in the static block and shared by every use of the single INSTANCE.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ValueEncoder;

/**
 * Encoder for {@link DetectorEvent}; encoding always throws.
 */
public final class DetectorEventEncoder implements ValueEncoder {
  public static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

  public static final EncodedField DETECTOR_OPTIONS_DESCRIPTOR;
  public static final EncodedField ERROR_CODE_DESCRIPTOR;
  public static final EncodedField DURATION_MS_DESCRIPTOR;

  static {
    // Each descriptor is built the same way: a builder named after the field, plus a tag object
    // whose number becomes the field's number in the encoded message.
    EncodedField.Builder detectorOptionsBuilder = EncodedField.builder("detectorOptions");
    ProtoTagBuilder detectorOptionsTag = new ProtoTagBuilder();
    detectorOptionsTag.setTag(1);
    DETECTOR_OPTIONS_DESCRIPTOR = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
    EncodedField.Builder errorCodeBuilder = EncodedField.builder("errorCode");
    ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
    errorCodeTag.setTag(2);
    ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    EncodedField.Builder durationMsBuilder = EncodedField.builder("durationMs");
    ProtoTagBuilder durationMsTag = new ProtoTagBuilder();
    durationMsTag.setTag(3);
    DURATION_MS_DESCRIPTOR = durationMsBuilder.withProperty(durationMsTag.build()).build();
  }

  @Override
  public final void encode(Object obj, Object enct)
      throws IOException {
    // These casts throw ClassCastException first if the arguments are not a DetectorEvent and an
    // EncodingContext.
    DetectorEvent event = (DetectorEvent) obj;
    EncodingContext encoderContext = (EncodingContext) enct;
    throw null;
  }
}
