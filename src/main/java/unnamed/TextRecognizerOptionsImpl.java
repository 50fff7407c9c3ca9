/*
 * Holds three strings for TextRecognizerOptions and gives it value semantics. equals compares them
 * with any TextRecognizerOptions through its accessors, and hashCode and toString combine the same
 * three fields.
 */
package unnamed;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

/**
 * Value implementation of {@link TextRecognizerOptions}.
 */
public final class TextRecognizerOptionsImpl extends TextRecognizerOptions {
  public final String configLabel;
  public final String modelDir;
  public final String languageHint;

  public TextRecognizerOptionsImpl(String configLabel, String modelDir, String languageHint,
      TextRecognizerOptionsAccess access) {
    this.configLabel = configLabel;
    this.modelDir = modelDir;
    this.languageHint = languageHint;
  }

  @Override
  public final String configLabel() {
    return configLabel;
  }

  @Override
  public final String languageHint() {
    return languageHint;
  }

  @Override
  public final String modelDir() {
    return modelDir;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TextRecognizerOptions) {
      TextRecognizerOptions that = (TextRecognizerOptions) o;
      // All three fields must be non-null, because equals and hashCode call methods on them
      // directly.
      if (configLabel.equals(that.configLabel())
          && modelDir.equals(that.modelDir())
          && languageHint.equals(that.languageHint())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step XORs in one field's hash and then multiplies by 1000003, so field order matters;
    // swapping modelDir and languageHint generally changes the result.
    return ((configLabel.hashCode() ^ 0xf4243) * 1000003 ^ modelDir.hashCode()) * 1000003
        ^ languageHint.hashCode();
  }

  @Override
  public final String toString() {
    return "VkpTextRecognizerOptions{configLabel=" + configLabel + ", modelDir=" + modelDir
        + ", languageHint=" + languageHint + "}";
  }
}
