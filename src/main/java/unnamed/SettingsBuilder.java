/*
 * Message builder whose constructor passes a5.D() to AbstractMessageBuilder and adds nothing else.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.a5;

public final class SettingsBuilder extends AbstractMessageBuilder implements qk7 {

  public SettingsBuilder() {
    super(a5.D());
  }
}
