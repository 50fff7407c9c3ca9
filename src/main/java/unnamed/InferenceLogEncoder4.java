/*
 * Singleton ObjectEncoder for InferenceLogRecord values. Its three field descriptors are built
 * once when the class loads. Each descriptor pairs a field name with a ProtoTagBuilder property
 * that carries its numeric tag: logEventKey is 1, eventCount is 2 and inferenceDurationStats is 3.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEncoder4 implements ObjectEncoder {
    /**
     * Created first in the static block. The encoder has no instance fields, so one instance
     * serves every caller.
     */
    public static final InferenceLogEncoder4 INSTANCE;
    public static final FieldDescriptor logEventKeyField;
    public static final FieldDescriptor eventCountField;
    public static final FieldDescriptor inferenceDurationStatsField;

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        InferenceLogRecord message = (InferenceLogRecord)value;
        ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
        throw null;
    }

    static {
        INSTANCE = new InferenceLogEncoder4();
        // Each name and tag pair defines one output field. Changing a tag changes the field number
        // that readers of the encoded data must expect.
        FieldDescriptor.Builder logEventKeyFieldBuilder_1 = FieldDescriptor.builder("logEventKey");
        ProtoTagBuilder logEventKeyFieldBuilder_2 = new ProtoTagBuilder();
        logEventKeyFieldBuilder_2.tag(1);
        logEventKeyField = logEventKeyFieldBuilder_1.withProperty(logEventKeyFieldBuilder_2.build()).build();
        FieldDescriptor.Builder eventCountFieldBuilder_1 = FieldDescriptor.builder("eventCount");
        ProtoTagBuilder eventCountFieldBuilder_2 = new ProtoTagBuilder();
        eventCountFieldBuilder_2.tag(2);
        eventCountField = eventCountFieldBuilder_1.withProperty(eventCountFieldBuilder_2.build()).build();
        // The third tag is 3. The tags must stay distinct among the three descriptors.
        FieldDescriptor.Builder inferenceDurationStatsFieldBuilder_1 = FieldDescriptor.builder("inferenceDurationStats");
        ProtoTagBuilder inferenceDurationStatsFieldBuilder_2 = new ProtoTagBuilder();
        inferenceDurationStatsFieldBuilder_2.tag(3);
        inferenceDurationStatsField = inferenceDurationStatsFieldBuilder_1.withProperty(inferenceDurationStatsFieldBuilder_2.build()).build();
    }
}
