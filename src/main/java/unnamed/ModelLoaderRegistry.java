package unnamed;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.model.ModelLoaderFactory;

/**
 * Holds the registered {@link ModelLoaderFactory} entries and builds {@link ModelLoader}s from
 * them.
 */
public class ModelLoaderRegistry {
  /**
   * Order matters: build and getModelLoaders walk this list front to back, so prepended factories
   * are tried before appended ones.
   */
  public final List<ModelLoaderEntry<?, ?>> entries = new ArrayList<>();
  public final Pools.Pool<List<Throwable>> throwableListPool;
  public final MultiModelLoaderFactory factory;
  /**
   * Entries whose factory is building a loader right now. A factory that calls back into this
   * registry skips its own entry, which stops endless recursion.
   */
  public final Set<ModelLoaderEntry<?, ?>> entriesInUse = new HashSet<>();

  public static final MultiModelLoaderFactory DEFAULT_FACTORY = new MultiModelLoaderFactory();

  /**
   * One shared loader, returned when recursion leaves no candidates. It handles no model and
   * builds no load data.
   */
  public static final ModelLoader<Object, Object> EMPTY_MODEL_LOADER = new EmptyModelLoader();

  public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
    this(throwableListPool, DEFAULT_FACTORY);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static <Model, Data> ModelLoader<Model, Data> emptyModelLoader() {
    // The unchecked cast holds because this loader never yields data: buildLoadData always returns
    // null.
    return (ModelLoader<Model, Data>) EMPTY_MODEL_LOADER;
  }

  @Internal
  public ModelLoaderRegistry(
      @NonNull Pools.Pool<List<Throwable>> throwableListPool,
      @NonNull MultiModelLoaderFactory factory) {
    this.throwableListPool = throwableListPool;
    this.factory = factory;
  }

  public final <Model, Data> void insert(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory,
      boolean append) {
    ModelLoaderEntry<Model, Data> entry = new ModelLoaderEntry<>(modelClass, dataClass, factory);
    // Index 0 prepends and size() appends. This method takes no lock itself; register and prepend
    // call it while holding the registry lock.
    entries.add(append ? entries.size() : 0, entry);
  }

  /**
   * Appends the given factory into the the existing set of factories for the given model and data
   * classes.
   *
   * <p>The new factory will be appended to the end of the existing set.
   *
   * @param modelClass The model class.
   * @param dataClass The data class.
   * @param factory The factory to add.
   */
  public synchronized <Model, Data> void register(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
    insert(modelClass, dataClass, factory, true /*append*/);
  }

  /**
   * Removes and returns all {@link ModelLoaderFactory factories} capable of producing a {@link
   * ModelLoader} for the given {@code Model} and {@code Data} classes.
   */
  @NonNull
  public synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>>
  remove(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
    List<ModelLoaderFactory<? extends Model, ? extends Data>> removed = new ArrayList<>();
    // The iterator's remove lets entries be dropped during the walk. Matching uses assignability,
    // so remove(String.class, InputStream.class) also removes an entry registered for Object and
    // InputStream.
    for (Iterator<ModelLoaderEntry<?, ?>> iterator = entries.iterator(); iterator.hasNext(); ) {
      ModelLoaderEntry<?, ?> entry = iterator.next();
      if (entry.handles(modelClass, dataClass)) {
        iterator.remove();
        removed.add(this.<Model, Data>getFetcherFactory(entry));
      }
    }

    return removed;
  }

  /**
   * Replaces all existing {@link ModelLoaderFactory ModelLoaderFactories} for the given {@code
   * Model} and {@code Data} classes with the given factory and returns any replaced factories
   */
  @NonNull
  public synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>>
  replace(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
    // Removing before registering puts the new factory at the end of the list, not at the position
    // of the removed entries.
    List<ModelLoaderFactory<? extends Model, ? extends Data>> removed =
        remove(modelClass, dataClass);
    register(modelClass, dataClass, factory);
    return removed;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final <Model, Data> ModelLoader<Model, Data> createLoader(
      @NonNull ModelLoaderEntry<?, ?> entry) {
    // Passing the registry lets a factory ask for nested loaders. A null loader fails here instead
    // of later.
    return (ModelLoader<Model, Data>) Checks.requireNonNull(entry.fetcherFactory.build(this));
  }

  /**
   * Returns all registered {@link ModelLoader ModelLoaders} for the given {@code Model} class.
   */
  @NonNull
  public synchronized <A> List<ModelLoader<A, ?>> getModelLoaders(@NonNull Class<A> modelClass) {
    // Unlike build, this returns an empty list when nothing matches instead of throwing.
    try {
      List<ModelLoader<A, ?>> loaders = new ArrayList<>();
      for (ModelLoaderEntry<?, ?> entry : entries) {
        // Skip entries that are already being built to avoid endless recursion.
        if (entriesInUse.contains(entry)) {
          continue;
        }
        if (entry.handlesModel(modelClass)) {
          // The mark is set before createLoader and cleared after it, so only the nested calls
          // made during this build see the entry as in use.
          entriesInUse.add(entry);
          @SuppressWarnings("unchecked")
          ModelLoader<A, ?> loader = (ModelLoader<A, ?>) createLoader(entry);
          loaders.add(loader);
          entriesInUse.remove(entry);
        }
      }
      return loaders;
    } catch (Throwable t) {
      // The lock is reentrant, so nested calls run on the same thread. Clearing drops every mark,
      // including those set by outer frames, so later calls are not blocked by marks left after a
      // failure.
      entriesInUse.clear();
      throw t;
    }
  }

  /**
   * Builds a {@link ModelLoader} for the given {@code Model} and {@code Data} classes, combining
   * several matching loaders into one.
   */
  @NonNull
  public synchronized <Model, Data> ModelLoader<Model, Data> build(
      @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
    try {
      List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
      // Set when any entry is skipped because it is in use, whether or not that entry would have
      // matched.
      boolean alreadyUsedEntry = false;
      for (ModelLoaderEntry<?, ?> entry : entries) {
        // Skip entries that are already being built to avoid endless recursion.
        if (entriesInUse.contains(entry)) {
          alreadyUsedEntry = true;
          continue;
        }
        if (entry.handles(modelClass, dataClass)) {
          entriesInUse.add(entry);
          ModelLoader<Model, Data> loader = createLoader(entry);
          loaders.add(loader);
          entriesInUse.remove(entry);
        }
      }
      // Two or more loaders are combined into one; exactly one is returned as is; none gives the
      // empty loader if recursion caused the skip, and an exception otherwise.
      if (loaders.size() > 1) {
        ModelLoader<Model, Data> result = factory.build(loaders, throwableListPool);
        return result;
      } else if (loaders.size() == 1) {
        return loaders.get(0);
      } else if (alreadyUsedEntry) {
        // Avoid crashing if recursion results in no loaders available.
        return emptyModelLoader();
      } else {
        throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
      }
    } catch (Throwable t) {
      entriesInUse.clear();
      throw t;
    }
  }

  /**
   * Returns all registered data classes that can be used to retrieve data for the given {@code
   * Model} class.
   *
   * @param modelClass The class of the model to retrieve data classes for.
   */
  @NonNull
  public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
    List<Class<?>> result = new ArrayList<>();
    for (ModelLoaderEntry<?, ?> entry : entries) {
      // One result per data class, in the order the classes were first registered.
      if (!result.contains(entry.dataClass) && entry.handlesModel(modelClass)) {
        result.add(entry.dataClass);
      }
    }
    return result;
  }

  @NonNull
  public final <Model, Data> ModelLoaderFactory<Model, Data> getFetcherFactory(
      @NonNull ModelLoaderEntry<?, ?> entry) {
    @SuppressWarnings("unchecked")
    ModelLoaderFactory<Model, Data> factory = (ModelLoaderFactory<Model, Data>) entry.fetcherFactory;
    return factory;
  }

  /**
   * Prepends the given factory into the the existing set of factories for the given model and data
   * classes.
   *
   * <p>The new factory will be prepended to the beginning of the existing set.
   */
  public synchronized <Model, Data> void prepend(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
    insert(modelClass, dataClass, factory, false /*append*/);
  }

  public static class ModelLoaderEntry<Model, Data> {
    public final Class<Model> modelClass;

    public final Class<Data> dataClass;

    public final ModelLoaderFactory<? extends Model, ? extends Data> fetcherFactory;

    public ModelLoaderEntry(
        @NonNull Class<Model> modelClass,
        @NonNull Class<Data> dataClass,
        @NonNull ModelLoaderFactory<? extends Model, ? extends Data> fetcherFactory) {
      this.modelClass = modelClass;
      this.dataClass = dataClass;
      this.fetcherFactory = fetcherFactory;
    }

    public boolean handles(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
      // An entry registered for Object models handles every model. The entry's data class must be
      // the requested class or one of its supertypes.
      return handlesModel(modelClass) && this.dataClass.isAssignableFrom(dataClass);
    }

    public boolean handlesModel(@NonNull Class<?> modelClass) {
      return this.modelClass.isAssignableFrom(modelClass);
    }
  }

  public static class MultiModelLoaderFactory {
    @NonNull
    public <Model, Data> MultiModelLoader<Model, Data> build(
        @NonNull List<ModelLoader<Model, Data>> modelLoaders,
        @NonNull Pools.Pool<List<Throwable>> throwableListPool) {
      return new MultiModelLoader<>(modelLoaders, throwableListPool);
    }
  }

  public static class EmptyModelLoader implements ModelLoader<Object, Object> {
    @Override
    @Nullable
    public LoadData<Object> buildLoadData(
        @NonNull Object model, int width, int height, @NonNull LoadOptions options) {
      return null;
    }

    @Override
    public boolean handles(@NonNull Object model) {
      return false;
    }
  }
}
