/*
 * Provides a shared encoder for InferenceLogEvent along with three EncoderField descriptors:
 * inferenceCommonLogEvent, imageInfo and detectorOptions. Each descriptor carries a
 * ProtoTagBuilder tag of 1, 2 and 3 in that order. The static block builds all three once, when
 * the class loads.
 */
package unnamed;

import java.io.IOException;

public final class InferenceEventEncoder5 implements LogEventEncoder {
    /**
     * Single shared instance; the class holds only static final state.
     */
    public static final InferenceEventEncoder5 INSTANCE = new InferenceEventEncoder5();
    public static final EncoderField DETECTOR_OPTIONS_KEY;
    public static final EncoderField IMAGE_INFO_KEY;
    public static final EncoderField INFERENCE_COMMON_LOG_EVENT_KEY;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        InferenceLogEvent inferenceLogEvent = (InferenceLogEvent) obj;
        EncoderOutput encoderOutput = (EncoderOutput) obj2;
        throw null;
    }

    static {
        // Each field is built the same way: a named builder receives the built tag as a property,
        // then is built.
        EncoderField.Builder fieldBuilder = EncoderField.builder("inferenceCommonLogEvent");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.setTag(1);
        INFERENCE_COMMON_LOG_EVENT_KEY = fieldBuilder.withProperty(tagBuilder.build()).build();
        EncoderField.Builder fieldBuilder2 = EncoderField.builder("imageInfo");
        ProtoTagBuilder tagBuilder2 = new ProtoTagBuilder();
        tagBuilder2.setTag(2);
        IMAGE_INFO_KEY = fieldBuilder2.withProperty(tagBuilder2.build()).build();
        EncoderField.Builder fieldBuilder3 = EncoderField.builder("detectorOptions");
        ProtoTagBuilder tagBuilder3 = new ProtoTagBuilder();
        tagBuilder3.setTag(3);
        DETECTOR_OPTIONS_KEY = fieldBuilder3.withProperty(tagBuilder3.build()).build();
    }
}
