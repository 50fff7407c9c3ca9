/*
 * Provides one shared encoder for DeviceInfos values, along with the descriptors for its
 * deviceInfos and errorInfo fields. The static initializer builds both descriptors once, with
 * protobuf tags 1 and 2.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * Encodes the deviceInfos and errorInfo fields.
 */
public final class CrashReportEncoder implements ObjectEncoder {

  /**
   * The encoder keeps no state of its own, so a single instance can serve every caller.
   */
  public static final CrashReportEncoder INSTANCE = new CrashReportEncoder();
  public static final FieldDescriptor deviceInfosDescriptor;
  public static final FieldDescriptor errorInfoDescriptor;

  static {
      // Each descriptor pairs a field name with the annotation from its own fresh tag builder, so
      // the two tags cannot affect each other.
      FieldDescriptor.FieldDescriptorBuilder builder = FieldDescriptor.builder("deviceInfos");
      ProtobufTagBuilder encoderBuilder = new ProtobufTagBuilder();
      encoderBuilder.tag(1);
      deviceInfosDescriptor = builder.withProperty(encoderBuilder.build()).build();
      FieldDescriptor.FieldDescriptorBuilder errorInfoBuilder = FieldDescriptor.builder("errorInfo");
      ProtobufTagBuilder errorInfoTagBuilder = new ProtobufTagBuilder();
      errorInfoTagBuilder.tag(2);
      errorInfoDescriptor = errorInfoBuilder.withProperty(errorInfoTagBuilder.build()).build();
  }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        DeviceInfos deviceInfos = (DeviceInfos) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
