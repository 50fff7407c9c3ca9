/*
 * Passes s3.D() to AbstractMessageBuilder; the ConstructorMarker overload delegates to the
 * no-argument constructor.
 */
package unnamed;

public final class MessageBuilder extends AbstractMessageBuilder implements qk7 {
   public MessageBuilder() {
      super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.s3.D());
   }

   public MessageBuilder(ConstructorMarker unused) {
      this();
   }
}
