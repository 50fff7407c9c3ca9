/*
 * Maps an is8 record onto three descriptors, modelType, isDownloaded and modelName, which are
 * built once at class load with h08-style tags from pt7 numbered 1, 2 and 3. INSTANCE is the one
 * shared encoder, and its method a casts its two arguments to is8 and gm3 and passes each value
 * with its descriptor to context.f.
 */
package unnamed;

import java.io.IOException;

public final class ModelInfoEncoder3 implements fm3 {
    public static final ModelInfoEncoder3 INSTANCE = new ModelInfoEncoder3();
    public static final x91 MODEL_TYPE_DESCRIPTOR;
    public static final x91 IS_DOWNLOADED_DESCRIPTOR;
    public static final x91 MODEL_NAME_DESCRIPTOR;

    static {
        x91.b modelTypeBuilder = x91.a("modelType");
        pt7 modelTypeTag = new pt7();
        modelTypeTag.a(1);
        MODEL_TYPE_DESCRIPTOR = modelTypeBuilder.b(modelTypeTag.b()).a();
        x91.b isDownloadedBuilder = x91.a("isDownloaded");
        pt7 isDownloadedTag = new pt7();
        isDownloadedTag.a(2);
        IS_DOWNLOADED_DESCRIPTOR = isDownloadedBuilder.b(isDownloadedTag.b()).a();
        x91.b modelNameBuilder = x91.a("modelName");
        pt7 modelNameTag = new pt7();
        modelNameTag.a(3);
        MODEL_NAME_DESCRIPTOR = modelNameBuilder.b(modelNameTag.b()).a();
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        is8 modelInfo = (is8) obj;
        gm3 context = (gm3) obj2;
        // Values go to the context in tag order 1 to 3, with modelType taken from modelInfo.a()
        // and isDownloaded from modelInfo.b().
        context.f(MODEL_TYPE_DESCRIPTOR, modelInfo.a());
        context.f(IS_DOWNLOADED_DESCRIPTOR, modelInfo.b());
        context.f(MODEL_NAME_DESCRIPTOR, null);
    }
}
