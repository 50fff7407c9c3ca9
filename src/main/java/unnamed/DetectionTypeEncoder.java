/*
 * Record encoder for a DetectionInfo, shared through one static instance and carrying a single
 * field descriptor, detectionType, with tag 1. encode casts its two arguments to DetectionInfo and
 * EncoderContext.
 */
package unnamed;

import java.io.IOException;

public final class DetectionTypeEncoder
  implements RecordEncoder
{
  public static final DetectionTypeEncoder instance = new DetectionTypeEncoder();
  public static final FieldSpec detectionTypeDescriptor;
  
  static
  {
    // The tag set on the encoder builder becomes a property attached to the detectionType field
    // spec.
    FieldSpec.Builder localFieldSpecBuilder = FieldSpec.builder("detectionType");
    EncoderBuilder localEncoderBuilder = new EncoderBuilder();
    localEncoderBuilder.setTag(1);
    detectionTypeDescriptor = localFieldSpecBuilder.withProperty(localEncoderBuilder.build()).build();
  }
  
  @Override
  public final void encode(Object paramObject1, Object paramObject2)
    throws IOException
  {
    DetectionInfo localDetectionInfo = (DetectionInfo)paramObject1;
    paramObject1 = (EncoderContext)paramObject2;
    throw null;
  }
}
