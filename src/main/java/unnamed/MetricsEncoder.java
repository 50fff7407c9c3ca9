/*
 * Describes a MetricsEvent for a Firebase ObjectEncoder as three fields: numSamples, errorCode and
 * metricResults. The static initializer builds their descriptors once, and the single INSTANCE
 * shares them. encode takes the event together with an EncoderContext.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class MetricsEncoder implements ObjectEncoder {
    public static final MetricsEncoder INSTANCE = new MetricsEncoder();
    public static final FieldDescriptor NUM_SAMPLES_DESCRIPTOR;
    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    public static final FieldDescriptor METRIC_RESULTS_DESCRIPTOR;

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        MetricsEvent encodedName = (MetricsEvent) o;
        EncoderContext encoderContext = (EncoderContext) o1;

        throw null;

    }

    static {
        // Each descriptor joins a field name to an EncoderBuilder property tagged 1, 2 and 3 in
        // field order. The tags must stay distinct and in step with the names to keep the fields
        // apart.
        FieldDescriptor.Builder numSamplesBuilder = FieldDescriptor.builder("numSamples");
        EncoderBuilder numSamplesProperty = new EncoderBuilder();
        numSamplesProperty.tag(1);
        NUM_SAMPLES_DESCRIPTOR = numSamplesBuilder.withProperty(numSamplesProperty.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        EncoderBuilder errorCodeProperty = new EncoderBuilder();
        errorCodeProperty.tag(2);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
        FieldDescriptor.Builder metricResultsBuilder = FieldDescriptor.builder("metricResults");
        EncoderBuilder metricResultsProperty = new EncoderBuilder();
        metricResultsProperty.tag(3);
        METRIC_RESULTS_DESCRIPTOR = metricResultsBuilder.withProperty(metricResultsProperty.build()).build();
    }
}
