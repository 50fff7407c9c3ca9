/*
 * Firebase ObjectEncoder singleton for ImageInferenceEvent2 values. It declares three field
 * descriptors: inferenceCommonLogEvent, options and imageInfo, with tags 1, 2 and 3.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class ImageInferenceEncoder2 implements ObjectEncoder {

    public static final ImageInferenceEncoder2 INSTANCE = new ImageInferenceEncoder2();

    public static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    public static final FieldDescriptor OPTIONS_DESCRIPTOR;
    public static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;

    @Override
    public final void encode(Object object0, Object object1) throws IOException {
        ImageInferenceEvent2 event = (ImageInferenceEvent2) object0;
        EncoderContext context = (EncoderContext) object1;
        throw null;
    }

    static {
        // Every descriptor is built the same way: a builder named after the field, then a
        // TagPropertyBuilder set to the field's tag, then that property attached and the
        // descriptor built.
        FieldDescriptor.FieldDescriptorBuilder builder = FieldDescriptor.builder(
                "inferenceCommonLogEvent");
        TagPropertyBuilder builder_ = new TagPropertyBuilder();
        builder_.setTag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = builder.withProperty(builder_.build()).build();
        // The builder variables are reused here, but each built descriptor is already stored in
        // its own final field before the variables are reassigned.
        builder = FieldDescriptor.builder("options");
        builder_ = new TagPropertyBuilder();
        builder_.setTag(2);
        OPTIONS_DESCRIPTOR = builder.withProperty(builder_.build()).build();
        builder = FieldDescriptor.builder("imageInfo");
        builder_ = new TagPropertyBuilder();
        builder_.setTag(3);
        IMAGE_INFO_DESCRIPTOR = builder.withProperty(builder_.build()).build();
    }
}
