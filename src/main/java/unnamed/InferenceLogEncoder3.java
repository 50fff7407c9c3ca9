/*
 * Encoder for InferenceCommonLogEvent, shared through the single INSTANCE field. It declares three
 * field descriptors, inferenceCommonLogEvent, params and imageInfo, tagged 1, 2 and 3.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEncoder3 implements ObjectEncoder {
    public static final InferenceLogEncoder3 INSTANCE = new InferenceLogEncoder3();
    
    /**
     * Tags 1 to 3 give each descriptor a distinct field number within this encoder.
     */
    public static final FieldDescriptor inferenceCommonLogEventDescriptor = FieldDescriptor.builder(
            "inferenceCommonLogEvent").withProperty(new FieldDescriptorBuilder().tag(1).build()).build();
    
    public static final FieldDescriptor paramsDescriptor = FieldDescriptor.builder(
            "params").withProperty(new FieldDescriptorBuilder().tag(2).build()).build();
    
    public static final FieldDescriptor imageInfoDescriptor = FieldDescriptor.builder(
            "imageInfo").withProperty(new FieldDescriptorBuilder().tag(3).build()).build();

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // Both arguments are cast without checks, so passing any other type throws
        // ClassCastException.
        InferenceCommonLogEvent event = (InferenceCommonLogEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
