/*
 * Holds the field layout for encoding an InferenceStatsV2 value with the Firebase protobuf
 * encoders, with one shared INSTANCE. The static block builds three descriptors named logEventKey,
 * eventCount and inferenceDurationStats, carrying proto tags 1, 2 and 3. These match the names and
 * tags used for InferenceStats, so both types describe the same wire fields.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class InferenceStatsEncoderV2 implements ObjectEncoder {
    public static final InferenceStatsEncoderV2 INSTANCE = new InferenceStatsEncoderV2();

    public final static FieldDescriptor logEventKeyDescriptor;
    public static final FieldDescriptor eventCountDescriptor;
    public static final FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        // The pattern repeats for each field: create a named builder, attach an AtProtobuf with
        // its tag, and build. A new field needs a tag not yet used here.
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        AtProtobuf logEventKeyTag = new AtProtobuf();
        logEventKeyTag.tag(1);
        logEventKeyDescriptor = logEventKeyBuilder.withProperty(logEventKeyTag.build()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        AtProtobuf eventCountTag = new AtProtobuf();
        eventCountTag.tag(2);
        eventCountDescriptor = eventCountBuilder.withProperty(eventCountTag.build()).build();
        FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        AtProtobuf inferenceDurationStatsTag = new AtProtobuf();
        inferenceDurationStatsTag.tag(3);
        inferenceDurationStatsDescriptor =
                inferenceDurationStatsBuilder
                        .withProperty(inferenceDurationStatsTag.build())
                        .build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other class, or a context that is not an EncoderContext, fails the cast
        // with a ClassCastException.
        InferenceStatsV2 stats = (InferenceStatsV2) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // No encoding is performed; this always throws a NullPointerException.
        throw null;
    }

}
