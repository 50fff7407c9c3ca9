/*
 * Copies an InputStream into a file through a 64 KiB buffer borrowed from a ByteArrayPool. It
 * returns true only when the stream was read to its end and the file closed without an
 * IOException; the input stream is left open.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import androidx.annotation.NonNull;

public class StreamToFileEncoder implements FileValidator<InputStream> {
    public static final String TAG = "StreamEncoder";
    public final ByteArrayPool bytePool;

    public StreamToFileEncoder(ByteArrayPool arrayPool) {
        this.bytePool = arrayPool;
    }

    @Override // unnamed.FileValidator
    public boolean validate(@NonNull InputStream data, @NonNull File file, @NonNull LoadOptions options) {
        byte[] buffer = this.bytePool.get(65536, byte[].class);
        boolean done = false;
        OutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Writes each chunk as read until read returns -1.
            while (true) {
                int read = data.read(buffer);
                if (read != -1) {
                    fos.write(buffer, 0, read);
                } else {
                    fos.close();
                    done = true;
                    break;
                }
            }
        } catch (IOException e) {
            Log.isLoggable(TAG, 3);
        } finally {
            // Closing again after a normal close does nothing, and this also closes the file when
            // an exception cut the copy short.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e2) {
                }
            }
            // The buffer goes back to the pool on every path.
            this.bytePool.put(buffer);
        }
        return done;
    }
}
