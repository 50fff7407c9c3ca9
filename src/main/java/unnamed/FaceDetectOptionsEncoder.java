/*
 * Describes FaceMeshOptions for a Firebase ObjectEncoder as two fields, isFaceMeshEnabled and
 * useCase. The static initializer builds their descriptors once, and the single INSTANCE shares
 * them.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class FaceDetectOptionsEncoder implements ObjectEncoder {
    public static final FaceDetectOptionsEncoder INSTANCE = new FaceDetectOptionsEncoder();

    public static final FieldDescriptor FACE_MESH_DESCRIPTOR;
    public static final FieldDescriptor USE_CASE_DESCRIPTOR;
    static {
        // Each descriptor joins a field name to a property tagged 1 for isFaceMeshEnabled and 2
        // for useCase. The tags must stay distinct so the two fields can be told apart.
        FieldDescriptor.Builder faceMeshBuilder = FieldDescriptor.builder("isFaceMeshEnabled");
        FieldDescriptorBuilder faceMeshProperty = new FieldDescriptorBuilder();
        faceMeshProperty.tag(1);
        FACE_MESH_DESCRIPTOR = faceMeshBuilder.withProperty(faceMeshProperty.build()).build();
        FieldDescriptor.Builder useCaseBuilder = FieldDescriptor.builder("useCase");
        FieldDescriptorBuilder useCaseProperty = new FieldDescriptorBuilder();
        useCaseProperty.tag(2);
        USE_CASE_DESCRIPTOR = useCaseBuilder.withProperty(useCaseProperty.build()).build();
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        FaceMeshOptions options = (FaceMeshOptions) o;
        EncoderContext encoderContext = (EncoderContext) o1;
        throw null;
    }
}
