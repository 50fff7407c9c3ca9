/*
 * Wraps one camera preview target, either a SurfaceHolder or a SurfaceTexture, and attaches it to
 * a Camera. Each constructor rejects null, sets its own field and leaves the other null.
 * setPreview then picks the Camera call that matches the field that is set.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraPreview {
    public SurfaceHolder surfaceHolder;
    public SurfaceTexture surfaceTexture;

    public CameraPreview(SurfaceHolder surfaceHolder) {
        super();
        if(surfaceHolder == null) {
            throw new IllegalArgumentException("surfaceHolder may not be null");
        }

        this.surfaceHolder = surfaceHolder;
    }

    public CameraPreview(SurfaceTexture surfaceTexture) {
        super();
        if(surfaceTexture == null) {
            throw new IllegalArgumentException("surfaceTexture may not be null");
        }

        this.surfaceTexture = surfaceTexture;
    }

    public SurfaceHolder getSurfaceHolder() {
        return this.surfaceHolder;
    }

    public SurfaceTexture getSurfaceTexture() {
        return this.surfaceTexture;
    }

    /**
     * An IOException from either Camera call passes straight to the caller.
     */
    public void setPreview(Camera camera) throws IOException {
        // The holder is checked first, so if both public fields are set later, the holder wins and
        // the texture is not used.
        if(this.surfaceHolder != null) {
            camera.setPreviewDisplay(this.surfaceHolder);
        }
        else {
            camera.setPreviewTexture(this.surfaceTexture);
        }
    }
}
