/*
 * Both constructors pass the result of w8.D() to the cj7 constructor; the cg7 argument goes
 * unused.
 */
package unnamed;

public final class TextBundledConfig extends cj7 implements qk7 {
  public TextBundledConfig() {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.w8.D());
  }

  public TextBundledConfig(cg7 ignored) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.w8.D());
  }
}
