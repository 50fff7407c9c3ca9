/*
 * ObjectEncoder for LogEvent values, used through the shared INSTANCE. Its static block builds two
 * field descriptors, "options" with proto tag 1 and "errorCode" with tag 2. Each is made by
 * attaching the property from a fresh ProtoPropertyBuilder to a named FieldDescriptor builder.
 */
package unnamed;

import java.io.IOException;
import com.google.android.datatransport.cct.internal.LogEvent;
import com.google.firebase.encoders.ObjectEncoder;

public final class LogEventEncoder implements ObjectEncoder {
    /**
     * Created before the static block runs, because static initializers execute in textual order;
     * the implicit constructor reads no descriptor, so this order does not affect it.
     */
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    public static final FieldDescriptor OPTIONS_DESCRIPTOR;

    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    static {
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        ProtoPropertyBuilder optionsProperty = new ProtoPropertyBuilder();
        optionsProperty.tag(1);
        OPTIONS_DESCRIPTOR = optionsBuilder.withProperty(optionsProperty.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        ProtoPropertyBuilder errorCodeProperty = new ProtoPropertyBuilder();
        errorCodeProperty.tag(2);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        LogEvent event = (LogEvent) object;
        EncoderContext objectEncoderContext = (EncoderContext) context;
        throw null;
    }
}
