/*
 * Builder whose two constructors both hand the superclass the result of e2.D().
 */
package unnamed;

public final class DefaultOptions3 extends AbstractMessageBuilder
    implements OptionsOrBuilder {
  public DefaultOptions3() {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.e2.D());
  }

  public DefaultOptions3(OptionsAccess access) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.e2.D());
  }
}
