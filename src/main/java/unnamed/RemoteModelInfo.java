/*
 * Immutable metadata for a remote ML model: name, location URI, hash and model type, each returned
 * as stored by its getter.
 */
package unnamed;

import android.net.Uri;

import com.google.mlkit.common.sdkinternal.ModelType;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/** ML model as a remote resource (metadata). */
@Keep
public class RemoteModelInfo {

    public final Uri uri;

    public final String hash;

    public final String name;

    public final ModelType modelType;

    @Keep
    public RemoteModelInfo(
            @NonNull String name, @NonNull Uri uri, @NonNull String hash, @NonNull ModelType modelType) {
        this.name = name;
        this.uri = uri;
        this.hash = hash;
        this.modelType = modelType;
    }

    @Keep
    @NonNull
    public String getHash() {
        return hash;
    }

    @Keep
    @NonNull
    public String getName() {
        return name;
    }

    @Keep
    @NonNull
    public ModelType getModelType() {
        return modelType;
    }

    @Keep
    @NonNull
    public Uri getUri() {
        return uri;
    }
}
