/*
 * Defines a Firebase ObjectEncoder for ErrorEvent, exposed as the shared INSTANCE. A static block
 * builds two field descriptors once, when the class loads: eventType with tag 1 and errorCode with
 * tag 2.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class ErrorEventEncoder implements ObjectEncoder {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();
    public static final FieldDescriptor eventTypeDescriptor;
    public static final FieldDescriptor errorCodeDescriptor;

    static {
        // Each descriptor couples a field name with a property built from its tag number. Changing
        // a tag changes which number that field is encoded under.
        FieldDescriptor.FieldDescriptorBuilder builder = FieldDescriptor.builder("eventType");
        EncoderBuilder builder2 = new EncoderBuilder();
        builder2.tag(1);
        eventTypeDescriptor = builder.withProperty(builder2.build()).build();
        FieldDescriptor.FieldDescriptorBuilder builder3 = FieldDescriptor.builder("errorCode");
        EncoderBuilder builder4 = new EncoderBuilder();
        builder4.tag(2);
        errorCodeDescriptor = builder3.withProperty(builder4.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments of any other types fail here with ClassCastException.
        ErrorEvent errorEvent = (ErrorEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
