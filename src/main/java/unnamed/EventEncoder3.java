/*
 * Firebase ObjectEncoder for PrestoreEvent values, shared through INSTANCE. Its static block
 * builds two field descriptors, named eventType and errorCode and tagged 1 and 2 through
 * ProtobufFieldBuilder.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class EventEncoder3 implements ObjectEncoder {
    public static final EventEncoder3 INSTANCE = new EventEncoder3();
    public static final FieldDescriptor EVENT_TYPE_DESCRIPTOR;
    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    static {
        // Each descriptor pairs a field name with a tag property, and the tag numbers must stay
        // distinct and stable so that encoded data keeps its meaning.
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        ProtobufFieldBuilder eventTypeTag = new ProtobufFieldBuilder();
        eventTypeTag.tag(1);
        EVENT_TYPE_DESCRIPTOR = eventTypeBuilder.withProperty(eventTypeTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        ProtobufFieldBuilder errorCodeTag = new ProtobufFieldBuilder();
        errorCodeTag.tag(2);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        PrestoreEvent prestoreEvent = (PrestoreEvent) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
