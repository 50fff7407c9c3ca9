/*
 * Maps a DetectionEvent onto the Firebase encoders ObjectEncoder interface for a protobuf-style
 * encoding. The static block builds four FieldDescriptors and publishes them as constants next to
 * one shared INSTANCE. Each descriptor pairs a field name with a ProtobufFieldTag number from 1 to
 * 4. encode receives the event and its EncoderContext as plain Objects and casts them before use.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class DetectionEventEncoder implements ObjectEncoder {
    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();
    public static final FieldDescriptor ERROR_CODE;
    public static final FieldDescriptor IS_COLD_CALL;
    public static final FieldDescriptor IMAGE_INFO;
    public static final FieldDescriptor DETECTOR_OPTIONS;

    static {
        // Each tag number identifies its field in protobuf output, so the four numbers must stay
        // distinct and unchanged for data already encoded to read back the same way.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        ProtobufFieldTag errorCodeTag = new ProtobufFieldTag();
        errorCodeTag.setTag(1);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        ProtobufFieldTag isColdCallTag = new ProtobufFieldTag();
        isColdCallTag.setTag(2);
        IS_COLD_CALL = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        ProtobufFieldTag imageInfoTag = new ProtobufFieldTag();
        imageInfoTag.setTag(3);
        IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        ProtobufFieldTag detectorOptionsTag = new ProtobufFieldTag();
        detectorOptionsTag.setTag(4);
        DETECTOR_OPTIONS = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The interface passes both arguments as Object, so a caller passing anything other than a
        // DetectionEvent and an EncoderContext gets a ClassCastException here.
        DetectionEvent event = (DetectionEvent) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
