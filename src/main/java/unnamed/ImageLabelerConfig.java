/*
 * Fixed asset file names and a labeling type string for an image labeler; @Keep stops code
 * shrinking from removing or renaming these constants.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Keep;

/**
 * Configs of the ImageLabeler.
 */
@Keep
public class ImageLabelerConfig {
  @Keep
  @NonNull
  public static final String MODEL_FILE_NAME = "model.tflite";
  @Keep
  @NonNull
  public static final String LABELS_FILE_NAME = "labels.txt";
  @Keep
  @NonNull
  public static final String MANIFEST_FILE_NAME = "manifest.json";
  @Keep
  @NonNull
  public static final String LABELING_TYPE = "IMAGE_LABELING";
}
