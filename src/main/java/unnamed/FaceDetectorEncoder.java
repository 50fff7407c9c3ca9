/*
 * Firebase ObjectEncoder for DetectorLogEvent. It declares four named field descriptors:
 * errorCode, imageInfo, isColdCall and detectorOptions. Each carries a property built with a size
 * hint from 1 to 4, in that order. The descriptors and the single shared INSTANCE are built once
 * in the static initializer.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FaceDetectorEncoder implements ObjectEncoder {
    public static final FaceDetectorEncoder INSTANCE = new FaceDetectorEncoder();
    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    public static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
    public static final FieldDescriptor IS_COLD_CALL_DESCRIPTOR;
    public static final FieldDescriptor DETECTOR_OPTIONS_DESCRIPTOR;

    static {
        // Each descriptor is built the same way: name the field, make a fresh options builder, set
        // its hint, and attach the built result as the descriptor's property. The hints 1 to 4
        // follow the order the fields are declared in.
        final FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        final TextRecognizerOptionsBuilder textRecognizerOptionsBuilder = new TextRecognizerOptionsBuilder();
        textRecognizerOptionsBuilder.setSizeHint(1);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(textRecognizerOptionsBuilder.build()).build();
        final FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        final TextRecognizerOptionsBuilder textRecognizerOptionsBuilder2 = new TextRecognizerOptionsBuilder();
        textRecognizerOptionsBuilder2.setSizeHint(2);
        IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.withProperty(textRecognizerOptionsBuilder2.build()).build();
        final FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        final TextRecognizerOptionsBuilder textRecognizerOptionsBuilder3 = new TextRecognizerOptionsBuilder();
        textRecognizerOptionsBuilder3.setSizeHint(3);
        IS_COLD_CALL_DESCRIPTOR = isColdCallBuilder.withProperty(textRecognizerOptionsBuilder3.build()).build();
        final FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        final TextRecognizerOptionsBuilder textRecognizerOptionsBuilder4 = new TextRecognizerOptionsBuilder();
        textRecognizerOptionsBuilder4.setSizeHint(4);
        DETECTOR_OPTIONS_DESCRIPTOR = detectorOptionsBuilder.withProperty(textRecognizerOptionsBuilder4.build()).build();
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // Both arguments are cast first, so passing any other event or context type fails with
        // ClassCastException.
        final DetectorLogEvent event = (DetectorLogEvent) o;
        final ObjectEncoderContext encoderContext = (ObjectEncoderContext) o2;
        throw null;
    }
}
