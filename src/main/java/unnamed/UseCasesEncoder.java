/*
 * Singleton Firebase ObjectEncoder for UseCasesMessage values, with one field descriptor named
 * useCases built in the static block.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class UseCasesEncoder implements ObjectEncoder {
    public static final FieldDescriptor USE_CASES_DESCRIPTOR;
    public static final UseCasesEncoder INSTANCE = new UseCasesEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        UseCasesMessage message = (UseCasesMessage) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        FieldDescriptor.DescriptorBuilder descriptorBuilder = FieldDescriptor.of("useCases");
        EncoderBuilder2 propertyBuilder = new EncoderBuilder2();
        // The single property attached to the useCases descriptor carries a size hint of 1.
        propertyBuilder.setSizeHint(1);
        USE_CASES_DESCRIPTOR = descriptorBuilder.withProperty(propertyBuilder.build()).build();
    }
}
