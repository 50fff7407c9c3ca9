/*
 * Supplies one shared fm3 instance and three named field descriptors, "options", "errorCode" and
 * "durationMs". The static initializer builds them with tags numbered 1, 2 and 3, in that order.
 */
package unnamed;

import java.io.IOException;

public final class EventEncoder4 implements fm3 {
    public static final EventEncoder4 INSTANCE = new EventEncoder4();

    public static final x91 OPTIONS_FIELD;
    public static final x91 ERROR_CODE_FIELD;
    public static final x91 DURATION_MS_FIELD;

    static {
        // Each descriptor follows the same steps: start a builder from the name, set the number on
        // a fresh h08, pass h08.b() to the builder's b, and finish with a().
        x91.b optionsBuilder = x91.a("options");
        h08 optionsTag = new h08();
        optionsTag.a(1);
        OPTIONS_FIELD = optionsBuilder.b(optionsTag.b()).a();
        x91.b errorCodeBuilder = x91.a("errorCode");
        h08 errorCodeTag = new h08();
        errorCodeTag.a(2);
        ERROR_CODE_FIELD = errorCodeBuilder.b(errorCodeTag.b()).a();
        x91.b durationMsBuilder = x91.a("durationMs");
        h08 durationMsTag = new h08();
        durationMsTag.a(3);
        DURATION_MS_FIELD = durationMsBuilder.b(durationMsTag.b()).a();
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        k29 event = (k29) obj;
        gm3 encoderContext = (gm3) obj2;
        throw null;
    }
}
