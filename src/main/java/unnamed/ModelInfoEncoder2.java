/*
 * Encodes ModelInfo values through the ObjectEncoder interface, exposing one shared INSTANCE and
 * three field descriptors. The static block builds each descriptor from a field name plus a
 * numeric tag: modelType carries tag 1, isSuccessful tag 2 and modelName tag 3. These tags are
 * fixed once the class is loaded.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class ModelInfoEncoder2
        implements ObjectEncoder {
    public static final ModelInfoEncoder2 INSTANCE = new ModelInfoEncoder2();

    public static final FieldDescriptor MODEL_TYPE_DESCRIPTOR;
    public static final FieldDescriptor IS_SUCCESSFUL_DESCRIPTOR;
    public static final FieldDescriptor MODEL_NAME_DESCRIPTOR;

    static {
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
        EncoderBuilder modelTypeTag = new EncoderBuilder();
        modelTypeTag.tag(1);
        MODEL_TYPE_DESCRIPTOR = modelTypeBuilder.withProperty(modelTypeTag.build()).build();
        FieldDescriptor.Builder isSuccessfulBuilder = FieldDescriptor.builder("isSuccessful");
        EncoderBuilder isSuccessfulTag = new EncoderBuilder();
        isSuccessfulTag.tag(2);
        IS_SUCCESSFUL_DESCRIPTOR = isSuccessfulBuilder.withProperty(isSuccessfulTag.build()).build();
        FieldDescriptor.Builder modelNameBuilder = FieldDescriptor.builder("modelName");
        EncoderBuilder modelNameTag = new EncoderBuilder();
        modelNameTag.tag(3);
        MODEL_NAME_DESCRIPTOR = modelNameBuilder.withProperty(modelNameTag.build()).build();
    }


    /**
     * Both arguments are cast first, so an argument of the wrong type raises ClassCastException
     * before the throw below is reached.
     */
    @Override
    public final void encode(Object o, Object o2) throws IOException {
        ModelInfo info = (ModelInfo) o;
        EncoderContext encoderContext = (EncoderContext) o2;
        // Always throws NullPointerException
        throw null;
    }
}
