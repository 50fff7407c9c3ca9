/*
 * Holds the field layout for encoding an InferenceStats value with the Firebase protobuf encoders,
 * shared through a single INSTANCE. Three descriptors, logEventKey, eventCount and
 * inferenceDurationStats, are built once in the static block and tagged with proto field numbers
 * 1, 2 and 3. Because these tags identify each field in the encoded bytes, they must stay unique
 * and must not change once data has been written.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class InferenceStatsEncoder implements ObjectEncoder {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
    public static final FieldDescriptor logEventKeyDescriptor;
    public static final FieldDescriptor eventCountDescriptor;
    public static final FieldDescriptor inferenceDurationStatsDescriptor;

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The casts fix the expected argument types. A value that is not an InferenceStats, or a
        // context that is not an EncoderContext, fails here with a ClassCastException.
        InferenceStats stats = (InferenceStats) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // No encoding is performed; this always throws a NullPointerException.
        throw null;
    }


    static {
        // Each descriptor is built the same way: a builder named after the field, an AtProtobuf
        // annotation carrying its tag, then build.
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

}
