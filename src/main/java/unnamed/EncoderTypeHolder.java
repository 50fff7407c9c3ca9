/*
 * Singleton ObjectEncoder for OptionsErrorEvent values. Its two field descriptors are built once
 * in the static initializer: "options" with tag 1 and "errorCode" with tag 2.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EncoderTypeHolder implements ObjectEncoder {
  /**
   * The class has no instance fields, so this one instance can serve every caller.
   */
  public static final EncoderTypeHolder INSTANCE;
  public static final FieldDescriptor optionsKey;
  public static final FieldDescriptor errorCodeKey;

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    OptionsErrorEvent message = (OptionsErrorEvent)value;
    ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
    throw null;
  }

  static {
    INSTANCE = new EncoderTypeHolder();
    // Each descriptor pairs a field name with a property, built by EncoderBuilder, that carries
    // its numeric tag. The two tags must stay distinct.
    FieldDescriptor.Builder optionsKeyBuilder = FieldDescriptor.builder("options");
    EncoderBuilder optionsKeyFieldBuilder_1 = new EncoderBuilder();
    optionsKeyFieldBuilder_1.tag(1);
    optionsKey = optionsKeyBuilder.withProperty(optionsKeyFieldBuilder_1.build()).build();
    FieldDescriptor.Builder errorCodeKeyBuilder = FieldDescriptor.builder("errorCode");
    EncoderBuilder errorCodeKeyFieldBuilder_1 = new EncoderBuilder();
    errorCodeKeyFieldBuilder_1.tag(2);
    errorCodeKey = errorCodeKeyBuilder.withProperty(errorCodeKeyFieldBuilder_1.build()).build();
  }
}
