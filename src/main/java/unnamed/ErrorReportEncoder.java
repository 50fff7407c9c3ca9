/*
 * A shared fm3 encoder for a report with two fields, "errorCode" and "durationMs". Each field's
 * descriptor is built once, in the static block, from a name and a pt7 tag numbered 1 and 2. In a,
 * the object is cast to lw8 and the context to gm3.
 */
package unnamed;

import java.io.IOException;

public final class ErrorReportEncoder implements fm3 {

    public static final ErrorReportEncoder instance = new ErrorReportEncoder();

    public static final x91 ERROR_CODE_DESCRIPTOR;
    public static final x91 DURATION_DESCRIPTOR;

    static {
        // Each descriptor chains x91.a(name), b(tag) and a(). Only the field name and the tag
        // number differ between the two.
        x91.b errorCodeBuilder = x91.a("errorCode");
        pt7 errorCodeTag = new pt7();
        errorCodeTag.a(1);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.b(errorCodeTag.b()).a();
        x91.b durationBuilder = x91.a("durationMs");
        pt7 durationTag = new pt7();
        durationTag.a(2);
        DURATION_DESCRIPTOR = durationBuilder.b(durationTag.b()).a();
    }


    @Override
    public final void a(final Object o, final Object context) throws IOException {
        final lw8 report = (lw8) o;
        final gm3 encoderContext = (gm3) context;
        throw null;
    }
}
