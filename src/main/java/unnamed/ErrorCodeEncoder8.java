/*
 * Describes a single errorCode field tagged with a property built with size hint 1, and exposes
 * one shared encoder instance for ErrorCodeRecord values.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class ErrorCodeEncoder8 implements ObjectEncoder {
  public static final ErrorCodeEncoder8 INSTANCE = new ErrorCodeEncoder8();
  public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
    TextRecognizerOptionsBuilder tagBuilder = new TextRecognizerOptionsBuilder();
    tagBuilder.setSizeHint(1);
    ERROR_CODE_DESCRIPTOR = builder.withProperty(tagBuilder.build()).build();
  }

  @Override
  public final void encode(Object object, Object encoderContext) throws IOException {
    // A value of any other type fails this cast with ClassCastException.
    ErrorCodeRecord record = (ErrorCodeRecord) object;
    EncoderContext context = (EncoderContext) encoderContext;
    throw null;
  }
}
