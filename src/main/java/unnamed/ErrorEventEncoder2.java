/*
 * Record encoder for an ErrorDurationInfo, shared through one static instance. It carries two
 * field descriptors: errorCode with tag 1 and durationMs with tag 2. encode casts its arguments to
 * ErrorDurationInfo and EncoderContext.
 */
package unnamed;

import java.io.IOException;

public final class ErrorEventEncoder2
  implements RecordEncoder
{
  public static final ErrorEventEncoder2 instance = new ErrorEventEncoder2();
  public static final FieldSpec errorCodeDescriptor;
  public static final FieldSpec durationDescriptor;
  
  static
  {
    FieldSpec.Builder localFieldSpecBuilder = FieldSpec.builder("errorCode");
    FieldDescriptorBuilder localFieldDescriptorBuilder1 = new FieldDescriptorBuilder();
    localFieldDescriptorBuilder1.setTag(1);
    errorCodeDescriptor = localFieldSpecBuilder.withProperty(localFieldDescriptorBuilder1.build()).build();
    // The local builders are reused for the second field, and the first descriptor is already
    // built before they are overwritten.
    localFieldSpecBuilder = FieldSpec.builder("durationMs");
    localFieldDescriptorBuilder1 = new FieldDescriptorBuilder();
    localFieldDescriptorBuilder1.setTag(2);
    durationDescriptor = localFieldSpecBuilder.withProperty(localFieldDescriptorBuilder1.build()).build();
  }
  
  @Override
  public final void encode(Object paramObject1, Object paramObject2)
    throws IOException
  {
    paramObject1 = (ErrorDurationInfo)paramObject1;
    paramObject2 = (EncoderContext)paramObject2;
    throw null;
  }
}
