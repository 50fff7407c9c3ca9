/*
 * Firebase ObjectEncoder for ErrorCodeMessage with a single field, errorCode. Its FieldDescriptor
 * is built once when the class loads and carries a property built with a size hint of 1.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder7 implements ObjectEncoder<ErrorCodeMessage> {
  static {
    FieldDescriptor.FieldDescriptorBuilder builder =
        FieldDescriptor.of("errorCode");
    TextRecognizerOptionsBuilder fieldOptions = new TextRecognizerOptionsBuilder();
    fieldOptions.setSizeHint(1);
    // The static block comes before INSTANCE, so DESCRIPTOR is assigned before the shared encoder
    // instance exists.
    DESCRIPTOR = builder.withProperty(fieldOptions.build()).build();
  }

  public static final ErrorCodeEncoder7 INSTANCE = new ErrorCodeEncoder7();

  public static final FieldDescriptor DESCRIPTOR;

  @Override
  public final void encode(ErrorCodeMessage value, ObjectEncoderContext encoderContext) throws IOException {
    throw null;
  }
}
