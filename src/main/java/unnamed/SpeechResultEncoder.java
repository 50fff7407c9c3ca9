/*
 * Encoder for SpeechResult values in the Firebase protobuf encoding scheme, shared through a
 * single INSTANCE. Its static block builds two field descriptors: confidence with protobuf tag 1
 * and languageCode with tag 2.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class SpeechResultEncoder implements ObjectEncoder {
    public static final SpeechResultEncoder INSTANCE = new SpeechResultEncoder();
    public static final FieldDescriptor CONFIDENCE_DESCRIPTOR;
    public static final FieldDescriptor LANGUAGE_CODE_DESCRIPTOR;

    static {
        // Each descriptor pairs a field name with an AtProtobuf tag, and the tags must stay fixed
        // because they identify the fields in the encoded bytes.
        FieldDescriptor.Builder confidenceBuilder = FieldDescriptor.builder("confidence");
        AtProtobuf confidenceProtobuf = new AtProtobuf();
        confidenceProtobuf.tag(1);
        CONFIDENCE_DESCRIPTOR = confidenceBuilder.withProperty(confidenceProtobuf.build()).build();
        FieldDescriptor.Builder languageCodeBuilder = FieldDescriptor.builder("languageCode");
        AtProtobuf languageCodeProtobuf = new AtProtobuf();
        languageCodeProtobuf.tag(2);
        LANGUAGE_CODE_DESCRIPTOR = languageCodeBuilder.withProperty(languageCodeProtobuf.build()).build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        SpeechResult result = (SpeechResult) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
