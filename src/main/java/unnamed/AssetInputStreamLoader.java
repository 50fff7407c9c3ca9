/*
 * Specializes AssetLoaderBase for raw InputStream results. loadResource opens the given asset path
 * through the AssetManager, close closes the stream, and getDataClass reports InputStream.class.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import androidx.annotation.NonNull;

/**
 * Describe: 输入流流加载器
 */
public class AssetInputStreamLoader extends AssetLoaderBase<InputStream> {

    public AssetInputStreamLoader(AssetManager assetManager, String assetType) {
        super(assetManager, assetType);
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void close(InputStream resource) throws IOException {
        resource.close();
    }

    @Override
    public InputStream loadResource(AssetManager assetManager, String assetsPath) throws IOException {
        // Throws IOException when no asset exists at the path.
        return assetManager.open(assetsPath);
    }
}
