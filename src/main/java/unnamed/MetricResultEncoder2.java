package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class MetricResultEncoder2 implements ObjectEncoder {
    public static final MetricResultEncoder2 INSTANCE = new MetricResultEncoder2();
    public static final FieldDescriptor METRIC_KEY;
    public static final FieldDescriptor RESULT_KEY;

    static {
        FieldDescriptor.Builder metricBuilder = FieldDescriptor.builder("metric");
        MetricFieldTag metricTag = new MetricFieldTag();
        metricTag.setTag(1);
        METRIC_KEY = metricBuilder.withProperty(metricTag.build()).build();
        FieldDescriptor.Builder resultBuilder = FieldDescriptor.builder("result");
        MetricFieldTag resultTag = new MetricFieldTag();
        resultTag.setTag(2);
        RESULT_KEY = resultBuilder.withProperty(resultTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MetricResult metricResult = (MetricResult) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
