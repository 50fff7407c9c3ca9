package unnamed;

/**
 * Configs of the ImageLabeler.
 */
@Keep2
public class ImageLabelerConfig {
  /**
   * Fixed asset file names and labeling type for the image labeler's model bundle.
   */
  @Keep2
  @NonNull2
  public static final String MODEL_FILE_NAME = "model.tflite";
  @Keep2
  @NonNull2
  public static final String LABELS_FILE_NAME = "labels.txt";
  @Keep2
  @NonNull2
  public static final String MANIFEST_FILE_NAME = "manifest.json";
  @Keep2
  @NonNull2
  public static final String LABELING_TYPE = "IMAGE_LABELING";
}
