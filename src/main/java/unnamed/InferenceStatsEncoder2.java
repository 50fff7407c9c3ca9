/*
 * Defines a Firebase ObjectEncoder for InferenceStats, exposed as the shared INSTANCE. A static
 * block builds three field descriptors once, when the class loads. They are logEventKey with tag
 * 1, eventCount with tag 2 and inferenceDurationStats with tag 3.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class InferenceStatsEncoder2 implements ObjectEncoder {

    public static final InferenceStatsEncoder2 INSTANCE = new InferenceStatsEncoder2();

    public static final FieldDescriptor logEventKeyDescriptor;

    public static final FieldDescriptor eventCountDescriptor;

    public static final FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        // Each descriptor pairs a field name with a property built by a fresh StatsEncoderBuilder
        // holding that field's tag. Using a new builder for each field keeps one field's tag from
        // carrying over to the next. Changing a tag changes which number the field is encoded
        // under.
        FieldDescriptor.FieldDescriptorBuilder builder = FieldDescriptor.builder("logEventKey");
        StatsEncoderBuilder tagBuilder = new StatsEncoderBuilder();
        tagBuilder.tag(1);
        logEventKeyDescriptor = builder.withProperty(tagBuilder.build()).build();

        FieldDescriptor.FieldDescriptorBuilder builder2 = FieldDescriptor.builder("eventCount");
        StatsEncoderBuilder tagBuilder2 = new StatsEncoderBuilder();
        tagBuilder2.tag(2);
        eventCountDescriptor = builder2.withProperty(tagBuilder2.build()).build();

        FieldDescriptor.FieldDescriptorBuilder builder3 = FieldDescriptor.builder("inferenceDurationStats");
        StatsEncoderBuilder tagBuilder3 = new StatsEncoderBuilder();
        tagBuilder3.tag(3);
        inferenceDurationStatsDescriptor = builder3.withProperty(tagBuilder3.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments of any other types fail here with ClassCastException.
        InferenceStats stats = (InferenceStats) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
