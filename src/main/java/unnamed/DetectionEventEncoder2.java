/*
 * Describes how a DetectionEvent is serialized with the Firebase encoders API. The static block
 * builds four field descriptors, errorCode, imageInfo, isColdCall and detectorOptions, once, and
 * pairs them with the numeric tags 1 to 4. The shared INSTANCE is the encoder itself, and encode
 * casts its two arguments to DetectionEvent and ObjectEncoderContext.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * {@link ObjectEncoder} for {@link DetectionEvent}s.
 */
public final class DetectionEventEncoder2 implements ObjectEncoder {
  public static final DetectionEventEncoder2 INSTANCE = new DetectionEventEncoder2();

  public static final FieldDescriptor errorCodeDescriptor;
  public static final FieldDescriptor imageInfoDescriptor;
  public static final FieldDescriptor isColdCallDescriptor;
  public static final FieldDescriptor detectorOptionsDescriptor;

  static {
    // Each descriptor is built in the same three steps: name the field, build a tag property with
    // its number, and attach it. The tag numbers must stay distinct and unchanged, because the tag
    // number is what identifies each field in the encoded form.
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.of("errorCode");
    TagBuilder errorCodeTag = new TagBuilder();
    errorCodeTag.setTag(1);
    errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.of("imageInfo");
    TagBuilder imageInfoTag = new TagBuilder();
    imageInfoTag.setTag(2);
    imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.of("isColdCall");
    TagBuilder isColdCallTag = new TagBuilder();
    isColdCallTag.setTag(3);
    isColdCallDescriptor = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
    FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.of("detectorOptions");
    TagBuilder detectorOptionsTag = new TagBuilder();
    detectorOptionsTag.setTag(4);
    detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
  }

  @Override
  public final void encode(Object event, Object context)
      throws IOException {
    DetectionEvent detectionEvent = (DetectionEvent) event;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}
