/*
 * Provides one shared encoder for InferenceEvent values, with descriptors for its logEventKey,
 * eventCount and inferenceDurationStats fields. The static initializer builds all three once, with
 * tags 1, 2 and 3.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * Encode {@link InferenceEvent}
 */
public final class InferenceEventEncoder3 implements ObjectEncoder {

  /**
   * The encoder holds no state of its own, so a single instance serves all callers.
   */
  public static final InferenceEventEncoder3 INSTANCE = new InferenceEventEncoder3();
  public static final FieldDescriptor logEventKeyDescriptor;
  public static final FieldDescriptor eventCountDescriptor;
  public static final FieldDescriptor inferenceDurationStatsDescriptor;

  static {
    // Each descriptor is built the same way: the builder for the field name receives the
    // annotation from a fresh tag builder, so no tag setting carries over from one field to the
    // next.
    FieldDescriptor.FieldDescriptorBuilder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
    TagAnnotationBuilder logEventKeyTag = new TagAnnotationBuilder();
    logEventKeyTag.tag(1);
    logEventKeyDescriptor = logEventKeyBuilder.withProperty(logEventKeyTag.build()).build();
    FieldDescriptor.FieldDescriptorBuilder eventCountBuilder = FieldDescriptor.builder("eventCount");
    TagAnnotationBuilder eventCountTag = new TagAnnotationBuilder();
    eventCountTag.tag(2);
    eventCountDescriptor = eventCountBuilder.withProperty(eventCountTag.build()).build();
    FieldDescriptor.FieldDescriptorBuilder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
    TagAnnotationBuilder inferenceDurationStatsTag = new TagAnnotationBuilder();
    inferenceDurationStatsTag.tag(3);
    inferenceDurationStatsDescriptor = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsTag.build()).build();
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    InferenceEvent event = (InferenceEvent) value;
    EncoderContext ObjectEncoderContext = (EncoderContext) context;
    throw null;
  }
}
