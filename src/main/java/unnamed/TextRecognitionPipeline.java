/*
 * Sets up the "mlkit_google_ocr_pipeline" through its superclass and keeps the given model path in
 * modelPath.
 */
package unnamed;

public final class TextRecognitionPipeline extends com.google.android.libraries.vision.visionkit.pipeline.alt.a_2 {
    public final String modelPath;

    public TextRecognitionPipeline(PipelineContext context, String modelPath, String megaModelPath) {
        super(context, "mlkit_google_ocr_pipeline");
        this.modelPath = modelPath;
    }
}
