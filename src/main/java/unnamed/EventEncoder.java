/*
 * Provides a shared ObjectEncoder for DetectionEvent, along with four field descriptors:
 * errorCode, isColdCall, imageInfo and detectorOptions. The static block builds each descriptor
 * with a tag property numbered 1 to 4. encode casts its arguments to DetectionEvent and
 * ObjectEncoderContext first, so an argument of another type fails there with ClassCastException.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Encoder for {@link DetectionEvent}. */
public final class EventEncoder implements ObjectEncoder {
  /**
   * Holds no per-call state, and the descriptors are static, so every user sees the same ones.
   */
  public static final EventEncoder INSTANCE = new EventEncoder();

  public static final FieldDescriptor ERROR_CODE_FIELD;
  public static final FieldDescriptor IS_COLD_CALL_FIELD;
  public static final FieldDescriptor IMAGE_INFO_FIELD;
  public static final FieldDescriptor DETECTOR_OPTIONS_FIELD;

  static {
    // The four builder blocks differ only in name and tag number. A new field needs a tag that
    // none of 1 to 4 already uses.
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    FieldTagBuilder errorCodeTag = new FieldTagBuilder();
    errorCodeTag.setTag(1);
    ERROR_CODE_FIELD = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
    FieldTagBuilder isColdCallTag = new FieldTagBuilder();
    isColdCallTag.setTag(2);
    IS_COLD_CALL_FIELD = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    FieldTagBuilder imageInfoTag = new FieldTagBuilder();
    imageInfoTag.setTag(3);
    IMAGE_INFO_FIELD = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
    FieldTagBuilder detectorOptionsTag = new FieldTagBuilder();
    detectorOptionsTag.setTag(4);
    DETECTOR_OPTIONS_FIELD = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
  }

  @Override
  public final void encode(Object event, Object objectEncoder) throws IOException {
    DetectionEvent detectionEvent = (DetectionEvent) event;
    ObjectEncoderContext context = (ObjectEncoderContext) objectEncoder;
    // Encoding is not implemented here; always throws.
    throw null;
  }
}
