/*
 * Glide model loader for java.net.URL models. It wraps each URL in a GlideUrl and delegates to a
 * GlideUrl-to-InputStream loader. The nested factory gets that delegate from
 * MultiModelLoaderFactory when Glide builds this loader.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class UrlLoader implements ModelLoader<URL,InputStream> {
    public final ModelLoader<GlideUrl,InputStream> streamLoader;
    public UrlLoader(ModelLoader<GlideUrl,InputStream> streamLoader){this.streamLoader=streamLoader;}

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull URL model, int width, int height, @NonNull LoadOptions options) {
        return this.streamLoader.buildLoadData(new GlideUrl(model), width, height, options);
    }

    /**
     * Accepts every URL; whether it can actually be fetched is left to the delegate loader.
     */
    @Override
    public boolean handles(@NonNull URL url) {
        return true;
    }

    public static class UrlLoaderFactory implements ModelLoaderFactory<URL,InputStream>{
        @NonNull
        @Override
        public ModelLoader<URL,InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UrlLoader(multiFactory.build(GlideUrl.class,InputStream.class));
        }

        /**
         * Nothing to release, since the factory holds no resources.
         */
        @Override
        public void teardown() {

        }
    }
}
