/*
 * Firebase ObjectEncoder for TensorDescriptor whose static block prepares one FieldDescriptor per
 * field: type with tag 1 and dims with tag 2.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class TensorDescriptorEncoder implements ObjectEncoder {
    public static final TensorDescriptorEncoder INSTANCE = new TensorDescriptorEncoder();
    public static final FieldDescriptor TYPE_DESCRIPTOR;
    public static final FieldDescriptor DIMS_DESCRIPTOR;

    static {
        // Each descriptor gets its own EncoderBuilder3, and tag() is called before build() so the
        // number is part of the annotation.
        FieldDescriptor.Builder typeBuilder = FieldDescriptor.of("type");
        EncoderBuilder3 protoBuilder = new EncoderBuilder3();
        protoBuilder.tag(1);
        TYPE_DESCRIPTOR = typeBuilder.annotation(protoBuilder.build()).build();
        FieldDescriptor.Builder dimsBuilder = FieldDescriptor.of("dims");
        EncoderBuilder3 protoBuilder2 = new EncoderBuilder3();
        protoBuilder2.tag(2);
        DIMS_DESCRIPTOR = dimsBuilder.annotation(protoBuilder2.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts throw ClassCastException for any other object or context type.
        TensorDescriptor descriptor = (TensorDescriptor) obj;
        EncoderContext objectEncoderContext = (EncoderContext) obj2;
        throw null;
    }
}
