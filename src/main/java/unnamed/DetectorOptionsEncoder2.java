/*
 * Firebase ObjectEncoder for DetectorOptions values. Its static block builds three field
 * descriptors named detectorMode, streamModeSmoothingRatio and rawSizeMaskEnabled, tagged 1, 2 and
 * 3, and then the shared INSTANCE. encode casts its two arguments before doing anything else.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorOptionsEncoder2 implements ObjectEncoder {
    public static final FieldDescriptor DETECTOR_MODE_DESCRIPTOR;
    public static final FieldDescriptor RAW_SIZE_MASK_ENABLED_DESCRIPTOR;
    public static final FieldDescriptor STREAM_MODE_SMOOTHING_RATIO_DESCRIPTOR;
    public static final DetectorOptionsEncoder2 INSTANCE;

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value or context of another type fails here with ClassCastException, before the throw
        // below is reached.
        DetectorOptions detectorOptions = (DetectorOptions) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Encoding is not supported; this always fails.
        throw null;
    }

    static {
        FieldDescriptor.DescriptorBuilder detectorModeBuilder = FieldDescriptor.builder("detectorMode");
        EncoderBuilder detectorModeTag = new EncoderBuilder();
        detectorModeTag.tag(1);
        // Each descriptor gets its field name and a property carrying its tag number. Tags follow
        // the order the fields are built here, not the order the constants are declared above.
        DETECTOR_MODE_DESCRIPTOR = detectorModeBuilder.withProperty(detectorModeTag.build()).build();
        FieldDescriptor.DescriptorBuilder smoothingRatioBuilder = FieldDescriptor.builder("streamModeSmoothingRatio");
        EncoderBuilder smoothingRatioTag = new EncoderBuilder();
        smoothingRatioTag.tag(2);
        STREAM_MODE_SMOOTHING_RATIO_DESCRIPTOR = smoothingRatioBuilder.withProperty(smoothingRatioTag.build()).build();
        FieldDescriptor.DescriptorBuilder rawSizeMaskBuilder = FieldDescriptor.builder("rawSizeMaskEnabled");
        EncoderBuilder rawSizeMaskTag = new EncoderBuilder();
        rawSizeMaskTag.tag(3);
        RAW_SIZE_MASK_ENABLED_DESCRIPTOR = rawSizeMaskBuilder.withProperty(rawSizeMaskTag.build()).build();
        // INSTANCE is created last, after all three descriptors are assigned.
        INSTANCE = new DetectorOptionsEncoder2();
    }
}
