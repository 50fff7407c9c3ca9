/*
 * Describes two encoded fields, detectorOptions and errorCode, each tagged with a property built
 * from a TextRecognizerOptionsBuilder. It also exposes one shared encoder instance for
 * DetectorOptionsRecord values.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class DetectorOptionsEncoder3 implements ObjectEncoder {
  public static final DetectorOptionsEncoder3 INSTANCE = new DetectorOptionsEncoder3();
  public static final FieldDescriptor DETECTOR_OPTIONS_DESCRIPTOR;
  public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

  static {
    FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
    TextRecognizerOptionsBuilder detectorOptionsTag = new TextRecognizerOptionsBuilder();
    // The two fields differ only in their size hint: 1 here and 2 for errorCode.
    detectorOptionsTag.setSizeHint(1);
    DETECTOR_OPTIONS_DESCRIPTOR =
        detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    TextRecognizerOptionsBuilder errorCodeTag = new TextRecognizerOptionsBuilder();
    errorCodeTag.setSizeHint(2);
    ERROR_CODE_DESCRIPTOR =
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }

  @Override
  public final void encode(Object object, Object encoderContext) throws IOException {
    // Both casts throw ClassCastException when given any other record or context type.
    DetectorOptionsRecord record = (DetectorOptionsRecord) object;
    EncoderContext context = (EncoderContext) encoderContext;
    throw null;
  }
}
