/*
 * Both constructors pass the result of n9.D() to the cj7 constructor; the wh7 argument goes
 * unused.
 */
package unnamed;

public final class TextBundledOptions extends cj7 implements qk7 {
  public TextBundledOptions() {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9.D());
  }

  public TextBundledOptions(wh7 ignored) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9.D());
  }
}
