/*
 * Firebase ObjectEncoder for ConfidenceThresholds values. The static block builds three field
 * descriptors, named identifyLanguageConfidenceThreshold, identifyAllLanguagesConfidenceThreshold
 * and confidenceThreshold, each carrying an EncoderBuilder2 property tagged 1, 2 and 3. A single
 * shared INSTANCE is exposed.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConfidenceThresholdEncoder implements ObjectEncoder {
    /**
     * Holds no per-call state, so one shared instance serves every caller.
     */
    public static final ConfidenceThresholdEncoder INSTANCE = new ConfidenceThresholdEncoder();
    public static final FieldDescriptor IDENTIFY_LANGUAGE_CONFIDENCE_THRESHOLD_DESCRIPTOR;
    public static final FieldDescriptor IDENTIFY_ALL_LANGUAGES_CONFIDENCE_THRESHOLD_DESCRIPTOR;
    public static final FieldDescriptor CONFIDENCE_THRESHOLD_DESCRIPTOR;

    static {
        FieldDescriptor.Builder identifyLanguageBuilder = FieldDescriptor.builder("identifyLanguageConfidenceThreshold");
        EncoderBuilder2 identifyLanguageProperty = new EncoderBuilder2();
        identifyLanguageProperty.tag(1);
        // withProperty attaches the built property before build freezes the descriptor, so the tag
        // has to be set on the property builder before this call.
        IDENTIFY_LANGUAGE_CONFIDENCE_THRESHOLD_DESCRIPTOR = identifyLanguageBuilder.withProperty(identifyLanguageProperty.build()).build();
        FieldDescriptor.Builder identifyAllLanguagesBuilder = FieldDescriptor.builder("identifyAllLanguagesConfidenceThreshold");
        EncoderBuilder2 identifyAllLanguagesProperty = new EncoderBuilder2();
        identifyAllLanguagesProperty.tag(2);
        IDENTIFY_ALL_LANGUAGES_CONFIDENCE_THRESHOLD_DESCRIPTOR = identifyAllLanguagesBuilder.withProperty(identifyAllLanguagesProperty.build()).build();
        FieldDescriptor.Builder confidenceBuilder = FieldDescriptor.builder("confidenceThreshold");
        EncoderBuilder2 confidenceProperty = new EncoderBuilder2();
        confidenceProperty.tag(3);
        CONFIDENCE_THRESHOLD_DESCRIPTOR = confidenceBuilder.withProperty(confidenceProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // encode receives untyped arguments, so both are cast to the value type and the Firebase
        // encoder context.
        ConfidenceThresholds thresholds = (ConfidenceThresholds) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
