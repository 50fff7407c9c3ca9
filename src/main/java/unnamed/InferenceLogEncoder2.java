/*
 * Firebase ObjectEncoder singleton for LogEvent2 values. A static block declares three field
 * descriptors: logEventKey, eventCount and inferenceDurationStats.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class InferenceLogEncoder2 implements ObjectEncoder {

    public static final InferenceLogEncoder2 INSTANCE = new InferenceLogEncoder2();
    /**
     * Static initializers run in textual order, so INSTANCE exists before these descriptors are
     * assigned in the block below. The default constructor reads none of them.
     */
    public static final FieldDescriptor LOG_EVENT_KEY_DESCRIPTOR;
    public static final FieldDescriptor EVENT_COUNT_DESCRIPTOR;
    public static final FieldDescriptor INFERENCE_DURATION_STATS_DESCRIPTOR;

    @Override
    public final void encode(Object object0, Object object1) throws IOException {
        LogEvent2 logEvent = (LogEvent2) object0;
        EncoderContext context = (EncoderContext) object1;
        throw null;
    }

    static {
        // Each descriptor's property comes from its own TextRecognizerOptionsBuilder. Its size
        // hint equals the field's place in declaration order, so logEventKey gets 1, eventCount 2
        // and inferenceDurationStats 3.
        FieldDescriptor.FieldDescriptorBuilder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        TextRecognizerOptionsBuilder hintBuilder = new TextRecognizerOptionsBuilder();
        hintBuilder.setSizeHint(1);
        LOG_EVENT_KEY_DESCRIPTOR = logEventKeyBuilder.withProperty(hintBuilder.build()).build();
        FieldDescriptor.FieldDescriptorBuilder eventCountBuilder = FieldDescriptor.builder("eventCount");
        TextRecognizerOptionsBuilder eventCountHint = new TextRecognizerOptionsBuilder();
        eventCountHint.setSizeHint(2);
        EVENT_COUNT_DESCRIPTOR = eventCountBuilder.withProperty(eventCountHint.build()).build();
        FieldDescriptor.FieldDescriptorBuilder durationStatsBuilder =
                FieldDescriptor.builder("inferenceDurationStats");
        TextRecognizerOptionsBuilder durationStatsHint = new TextRecognizerOptionsBuilder();
        durationStatsHint.setSizeHint(3);
        INFERENCE_DURATION_STATS_DESCRIPTOR = durationStatsBuilder
                .withProperty(durationStatsHint.build()).build();
    }
}
