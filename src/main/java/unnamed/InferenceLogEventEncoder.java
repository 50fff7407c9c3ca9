/*
 * Firebase ObjectEncoder for InferenceLogEvent whose static setup builds one FieldDescriptor per
 * field, each carrying an EncoderBuilder3 annotation with the number given to tag(). The three
 * fields are inferenceCommonLogEvent, options and imageInfo.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class InferenceLogEventEncoder implements ObjectEncoder {
    public static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();
    public static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    public static final FieldDescriptor OPTIONS_DESCRIPTOR;
    public static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;

    static {
        // Each descriptor gets a fresh EncoderBuilder3 whose tag is set before build(), fixing the
        // pairs inferenceCommonLogEvent 1, options 2 and imageInfo 3.
        FieldDescriptor.Builder inferenceBuilder = FieldDescriptor.of("inferenceCommonLogEvent");
        EncoderBuilder3 protoBuilder = new EncoderBuilder3();
        protoBuilder.tag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = inferenceBuilder.annotation(protoBuilder.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.of("options");
        EncoderBuilder3 protoBuilder2 = new EncoderBuilder3();
        protoBuilder2.tag(2);
        OPTIONS_DESCRIPTOR = optionsBuilder.annotation(protoBuilder2.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.of("imageInfo");
        EncoderBuilder3 protoBuilder3 = new EncoderBuilder3();
        protoBuilder3.tag(3);
        IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.annotation(protoBuilder3.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts throw ClassCastException if the encoder receives any object other than an
        // InferenceLogEvent or a context other than an EncoderContext.
        InferenceLogEvent event = (InferenceLogEvent) obj;
        EncoderContext objectEncoderContext = (EncoderContext) obj2;
        throw null;
    }
}
