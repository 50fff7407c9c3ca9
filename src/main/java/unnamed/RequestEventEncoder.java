/*
 * Holds one shared instance and three static field descriptors, named options, errorCode and
 * durationMs.
 */
package unnamed;

import java.io.IOException;

public final class RequestEventEncoder implements fm3 {

    public static final RequestEventEncoder INSTANCE = new RequestEventEncoder();
    public static final x91 OPTIONS_DESCRIPTOR;
    public static final x91 ERROR_CODE_DESCRIPTOR;
    public static final x91 DURATION_MS_DESCRIPTOR;

    @Override
    public final void a(Object event, Object context) throws IOException {
        RequestEvent requestEvent = (RequestEvent) event;
        gm3 encoderContext = (gm3) context;
        throw null;
    }

    static {
        // Each descriptor is built the same way: start from the field name, attach a tag object
        // set to a number, then finish. Options gets 1, errorCode 2 and durationMs 3.
        x91.b optionsBuilder = x91.a("options");
        EncoderBuilder3 optionsTag = new EncoderBuilder3();
        optionsTag.setTag(1);
        OPTIONS_DESCRIPTOR = optionsBuilder.b(optionsTag.build()).a();
        x91.b errorCodeBuilder = x91.a("errorCode");
        EncoderBuilder3 errorCodeTag = new EncoderBuilder3();
        errorCodeTag.setTag(2);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.b(errorCodeTag.build()).a();
        x91.b durationMsBuilder = x91.a("durationMs");
        EncoderBuilder3 durationMsTag = new EncoderBuilder3();
        durationMsTag.setTag(3);
        DURATION_MS_DESCRIPTOR = durationMsBuilder.b(durationMsTag.build()).a();
    }
}
