/*
 * Singleton encoder config whose static initializer builds three field descriptors once, named
 * inferenceCommonLogEvent, options and imageInfo and carrying tags 1, 2 and 3. The descriptors are
 * public constants, so they are ready before INSTANCE is used. The override a receives the event
 * and the encoder context as plain Objects.
 */
package unnamed;

import java.io.IOException;

public final class InferenceEventConfig implements fm3 {
  public static final InferenceEventConfig INSTANCE = new InferenceEventConfig();
  public static final x91 inferenceCommonLogEventDescriptor;
  public static final x91 optionsDescriptor;
  public static final x91 imageInfoDescriptor;

  static {
    // Each descriptor is built the same way: a builder named after the field, a tag object given
    // the field's number, and then a() to finish the descriptor.
    x91.b inferenceCommonLogEventBuilder = x91.a("inferenceCommonLogEvent");
    AutoProtoEncoderDoNotUseEncoderFor inferenceCommonLogEventTag = new AutoProtoEncoderDoNotUseEncoderFor();
    inferenceCommonLogEventTag.tag(1);
    inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.b(inferenceCommonLogEventTag.build()).a();
    x91.b optionsBuilder = x91.a("options");
    AutoProtoEncoderDoNotUseEncoderFor optionsTag = new AutoProtoEncoderDoNotUseEncoderFor();
    optionsTag.tag(2);
    optionsDescriptor = optionsBuilder.b(optionsTag.build()).a();
    x91.b imageInfoBuilder = x91.a("imageInfo");
    AutoProtoEncoderDoNotUseEncoderFor imageInfoTag = new AutoProtoEncoderDoNotUseEncoderFor();
    imageInfoTag.tag(3);
    imageInfoDescriptor = imageInfoBuilder.b(imageInfoTag.build()).a();
  }

  /**
   * The casts throw ClassCastException unless the arguments are an InferenceCommonLogEvent and an
   * EncoderContext.
   */
  @Override
  public final void a(Object obj, Object objectEncoderContext) throws IOException {
    InferenceCommonLogEvent inferenceEvent = (InferenceCommonLogEvent) obj;
    EncoderContext inferenceEventEncoder = (EncoderContext) objectEncoderContext;
    throw null;
  }
}
