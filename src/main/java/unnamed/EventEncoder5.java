/*
 * Encoder for Event values. A static block builds two field descriptors, "language" and
 * "errorCode", and each carries a property whose builder size hint is set to 1 and 2 respectively.
 * The casts in encode run before the throw, so an argument of the wrong type fails with
 * ClassCastException instead.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Encoder for Event; encoding itself is not supported and always throws. */
public final class EventEncoder5 implements ObjectEncoder {

    /**
     * Shared instance, because the encoder keeps no per-call state.
     */
    public static final EventEncoder5 INSTANCE = new EventEncoder5();

    public static final FieldDescriptor LANGUAGE_DESCRIPTOR;
    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    static {
        // Each descriptor gets its own property builder, so the two hints stay separate.
        FieldDescriptor.Builder languageBuilder = FieldDescriptor.builder("language");
        EncoderBuilder2 languageProperty = new EncoderBuilder2();
        languageProperty.setSizeHint(1);
        LANGUAGE_DESCRIPTOR = languageBuilder.withProperty(languageProperty.build()).build();

        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        EncoderBuilder2 errorCodeProperty = new EncoderBuilder2();
        errorCodeProperty.setSizeHint(2);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // These casts fail first when obj is not an Event or ctx is not an ObjectEncoderContext.
        Event valueEvent = (Event) obj;
        ObjectEncoderContext ctxEvent = (ObjectEncoderContext) ctx;
        throw null;
    }
}
