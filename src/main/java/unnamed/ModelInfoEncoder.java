/*
 * Field encoder for a model-info object, exposed as one shared instance. Its static block builds
 * descriptors for the fields modelType, isDownloaded and modelName, each attaching the object a
 * helper builder produces after being given 1, 2 or 3.
 */
package unnamed;

import java.io.IOException;

public final class ModelInfoEncoder implements fm3 {
    /**
     * INSTANCE is set before the static block builds the descriptors, since static initializers
     * run in textual order.
     */
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    public static final x91 modelTypeDescriptor;

    public static final x91 isDownloadedDescriptor;

    public static final x91 modelNameDescriptor;

    static {
        x91.b modelTypeBuilder = x91.a("modelType");
        bq7 builder0 = new bq7();
        builder0.a(1);
        modelTypeDescriptor = modelTypeBuilder.b(builder0.b()).a();
        x91.b isDownloadedBuilder = x91.a("isDownloaded");
        bq7 builder1 = new bq7();
        builder1.a(2);
        isDownloadedDescriptor = isDownloadedBuilder.b(builder1.b()).a();
        x91.b modelNameBuilder = x91.a("modelName");
        bq7 builder2 = new bq7();
        builder2.a(3);
        modelNameDescriptor = modelNameBuilder.b(builder2.b()).a();
    }

    @Override
    public final void a(Object o, Object o0) throws IOException {
        uk8 modelInfo = (uk8) o;
        gm3 encoderContext = (gm3) o0;
        throw null;
    }
}
