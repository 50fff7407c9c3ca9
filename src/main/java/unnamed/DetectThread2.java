/*
 * Runs OCR on camera frames on its own thread. pushFrame hands the newest frame to a one-slot
 * queue, and run takes it, crops the current region into a bitmap and passes it to the shared OCR
 * utility, which reports to the listener. Frames are dropped until setRegion has supplied a
 * region. quit pushes a one-byte frame that makes the loop release the OCR utility and end.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.jf.easyscanlib.utils.OcrUtils;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * 检测数字
 */
public class DetectThread2 extends Thread {
    /**
     * Capacity one, so only the newest unprocessed frame waits. When recognition is slow, older
     * frames are replaced rather than queued.
     */
    public final ArrayBlockingQueue<byte[]> frames = new ArrayBlockingQueue<>(1);
    public static final String THREAD_NAME = "CSP-DetectThread";
    public int width;
    public int height;
    public Rect region;
    public int rotation;
    public final FrameListener2 listener;

    public DetectThread2(FrameListener2 listener) {
        this.listener = listener;
    }

    public void pushFrame(byte[] frameData, int width, int height) {
        // clear previous frames first.
        if (frames.size() == 1) {
            frames.clear();
        }
        // Width and height are shared fields, not queued with the frame, so they describe the
        // frame pushed most recently.
        this.width = width;
        this.height = height;
        frames.add(frameData);
    }

    public Rect getRegion() {
        return region;
    }

    public void setRegion(Rect region, int rotation) {
        this.region = region;
        this.rotation = rotation;
    }

    // A frame of length 1 tells the thread to exit.
    public void quit() {
        pushFrame(new byte[]{0}, -1, -1);
    }

    @Override
    public void run() {
        try {
            while (true) {
                byte[] frameData = frames.take();
                // A frame of length 0 or 1 ends the loop, so quit's single-byte array is caught
                // here before any image work.
                if (frameData.length <= 1) {
                    //退出
                    OcrUtils.getInstance().release();
                    break;
                }
                // Frames taken before setRegion are discarded, not kept for later.
                if (region == null) {
                    continue;
                }
                System.currentTimeMillis();
                try {
                    Bitmap bitmap = ImageConverter.toBitmap(frameData, width, height, 90, region);
                    // 检测数字
                    OcrUtils.getInstance().recognizeBitmap(bitmap, 0.3f, listener);
                } catch (Exception e) {
                    new StringBuilder().append("DetectThread Exception:").append(e.getMessage());
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            new StringBuilder().append("DetectThread Exception:").append(e.getMessage());
            e.printStackTrace();
            // An exception that escapes the loop, such as an interrupt while blocked in take,
            // still releases the OCR utility before the thread ends.
            OcrUtils.getInstance().release();
        }
    }
}
