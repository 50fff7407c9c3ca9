/*
 * Serializes DiagnosticEvent objects under the Firebase encoders ObjectEncoder contract, through
 * one shared INSTANCE. The static block builds three FieldDescriptors, options, eventType and
 * errorCode, tagged with protobuf field numbers 1, 2 and 3.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class DiagnosticEventEncoder implements ObjectEncoder {
  public static final DiagnosticEventEncoder INSTANCE = new DiagnosticEventEncoder();

  public static final FieldDescriptor OPTIONS_DESCRIPTOR;

  public static final FieldDescriptor EVENT_TYPE_DESCRIPTOR;

  public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

  static {
    // Tag numbers fix each field's identity in the wire format, so changing one changes the
    // encoded output that every reader sees.
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    ProtoTagBuilder optionsTag = new ProtoTagBuilder();
    optionsTag.tag(1);
    OPTIONS_DESCRIPTOR = optionsBuilder.withProperty(optionsTag.build()).build();
    FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
    ProtoTagBuilder eventTypeTag = new ProtoTagBuilder();
    eventTypeTag.tag(2);
    EVENT_TYPE_DESCRIPTOR = eventTypeBuilder.withProperty(eventTypeTag.build()).build();
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
    errorCodeTag.tag(3);
    ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }

  @Override
  public final void encode(Object o, Object o1) throws IOException {
    // Both arguments arrive untyped, so anything other than a DiagnosticEvent and an
    // EncoderContext fails here with ClassCastException.
    DiagnosticEvent event = (DiagnosticEvent) o;
    EncoderContext objectEncoderContext = (EncoderContext) o1;
    throw null;
  }
}
