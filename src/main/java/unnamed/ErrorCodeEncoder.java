/*
 * Encoder for ErrorCodeEvent values under Firebase's ObjectEncoder. It shares one instance and a
 * descriptor for a field named errorCode, tagged 1 and built once at class load.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class ErrorCodeEncoder implements ObjectEncoder {
   public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
   public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

   static {
      FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("errorCode");
      EncoderBuilder tagBuilder = new EncoderBuilder();
      tagBuilder.tag(1);
      ERROR_CODE_DESCRIPTOR = descriptorBuilder.withProperty(tagBuilder.build()).build();
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // If value or context has another type, these casts fail first with a ClassCastException.
      ErrorCodeEvent event = (ErrorCodeEvent)value;
      EncoderContext encoderContext = (EncoderContext)context;
      // Always fails with a NullPointerException after the casts.
      throw null;
   }
}
