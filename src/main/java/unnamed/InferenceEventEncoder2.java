/*
 * Holds a shared encoder instance and three field descriptors that pair the field names
 * inferenceCommonLogEvent, imageInfo and recognizerOptions with tags 1, 2 and 3. The static
 * initializer builds each descriptor once, when the class loads: a FieldSpec builder is given the
 * name, then a tag property from a ProtoTagBuilder. The encode method casts its two arguments to
 * the event and context types it works on.
 */
package unnamed;

import java.io.IOException;

public final class InferenceEventEncoder2 implements EntityEncoder {
    public static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();
    public static final FieldSpec IMAGE_INFO_DESCRIPTOR;
    public static final FieldSpec INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    public static final FieldSpec RECOGNIZER_OPTIONS_DESCRIPTOR;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts throw ClassCastException if the caller passes any other event or context type.
        InferenceLogEvent event = (InferenceLogEvent) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        // always fails with a NullPointerException
        throw null;
    }

    static {
        // Each descriptor gets its own tag number, 1, 2 or 3, so the three fields stay distinct by
        // tag as well as by name.
        FieldSpec.Builder inferenceBuilder = FieldSpec.builder("inferenceCommonLogEvent");
        ProtoTagBuilder inferenceTag = new ProtoTagBuilder();
        inferenceTag.tag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = inferenceBuilder.withProperty(inferenceTag.build()).build();
        FieldSpec.Builder imageInfoBuilder = FieldSpec.builder("imageInfo");
        ProtoTagBuilder imageInfoTag = new ProtoTagBuilder();
        imageInfoTag.tag(2);
        IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldSpec.Builder recognizerOptionsBuilder = FieldSpec.builder("recognizerOptions");
        ProtoTagBuilder recognizerOptionsTag = new ProtoTagBuilder();
        recognizerOptionsTag.tag(3);
        RECOGNIZER_OPTIONS_DESCRIPTOR = recognizerOptionsBuilder.withProperty(recognizerOptionsTag.build()).build();
    }
}
