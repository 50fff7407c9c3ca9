/*
 * Singleton ObjectEncoder for InferenceLogEvent values. It declares the same three field names and
 * tags as InferenceLogEncoder4: logEventKey 1, eventCount 2 and inferenceDurationStats 3. Each
 * descriptor is built once in the static initializer by pairing the name with a ProtoTagBuilder
 * property.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEventEncoder2 implements ObjectEncoder {
    /**
     * The class has no instance fields, so this single instance is shared by all callers.
     */
    public static final InferenceLogEventEncoder2 INSTANCE;
    public static final FieldDescriptor logEventKeyField;
    public static final FieldDescriptor eventCountField;
    public static final FieldDescriptor inferenceDurationStatsField;

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        InferenceLogEvent message = (InferenceLogEvent)value;
        ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
        throw null;
    }

    static {
        INSTANCE = new InferenceLogEventEncoder2();
        // Renaming or retagging a field here without doing the same in InferenceLogEncoder4 makes
        // the two declarations differ.
        FieldDescriptor.Builder logEventKeyFieldBuilder_1 = FieldDescriptor.builder("logEventKey");
        ProtoTagBuilder logEventKeyFieldBuilder_2 = new ProtoTagBuilder();
        logEventKeyFieldBuilder_2.tag(1);
        logEventKeyField = logEventKeyFieldBuilder_1.withProperty(logEventKeyFieldBuilder_2.build()).build();
        FieldDescriptor.Builder eventCountFieldBuilder_1 = FieldDescriptor.builder("eventCount");
        ProtoTagBuilder eventCountFieldBuilder_2 = new ProtoTagBuilder();
        eventCountFieldBuilder_2.tag(2);
        eventCountField = eventCountFieldBuilder_1.withProperty(eventCountFieldBuilder_2.build()).build();
        // Last of the three descriptors, with tag 3. A new field would need a tag not already
        // used.
        FieldDescriptor.Builder inferenceDurationStatsBuilder_1 = FieldDescriptor.builder("inferenceDurationStats");
        ProtoTagBuilder inferenceDurationStatsBuilder_2 = new ProtoTagBuilder();
        inferenceDurationStatsBuilder_2.tag(3);
        inferenceDurationStatsField = inferenceDurationStatsBuilder_1.withProperty(inferenceDurationStatsBuilder_2.build()).build();
    }
}
