/*
 * Singleton encoder whose static descriptor names an identifiedLanguage property with tag 1.
 */
package unnamed;

import java.io.IOException;

public final class IdentifiedLanguageEncoder implements ObjectFieldEncoder {
    public static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();
    public static final FieldDescriptor DESCRIPTOR;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("identifiedLanguage");
        EncoderBuilder encoderBuilder = new EncoderBuilder();
        encoderBuilder.tag(1);
        DESCRIPTOR = builder.withProperty(encoderBuilder.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The casts run before the throw, so a value or context of another type fails with
        // ClassCastException instead.
        IdentifiedLanguageInfo info = (IdentifiedLanguageInfo) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
