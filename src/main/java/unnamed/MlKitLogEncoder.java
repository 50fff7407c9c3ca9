/*
 * Declares a Firebase ObjectEncoder singleton for an inference log event. It carries three
 * protobuf field descriptors: inferenceCommonLogEvent, options and imageInfo.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class MlKitLogEncoder implements ObjectEncoder {
    public static final MlKitLogEncoder INSTANCE = new MlKitLogEncoder();
    public static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    public static final FieldDescriptor OPTIONS_DESCRIPTOR;
    public static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;

    static {
        // Each descriptor is built by giving an AtProtobuf its tag number and attaching the result
        // as the field's property. Here the tag numbers are 1, 2 and 3, and they are the protobuf
        // field numbers written for these fields.
        FieldDescriptor.Builder inferenceBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceTag = new AtProtobuf();
        inferenceTag.tag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = inferenceBuilder.withProperty(inferenceTag.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(2);
        OPTIONS_DESCRIPTOR = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(Object input, Object outputContext) throws IOException {
        InferenceLogEvent event = (InferenceLogEvent) input;
        EncoderContext context = (EncoderContext) outputContext;
        throw null;
    }
}
