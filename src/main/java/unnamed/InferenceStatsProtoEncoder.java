/*
 * Sets up a shared encoder for an inference-stats record, with three field descriptors named
 * logEventKey, eventCount and inferenceDurationStats, tagged 1, 2 and 3 in that order. All three
 * descriptors are built once in the static initializer and are public, so other code can refer to
 * the same descriptor objects.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class InferenceStatsProtoEncoder implements ObjectEncoder {
    public static final InferenceStatsProtoEncoder INSTANCE = new InferenceStatsProtoEncoder();
    public static final FieldDescriptor LOG_EVENT_KEY_DESCRIPTOR;
    public static final FieldDescriptor EVENT_COUNT_DESCRIPTOR;
    public static final FieldDescriptor INFERENCE_DURATION_DESCRIPTOR;

    static {
        // Each descriptor pairs a field name with a property from EncoderBuilder that carries its
        // numeric tag; keeping the three tags distinct keeps the fields apart in tagged output.
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        EncoderBuilder logEventKeyTag = new EncoderBuilder();
        logEventKeyTag.tag(1);
        LOG_EVENT_KEY_DESCRIPTOR = logEventKeyBuilder.withProperty(logEventKeyTag.build()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        EncoderBuilder eventCountTag = new EncoderBuilder();
        eventCountTag.tag(2);
        EVENT_COUNT_DESCRIPTOR = eventCountBuilder.withProperty(eventCountTag.build()).build();
        FieldDescriptor.Builder inferenceDurationBuilder = FieldDescriptor.builder("inferenceDurationStats");
        EncoderBuilder inferenceDurationTag = new EncoderBuilder();
        inferenceDurationTag.tag(3);
        INFERENCE_DURATION_DESCRIPTOR = inferenceDurationBuilder.withProperty(inferenceDurationTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // Both arguments are cast to concrete types, so any other record or context type fails
        // here with ClassCastException.
        InferenceStatsRecord stats = (InferenceStatsRecord) obj;
        EncoderContext objectEncoderContext2 = (EncoderContext) objectEncoderContext;
        throw null;
    }
}
