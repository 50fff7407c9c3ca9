/*
 * Provides one shared encoder instance with two field descriptors, inferenceCommonLogEvent and
 * imageInfo, each built with a TextRecognizerOptionsBuilder property. The size hints are 1 and 2
 * in that order. encode casts its two arguments to ImageInferenceEvent and EncoderContext.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class ImageInferenceEncoder implements ObjectEncoder {
    public static final ImageInferenceEncoder INSTANCE = new ImageInferenceEncoder();
    public static final FieldDescriptor inferenceEventDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;

    static {
        // Both descriptors are built once, at class load, and each gets its own property object
        // rather than sharing one builder.
        FieldDescriptor.Builder inferenceEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        TextRecognizerOptionsBuilder inferenceEventTag = new TextRecognizerOptionsBuilder();
        inferenceEventTag.setSizeHint(1);
        inferenceEventDescriptor = inferenceEventBuilder.withProperty(inferenceEventTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        TextRecognizerOptionsBuilder imageInfoTag = new TextRecognizerOptionsBuilder();
        imageInfoTag.setSizeHint(2);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ImageInferenceEvent imageInferenceEvent = (ImageInferenceEvent) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
