/*
 * Contract for turning a model into load data at a requested size. handles says whether a model is
 * supported, and buildLoadData returns the keys and fetcher, or null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.Key;

public interface ModelLoader<Model, Data> {

    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull LoadOptions options);

    boolean handles(@NonNull Model model);

    class LoadData<Data> {
        public final List<Key> alternateKeys;
        public final DataFetcher<Data> fetcher;
        public final Key sourceKey;

        public LoadData(@NonNull Key sourceKey, @NonNull DataFetcher<Data> fetcherIn) {
            this(sourceKey, Collections.emptyList(), fetcherIn);
        }

        /**
         * Each argument is passed through Preconditions.checkNotNull before it is stored; the
         * two-argument form supplies an empty alternate key list.
         */
        public LoadData(@NonNull Key sourceKey, @NonNull List<Key> alternateKeys,
                        @NonNull DataFetcher<Data> fetcherIn) {
            this.sourceKey = Preconditions.checkNotNull(sourceKey);
            this.alternateKeys = Preconditions.checkNotNull(alternateKeys);
            this.fetcher = Preconditions.checkNotNull(fetcherIn);
        }
    }
}
