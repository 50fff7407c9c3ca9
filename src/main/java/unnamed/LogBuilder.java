/*
 * Declares a builder whose withOptions and withType return a LogBuilder, allowing chained calls
 * before toByteArray produces the bytes.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzmw;

public interface LogBuilder {
  byte[] toByteArray(int taskTypeOrBuilder4Id, boolean sanitizeMessageTypeOnly);

  LogBuilder withOptions(EventOptions options);

  LogBuilder withType(zzmw type);

  String getDescription();

  int getSize();
}
