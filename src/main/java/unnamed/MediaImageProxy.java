/*
 * Wraps an android.media.Image as an ImageHolder. Its ImageMetadata is built once in the
 * constructor, with image type 3 and a format code derived from the image format. close forwards
 * to the image.
 */
package unnamed;

import android.media.Image;
import android.os.Build;
import androidx.annotation.RequiresApi;

@RequiresApi(19)
public final class MediaImageProxy implements ImageHolder {
    public final Image image;
    public final ImageMetadata imageInfo;

    public MediaImageProxy(Image image) {
        this.image = image;
        ImageMetadataBuilder builder = new DefaultImageMetadataBuilder();
        builder.setImageType(3);
        int format = image.getFormat();
        // Maps the platform image format to the metadata format code
        int i = 0;
        // From API 23 four formats are matched, but below it only 35 and 256 are. There 42 and 41
        // yield 0, like any unmatched format; format 35 gives 7 on every level.
        if (Build.VERSION.SDK_INT >= 23) {
            if (format == 42) {
                i = 1;
            } else if (format == 41) {
                i = 2;
            } else if (format == 35) {
                i = 7;
            } else if (format == 256) {
                i = 9;
            }
        } else if (format == 35) {
            i = 7;
        } else if (format == 256) {
            i = 9;
        }
        builder.setFormat(i);
        this.imageInfo = builder.build();
    }

    public final Image getImage() {
        return this.image;
    }

    @Override // unnamed.ImageHolder
    public final void close() {
        this.image.close();
    }

    @Override // unnamed.ImageHolder
    public final ImageMetadata getImageInfo() {
        return this.imageInfo;
    }
}
