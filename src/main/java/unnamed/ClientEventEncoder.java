/*
 * Provides one shared encoder instance with two field descriptors, eventType and errorCode, each
 * built with a TextRecognizerOptionsBuilder property. The eventType property's size hint is 1 and
 * the errorCode property's is 2. encode casts its two arguments to ClientEvent and EncoderContext.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class ClientEventEncoder implements ObjectEncoder {
    public static final ClientEventEncoder INSTANCE = new ClientEventEncoder();
    public static final FieldDescriptor eventTypeDescriptor;
    public static final FieldDescriptor errorCodeDescriptor;

    static {
        // Both descriptors are built once, at class load, and are shared by INSTANCE and every
        // other user of these static fields.
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        TextRecognizerOptionsBuilder eventTypeTag = new TextRecognizerOptionsBuilder();
        eventTypeTag.setSizeHint(1);
        eventTypeDescriptor = eventTypeBuilder.withProperty(eventTypeTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        TextRecognizerOptionsBuilder errorCodeTag = new TextRecognizerOptionsBuilder();
        errorCodeTag.setSizeHint(2);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ClientEvent clientEvent = (ClientEvent) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
