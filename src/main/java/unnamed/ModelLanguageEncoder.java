/*
 * Holds one shared encoder instance and a field descriptor named modelLanguage with tag 1, built
 * once when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class ModelLanguageEncoder implements fm3 {
    static {
        // Java allows this block to assign DESCRIPTOR ahead of its declaration, and static
        // initializers run in text order, so DESCRIPTOR is set before INSTANCE is created.
        x91.b fieldDescriptorBuilder = x91.a("modelLanguage");
        FieldDescriptorBuilder fieldDescriptorBuilder2 = new FieldDescriptorBuilder();
        fieldDescriptorBuilder2.tag(1);
        DESCRIPTOR = fieldDescriptorBuilder.b(fieldDescriptorBuilder2.build()).a();
    }
    public static final x91 DESCRIPTOR;

    public static final ModelLanguageEncoder INSTANCE = new ModelLanguageEncoder();

    @Override
    public final void a(Object o, Object o1) throws IOException {
        ModelLanguage modelLanguage = (ModelLanguage) o;
        EncoderContext encoderContext = (EncoderContext) o1;
        throw null;
    }
}
