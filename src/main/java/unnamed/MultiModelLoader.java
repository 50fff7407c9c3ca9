/*
 * Combines several Glide model loaders for one model type. buildLoadData gathers a fetcher from
 * each delegate that handles the model and yields load data, then wraps them in a MultiFetcher.
 * MultiFetcher passes itself as the callback to one fetcher at a time: null data or a failure
 * moves it on to the next fetcher, and once the last one fails it reports a GlideException. Pooled
 * lists hold the collected exceptions and are returned to the pool in cleanup.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.Key;

/**
 * A ModelLoader that combines multiple ModelLoaders for the same model type, and tries each
 * loader's DataFetcher in serial, until the data is loaded.
 *
 * @param <Model> the type of model the loader can handle
 * @param <Data>  The type of data that each loader can return
 */
public class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
    public final List<ModelLoader<Model, Data>> modelLoaders;
    public final Pools.Pool<List<Throwable>> listPool;

    public MultiModelLoader(@NonNull List<ModelLoader<Model, Data>> modelLoaders,
            @NonNull Pools.Pool<List<Throwable>> listPool) {
        this.modelLoaders = modelLoaders;
        this.listPool = listPool;
    }

    @Override
    public boolean handles(@NonNull Model model) {
        // True as soon as any delegate handles the model; an empty loader list gives false.
        for (ModelLoader<Model, Data> modelLoader : modelLoaders) {
            if (modelLoader.handles(model)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull Model model, int width, int height,
            @NonNull LoadOptions options) {
        LoadData<Data> loadData = null;
        Key sourceKey = null;
        int size = modelLoaders.size();
        List<DataFetcher<Data>> fetchers = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            ModelLoader<Model, Data> modelLoader = modelLoaders.get(i);
            // Delegates that do not handle the model, or that return null, add no fetcher. Each
            // accepted delegate overwrites sourceKey, so the key comes from the last one. Example:
            // loaders A, B and C where A declines, B returns null and C returns data give one
            // fetcher and C's key.
            if (modelLoader.handles(model)) {
                LoadData<Data> data =
                        modelLoader.buildLoadData(model, width, height, options);
                if (data != null) {
                    sourceKey = data.sourceKey;
                    fetchers.add(data.fetcher);
                }
            }
        }
        // Null is returned when no delegate produced data, which also keeps MultiFetcher from
        // being built with an empty list.
        if (!fetchers.isEmpty() && sourceKey != null) {
            loadData = new LoadData<>(sourceKey, new MultiFetcher<>(fetchers, listPool));
        }
        return loadData;
    }

    @Override
    public String toString() {
        return "MultiModelLoader{" + "modelLoaders=" + Arrays.toString(modelLoaders.toArray()) + '}';
    }

    public static class MultiFetcher<Data> implements DataFetcher<Data>, DataFetcher.DataCallback<Data> {
        public final List<DataFetcher<Data>> fetchers;
        public final Pools.Pool<List<Throwable>> listPool;

        public int currentIndex;
        public Priority priority;
        public DataFetcher.DataCallback<? super Data> callback;

        @Nullable
        public List<Throwable> exceptions;

        public MultiFetcher(@NonNull List<DataFetcher<Data>> fetchers,
                @NonNull Pools.Pool<List<Throwable>> pool) {
            this.listPool = pool;
            // Fetchers must not be empty, because getDataClass and getDataSource read index 0.
            Preconditions.checkNotEmpty(fetchers);
            this.fetchers = fetchers;
            currentIndex = 0;
        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            // The first fetcher stands in for all of them in both the data class and the data
            // source.
            return fetchers.get(0).getDataClass();
        }

        @Override
        public void cleanup() {
            if (exceptions != null) {
                // Hands the exceptions list back to the pool and clears the field, so a later
                // cleanup does not release it twice.
                listPool.release(exceptions);
            }
            exceptions = null;
            for (DataFetcher<Data> fetcher : fetchers) {
                fetcher.cleanup();
            }
        }

        @Override
        public void loadData(@NonNull Priority priority,
                @NonNull DataFetcher.DataCallback<? super Data> callback) {
            this.priority = priority;
            this.callback = callback;
            exceptions = listPool.acquire();
            // Only the fetcher at currentIndex starts, with this object as its callback, so its
            // result comes back through onDataReady or onLoadFailed.
            fetchers.get(currentIndex).loadData(priority, this);
        }

        @Override
        public void cancel() {
            for (DataFetcher<Data> fetcher : fetchers) {
                fetcher.cancel();
            }
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return fetchers.get(0).getDataSource();
        }

        @Override
        public void onDataReady(@Nullable Data data) {
            if (data != null) {
                callback.onDataReady(data);
            } else {
                // Null data counts as a miss and moves on, in the same way as a failure.
                startNextOrFail();
            }
        }

        @Override
        public void onLoadFailed(@NonNull Exception e) {
            Preconditions.checkNotNull(exceptions).add(e);
            startNextOrFail();
        }

        public final void startNextOrFail() {
            // Advances while fetchers remain. Example: with 3 fetchers, indexes 0 and 1 move on,
            // and a miss at index 2 reports failure.
            if (currentIndex < fetchers.size() - 1) {
                currentIndex++;
                loadData(priority, callback);
            } else {
                Preconditions.checkNotNull(exceptions);
                // Passes a copy of the list, because the original goes back to the pool in
                // cleanup.
                callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList<>(exceptions)));
            }
        }
    }
}
