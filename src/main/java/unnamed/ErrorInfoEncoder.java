/*
 * Holds one shared encoder instance plus the protobuf field descriptors for ErrorInfo's errorSpace
 * and errorCode. The descriptors are built once, when the class loads.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorInfoEncoder implements ObjectEncoder<ErrorInfo> {
  public static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();
  public static final FieldDescriptor ERROR_SPACE_DESCRIPTOR;
  public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

  static {
    // Each descriptor pairs a field name with an AtProtobuf property that carries its tag:
    // errorSpace gets tag 1 and errorCode gets tag 2. Tags identify the fields in encoded output,
    // so changing them changes the encoded format.
    FieldDescriptor.Builder spaceBuilder = FieldDescriptor.builder("errorSpace");
    AtProtobuf spaceProtobuf = new AtProtobuf();
    spaceProtobuf.tag(1);
    ERROR_SPACE_DESCRIPTOR = spaceBuilder.withProperty(spaceProtobuf.build()).build();
    FieldDescriptor.Builder codeBuilder = FieldDescriptor.builder("errorCode");
    AtProtobuf codeProtobuf = new AtProtobuf();
    codeProtobuf.tag(2);
    ERROR_CODE_DESCRIPTOR = codeBuilder.withProperty(codeProtobuf.build()).build();
  }

  @Override
  public final void encode(ErrorInfo errorInfo, ObjectEncoderContext encoderContext)
      throws IOException {
    // Always fails with a NullPointerException.
    throw null;
  }
}
