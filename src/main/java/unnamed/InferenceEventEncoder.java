/*
 * Field encoder for an inference log event, exposed as one shared instance. The static block
 * builds three field descriptors named inferenceCommonLogEvent, options and imageInfo. Each one
 * attaches the object that a helper builder produces after being given 1, 2 or 3.
 */
package unnamed;

import java.io.IOException;

public final class InferenceEventEncoder implements fm3 {
    public static final InferenceEventEncoder INSTANCE;

    public static final x91 imageInfoDescriptor;

    public static final x91 optionsDescriptor;

    public static final x91 inferenceCommonLogEventDescriptor;

    static {
        InferenceEventEncoder encoder;
        encoder = new InferenceEventEncoder();

        INSTANCE = encoder;

        // Each descriptor follows the same steps: name the field, attach the helper builder's
        // result, then finish the descriptor.
        x91.b inferenceCommonLogEventBuilder = x91.a("inferenceCommonLogEvent");
        pt7 builder0 = new pt7();
        builder0.a(1);
        inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.b(builder0.b()).a();
        x91.b optionsBuilder = x91.a("options");
        pt7 builder1 = new pt7();
        builder1.a(2);
        optionsDescriptor = optionsBuilder.b(builder1.b()).a();
        x91.b imageInfoBuilder = x91.a("imageInfo");
        pt7 builder2 = new pt7();
        builder2.a(3);
        imageInfoDescriptor = imageInfoBuilder.b(builder2.b()).a();
    }

    @Override
    public final void a(Object o, Object o0) throws IOException {
        qn8 logEvent = (qn8) o;
        gm3 encoderContext = (gm3) o0;
        throw null;
    }
}
