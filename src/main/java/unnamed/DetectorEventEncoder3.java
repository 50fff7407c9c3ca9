package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * Encoder for DetectorEvent. The descriptors are built once in the static block and shared by
 * INSTANCE.
 */
public final class DetectorEventEncoder3 implements ObjectEncoder {
    public static final DetectorEventEncoder3 INSTANCE = new DetectorEventEncoder3();
    public static final FieldDescriptor DETECTOR_OPTIONS_KEY;
    public static final FieldDescriptor ERROR_CODE_KEY;
    public static final FieldDescriptor DURATION_MS_KEY;

    static {
        // Tags 1, 2 and 3 number detectorOptions, errorCode and durationMs in the encoded output.
        // They must stay distinct, and changing one changes every encoded DetectorEvent.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("detectorOptions");
        DetectorFieldTag optionsTag = new DetectorFieldTag();
        optionsTag.setTag(1);
        DETECTOR_OPTIONS_KEY = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        DetectorFieldTag errorCodeTag = new DetectorFieldTag();
        errorCodeTag.setTag(2);
        ERROR_CODE_KEY = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder durationBuilder = FieldDescriptor.builder("durationMs");
        DetectorFieldTag durationTag = new DetectorFieldTag();
        durationTag.setTag(3);
        DURATION_MS_KEY = durationBuilder.withProperty(durationTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        DetectorEvent event = (DetectorEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
