package unnamed;

import android.graphics.Bitmap;

/**
 * Told of each camera frame the OCR has read: the phone number found in it, or an error code
 * (0 when the frame holds no whole number).
 */
public interface FrameListener2 {

    void onRecognized(String result, Bitmap bitmap);

    void onRecognizeError(int code);
}
