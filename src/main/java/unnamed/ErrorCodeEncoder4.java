/*
 * Provides one shared encoder for ErrorCode values and the descriptor for its errorCode field. The
 * static initializer builds that descriptor once, with protobuf tag 1.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * Encode {@link ErrorCode}
 */
public final class ErrorCodeEncoder4 implements ObjectEncoder {
  public static final ErrorCodeEncoder4 INSTANCE = new ErrorCodeEncoder4();

  public static final FieldDescriptor errorCodeDescriptor;

  static {
    // The descriptor pairs the field name with the annotation produced by the tag builder.
    FieldDescriptor.FieldDescriptorBuilder builder = FieldDescriptor.builder("errorCode");
    ProtobufTagBuilder tagBuilder = new ProtobufTagBuilder();
    tagBuilder.tag(1);
    errorCodeDescriptor = builder.withProperty(tagBuilder.build()).build();
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {

    ErrorCode errorCode = (ErrorCode) value;

    EncoderContext ObjectEncoderContext = (EncoderContext) context;
    throw null;
  }
}
