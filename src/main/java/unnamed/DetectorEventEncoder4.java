/*
 * Describes a DetectorEvent for a Firebase ObjectEncoder as three named fields: options, eventType
 * and errorCode. Each field has its own FieldDescriptor. The static initializer builds the
 * descriptors once, and static fields share them with encode, which receives the event together
 * with an EncoderContext.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class DetectorEventEncoder4 implements ObjectEncoder {
    /**
     * Single shared encoder. The class has no instance fields, so it keeps no per-call state.
     */
    public static final DetectorEventEncoder4 INSTANCE = new DetectorEventEncoder4();
    public static final FieldDescriptor OPTIONS_DESCRIPTOR;
    public static final FieldDescriptor EVENT_TYPE_DESCRIPTOR;
    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        DetectorEvent event = (DetectorEvent) o;
        EncoderContext encoderContext = (EncoderContext) o1;
        throw null;
    }

    static {
        // Each descriptor pairs a field name with a property whose setSizeHint value differs per
        // field: 1 for options, 2 for eventType and 3 for errorCode, in declaration order.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        TextRecognizerOptionsBuilder optionsProperty = new TextRecognizerOptionsBuilder();
        optionsProperty.setSizeHint(1);
        OPTIONS_DESCRIPTOR = optionsBuilder.withProperty(optionsProperty.build()).build();
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        TextRecognizerOptionsBuilder eventTypeProperty = new TextRecognizerOptionsBuilder();
        eventTypeProperty.setSizeHint(2);
        EVENT_TYPE_DESCRIPTOR = eventTypeBuilder.withProperty(eventTypeProperty.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        TextRecognizerOptionsBuilder errorCodeProperty = new TextRecognizerOptionsBuilder();
        errorCodeProperty.setSizeHint(3);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
    }
}
