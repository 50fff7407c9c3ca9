package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * An implementation of {@link DataFetcher} that obtains data from a content resolver using a
 * content URI.
 *
 * @param <T> The type of data that will be loaded.
 */
public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
  public static final String TAG = "LocalUriFetcher";
  public final ContentResolver contentResolver;
  public final Uri uri;
  public T data;

  public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
    this.contentResolver = contentResolver;
    this.uri = uri;
  }

  @Override
  public final void loadData(
      @NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
    try {
      // The opened resource is kept in a field so cleanup() can close it later. Only
      // FileNotFoundException becomes a load failure; any other exception from openFromUri reaches
      // the caller.
      data = openFromUri(uri, contentResolver);
    } catch (FileNotFoundException e) {
      Log.isLoggable(TAG, Log.DEBUG);
      callback.onLoadFailed(e);
      return;
    }

    callback.onDataReady(data);
  }

  @Override
  public void cleanup() {
    // Null when loadData never ran or opening failed. An IOException from closeData is dropped, so
    // cleanup never throws it.
    if (data != null) {
      try {
        closeData(data);
      } catch (IOException e) {
        // Ignored
      }
    }
  }

  @Override
  public void cancel() {
    // Do nothing.
  }

  @NonNull
  @Override
  public DataSource getDataSource() {
    return DataSource.LOCAL;
  }

  /**
   * Opens the resource referred to by the given {@link Uri} using the given
   * {@link ContentResolver}.
   */
  public abstract T openFromUri(
      Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

  /**
   * Closes the resource.
   */
  public abstract void closeData(T data) throws IOException;
}
