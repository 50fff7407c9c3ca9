/*
 * Holds one shared encoder instance and three static descriptors named inferenceCommonLogEvent,
 * options and imageInfo, numbered 1 to 3, all built once when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class InferenceLogEncoder implements fm3 {
    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();
    public static final x91 INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    public static final x91 OPTIONS_DESCRIPTOR;
    public static final x91 IMAGE_INFO_DESCRIPTOR;

    static {
        // Each descriptor is built the same way: a builder from x91.a with the field name, a new
        // h08 given its number through a, then the builder's b with h08.b() and a final a; only
        // the name and number differ between the three.
        x91.b inferenceEventBuilder = x91.a("inferenceCommonLogEvent");
        h08 inferenceEventTag = new h08();
        inferenceEventTag.a(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = inferenceEventBuilder.b(inferenceEventTag.b()).a();
        x91.b optionsBuilder = x91.a("options");
        h08 optionsTag = new h08();
        optionsTag.a(2);
        OPTIONS_DESCRIPTOR = optionsBuilder.b(optionsTag.b()).a();
        x91.b imageInfoBuilder = x91.a("imageInfo");
        h08 imageInfoTag = new h08();
        imageInfoTag.a(3);
        IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.b(imageInfoTag.b()).a();
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        ot8 inferenceLogEvent = (ot8) obj;
        gm3 context = (gm3) obj2;
        throw null;
    }
}
