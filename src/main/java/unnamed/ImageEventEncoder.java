/*
 * Firebase ObjectEncoder singleton for ImageEvent values, with one FieldDescriptor for each of
 * errorCode, isColdCall, imageInfo and options. The static block builds the instance and the four
 * descriptors. Each descriptor gets a property built with a size hint of 1, 2, 3 or 4, in
 * declaration order.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class ImageEventEncoder implements ObjectEncoder {
    public static final ImageEventEncoder INSTANCE;
    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    public static final FieldDescriptor IS_COLD_CALL_DESCRIPTOR;
    public static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
    public static final FieldDescriptor OPTIONS_DESCRIPTOR;

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // Both arguments are cast first, so a value of the wrong type fails here with
        // ClassCastException.
        ImageEvent medicalMonitorEvent = (ImageEvent) obj;
        EncoderContext objectEncoderContext2 = (EncoderContext) objectEncoderContext;
        throw null;
    }

    static {
        ImageEventEncoder encoder = new ImageEventEncoder();
        INSTANCE = encoder;

        // Each descriptor uses its own new TextRecognizerOptionsBuilder, so no builder state is
        // shared between fields; the property is attached before the descriptor is built.
        FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("errorCode");
        TextRecognizerOptionsBuilder builder = new TextRecognizerOptionsBuilder();
        builder.setSizeHint(1);
        ERROR_CODE_DESCRIPTOR = descriptorBuilder.withProperty(builder.build()).build();

        FieldDescriptor.Builder descriptorBuilder2 = FieldDescriptor.builder("isColdCall");
        TextRecognizerOptionsBuilder builder2 = new TextRecognizerOptionsBuilder();
        builder2.setSizeHint(2);
        IS_COLD_CALL_DESCRIPTOR = descriptorBuilder2.withProperty(builder2.build()).build();

        FieldDescriptor.Builder descriptorBuilder3 = FieldDescriptor.builder("imageInfo");
        TextRecognizerOptionsBuilder builder3 = new TextRecognizerOptionsBuilder();
        builder3.setSizeHint(3);
        IMAGE_INFO_DESCRIPTOR = descriptorBuilder3.withProperty(builder3.build()).build();

        FieldDescriptor.Builder descriptorBuilder4 = FieldDescriptor.builder("options");
        TextRecognizerOptionsBuilder builder4 = new TextRecognizerOptionsBuilder();
        builder4.setSizeHint(4);
        OPTIONS_DESCRIPTOR = descriptorBuilder4.withProperty(builder4.build()).build();
    }
}
