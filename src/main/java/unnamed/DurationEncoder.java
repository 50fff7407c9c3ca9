/*
 * Encoder singleton that holds two field descriptors for a duration record: errorCode with
 * protobuf tag 1 and durationMs with tag 2, both built once in the static initializer.
 */
package unnamed;

import java.io.IOException;

public final class DurationEncoder implements fm3 {
  public static final DurationEncoder INSTANCE = new DurationEncoder();
  public static final x91 ERROR_CODE_DESCRIPTOR;
  public static final x91 DURATION_DESCRIPTOR;

  @Override public final void a(Object record, Object context) throws IOException {
    // The casts run first, so arguments of the wrong types raise ClassCastException before the
    // throw.
    DurationRecord durationRecord = (DurationRecord) record;
    EncoderContext encoderContext = (EncoderContext) context;

    // encoding is not supported; this always throws a NullPointerException
    throw null;
  }

  static {
    x91.b errorCodeDescriptorBuilder = x91.a("errorCode");
    ProtobufTagBuilder f = new ProtobufTagBuilder();
    f.setTag(1);
    ERROR_CODE_DESCRIPTOR = errorCodeDescriptorBuilder.b(f.build()).a();
    x91.b durationDescriptorBuilder = x91.a("durationMs");
    f = new ProtobufTagBuilder();
    f.setTag(2);
    DURATION_DESCRIPTOR = durationDescriptorBuilder.b(f.build()).a();
  }
}
