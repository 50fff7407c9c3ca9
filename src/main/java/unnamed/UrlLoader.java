package unnamed;

import java.io.InputStream;
import java.net.URL;

public class UrlLoader implements ModelLoader<URL,InputStream> {
    public final ModelLoader<GlideUrl,InputStream> streamLoader;
    public UrlLoader(ModelLoader<GlideUrl,InputStream> streamLoader){this.streamLoader=streamLoader;}

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull2 URL model, int width, int height, @NonNull2 LoadOptions options) {
        // Wraps the URL in a GlideUrl so the GlideUrl loader does the loading.
        return this.streamLoader.buildLoadData(new GlideUrl(model), width, height, options);
    }

    @Override
    public boolean handles(@NonNull2 URL url) {
        // Claims every URL.
        return true;
    }

    public static class UrlLoaderFactory implements ModelLoaderFactory<URL,InputStream>{
        @NonNull2
        @Override
        public ModelLoader<URL,InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UrlLoader(multiFactory.build(GlideUrl.class,InputStream.class));
        }

        @Override
        public void teardown() {

        }
    }
}
