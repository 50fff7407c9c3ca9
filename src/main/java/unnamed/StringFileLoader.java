/*
 * Glide ModelLoader that accepts a String model, turns it into a Uri and hands the load to a Uri
 * loader for the same data type. The nested factories each build one for InputStream,
 * ParcelFileDescriptor or AssetFileDescriptor data by asking the registry for the matching Uri
 * loader.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class StringFileLoader<Data> implements ModelLoader<String, Data> {
    public final ModelLoader<Uri, Data> uriLoader;

    public StringFileLoader(ModelLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Nullable
    public static Uri parseUri(String model) {
        // Null or empty input yields null. For example, "/sdcard/a.jpg" starts with a slash and
        // becomes a file Uri. A string with a scheme such as content: is returned as parsed.
        // "images/a.png" has no scheme, so it is also treated as a file path.
        if (TextUtils.isEmpty(model)) {
            return null;
        } else if (model.charAt(0) == '/') {
            return getFileUri(model);
        } else {
            Uri uri = Uri.parse(model);
            if (uri.getScheme() == null) {
                return getFileUri(model);
            } else {
                return uri;
            }
        }
    }

    public static Uri getFileUri(String file) {
        return Uri.fromFile(new File(file));
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull String model, int width, int height, @NonNull Options options) {
        Uri uri = parseUri(model);
        // A null Uri gives null LoadData instead of calling the Uri loader.
        return uri == null ? null : uriLoader.buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(@NonNull String model) {
        // Accepts every string here; an unusable one is only turned away later, when buildLoadData
        // returns null.
        return true;
    }

    public static class StreamFactory implements ModelLoaderFactory<String, InputStream> {
        @NonNull
        @Override
        public ModelLoader<String, InputStream> build(MultiModelLoaderFactory moduleRegistry) {
            return new StringFileLoader<>(moduleRegistry.build(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }

    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {
        @NonNull
        @Override
        public ModelLoader<String, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new StringFileLoader<>(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
        }
    }

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor> {
        @Override
        public ModelLoader<String, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new StringFileLoader<>(multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }

        @Override
        public void teardown() {
        }
    }
}
