/*
 * Firebase ObjectEncoder singleton for DetectionResult values that declares two field descriptors,
 * errorCode and textDetectionOptions.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class DetectionResultEncoder implements ObjectEncoder {
    /**
     * The class holds only static fields, so one shared instance is enough.
     */
    public static final DetectionResultEncoder INSTANCE = new DetectionResultEncoder();
    public static final FieldDescriptor ERROR_CODE_FIELD;
    public static final FieldDescriptor TEXT_DETECTION_OPTIONS_FIELD;

    static {
        // Each descriptor gets a property built by its own EncoderBuilder. Apart from the names,
        // the tag values 1 and 2 are what set the two properties apart.
        FieldDescriptor.FieldDescriptorBuilder builder = FieldDescriptor.builder("errorCode");
        EncoderBuilder encoderBuilder = new EncoderBuilder();
        encoderBuilder.tag(1);
        ERROR_CODE_FIELD = builder.withProperty(encoderBuilder.build()).build();
        FieldDescriptor.FieldDescriptorBuilder builder2 = FieldDescriptor.builder("textDetectionOptions");
        EncoderBuilder encoderBuilder2 = new EncoderBuilder();
        encoderBuilder2.tag(2);
        TEXT_DETECTION_OPTIONS_FIELD = builder2.withProperty(encoderBuilder2.build()).build();
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        DetectionResult detectionResult = (DetectionResult) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
