/*
 * Firebase ObjectEncoder for InferenceEvent objects. The static block builds two field
 * descriptors, "language" with proto tag 1 and "inferenceCommonLogEvent" with proto tag 2, shared
 * as constants by every use of the single INSTANCE.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceEventEncoder4 implements ObjectEncoder {
    public static final InferenceEventEncoder4 INSTANCE = new InferenceEventEncoder4();
    public static final FieldDescriptor LANGUAGE_DESCRIPTOR;
    public static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;

    static {
        // Each descriptor pairs a field name with a proto tag property, so the tags define the
        // encoded field numbers.
        FieldDescriptor.Builder languageBuilder = FieldDescriptor.builder("language");
        ProtoTagBuilder languageTag = new ProtoTagBuilder();
        languageTag.tag(1);
        LANGUAGE_DESCRIPTOR = languageBuilder.withProperty(languageTag.build()).build();
        FieldDescriptor.Builder inferenceBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        ProtoTagBuilder inferenceTag = new ProtoTagBuilder();
        inferenceTag.tag(2);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = inferenceBuilder.withProperty(inferenceTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        InferenceEvent event = (InferenceEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
