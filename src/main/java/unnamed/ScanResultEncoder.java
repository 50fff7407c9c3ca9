/*
 * Firebase ObjectEncoder for CodeScannerEvent. Its static initializer builds the shared INSTANCE
 * and four field descriptors: supportedFormats, durationMs, errorCode and allowManualInput, tagged
 * 1 to 4 in that order.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ScanResultEncoder implements ObjectEncoder {
    public static final ScanResultEncoder INSTANCE = new ScanResultEncoder();
    public static final FieldDescriptor SUPPORTED_FORMATS_DESCRIPTOR;
    public static final FieldDescriptor DURATION_MS_DESCRIPTOR;
    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    public static final FieldDescriptor ALLOW_MANUAL_INPUT_DESCRIPTOR;

    static {
        // Every descriptor follows the same recipe: name the field, create a fresh
        // ProtoTagBuilder, set its tag, and attach the built tag as the descriptor's property.
        final FieldDescriptor.Builder supportedFormatsBuilder = FieldDescriptor.builder("supportedFormats");
        final ProtoTagBuilder supportedFormatsTag = new ProtoTagBuilder();
        supportedFormatsTag.tag(1);
        SUPPORTED_FORMATS_DESCRIPTOR = supportedFormatsBuilder.withProperty(supportedFormatsTag.build()).build();
        final FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        final ProtoTagBuilder durationMsTag = new ProtoTagBuilder();
        durationMsTag.tag(2);
        DURATION_MS_DESCRIPTOR = durationMsBuilder.withProperty(durationMsTag.build()).build();
        final FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        final ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.tag(3);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        final FieldDescriptor.Builder allowManualInputBuilder = FieldDescriptor.builder("allowManualInput");
        final ProtoTagBuilder allowManualInputTag = new ProtoTagBuilder();
        allowManualInputTag.tag(4);
        ALLOW_MANUAL_INPUT_DESCRIPTOR = allowManualInputBuilder.withProperty(allowManualInputTag.build()).build();
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // The arguments are cast before use, so any other event or context type fails with
        // ClassCastException.
        final CodeScannerEvent event = (CodeScannerEvent) o;
        final ObjectEncoderContext encoderContext = (ObjectEncoderContext) o2;
        throw null;
    }
}
