/*
 * Declares a singleton PayloadEncoder for DetectorEvent payloads and two static field descriptors,
 * detectorOptions and errorCode, each built by FieldSpec with a property from
 * TextRecognizerOptionsBuilder.
 */
package unnamed;

import java.io.IOException;

public final class DetectorEventEncoder2 implements PayloadEncoder {
    public static final DetectorEventEncoder2 INSTANCE = new DetectorEventEncoder2();
    public static final FieldSpec DETECTOR_OPTIONS_DESCRIPTOR;
    public static final FieldSpec ERROR_CODE_DESCRIPTOR;

    static {
        // Each descriptor gets its own builder and tag, with size hint 1 for detectorOptions and 2
        // for errorCode.
        FieldSpec.Builder detectorOptionsBuilder = FieldSpec.builder("detectorOptions");
        TextRecognizerOptionsBuilder detectorOptionsTag = new TextRecognizerOptionsBuilder();
        detectorOptionsTag.setSizeHint(1);
        DETECTOR_OPTIONS_DESCRIPTOR = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        TextRecognizerOptionsBuilder errorCodeTag = new TextRecognizerOptionsBuilder();
        errorCodeTag.setSizeHint(2);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object p0, Object p1) throws IOException {
        // Both arguments arrive as Object, so anything other than a DetectorEvent and an
        // EncoderContext fails with ClassCastException.
        DetectorEvent event = (DetectorEvent) p0;
        EncoderContext context = (EncoderContext) p1;
        throw null;
    }
}
