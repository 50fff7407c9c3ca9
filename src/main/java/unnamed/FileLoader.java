package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Loads the content of a file for the given model.
 *
 * @param <Data> The type of data that will be loaded for a given file (
 * {@link ParcelFileDescriptor} or {@link InputStream}).
 */
public class FileLoader<Data> implements ModelLoader<File, Data> {
	public static final String TAG = "FileLoader";
	public final FileOpener<Data> fetcherFactory;

	public FileLoader(FileOpener<Data> fetcherFactory) {
		this.fetcherFactory = fetcherFactory;
	}

	@Override
	public LoadData<Data> buildLoadData(@NonNull File model, int width,
										int height, @NonNull LoadOptions options) {
		return new LoadData<>(new ObjectKey(model), new FileFetcher<>(model, fetcherFactory));
	}

	@Override
	public boolean handles(@NonNull File model) {
		return true;
	}

	/**
	 * An interface for opening and closing a data class based on a {@link File}.
	 *
	 * @param <Data> The data type to open a resource as.
	 */
	public interface FileOpener<Data> {
		Data open(File file) throws FileNotFoundException;

		void close(Data data) throws IOException;

		Class<Data> getDataClass();
	}

	/**
	 * An implementation of {@link DataFetcher} that retrieves data for an
	 * {@link java.io.InputStream} or {@link ParcelFileDescriptor} associated with a local
	 * file (the model).
	 *
	 * @param <Data> The type of data that will be retrieved for the local {@link File}.
	 */
	public static final class FileFetcher<Data> implements DataFetcher<Data> {
		public final File file;
		public final FileOpener<Data> opener;
		public Data data;

		public FileFetcher(File file, FileOpener<Data> opener) {
			this.file = file;
			this.opener = opener;
		}

		@Override
		public void loadData(@NonNull Priority priority,
							 @NonNull DataFetcher.DataCallback<? super Data> callback) {
			try {
				data = opener.open(file);
			} catch (FileNotFoundException e) {
				Log.isLoggable(TAG, Log.DEBUG);
				callback.onLoadFailed(e);
				return;
			}

			callback.onDataReady(data);
		}

		@Override
		public void cleanup() {
			if (data != null) {
				try {
					opener.close(data);
				} catch (IOException e) {
					// Ignored.
				}
			}
		}

		@Override
		public void cancel() {
			// Do nothing.
		}

		@Override
		@NonNull
		public Class<Data> getDataClass() {
			return opener.getDataClass();
		}

		@NonNull
		@Override
		public com.bumptech.glide.load.DataSource getDataSource() {
			return com.bumptech.glide.load.DataSource.LOCAL;
		}
	}

	/**
	 * Factory for {@link FileLoader}s that use the given {@link FileOpener}.
	 */
	public static class FileLoaderFactory<Data> implements ModelLoaderFactory<File, Data> {
		public final FileOpener<Data> fetcherFactory;

		public FileLoaderFactory(FileOpener<Data> opener) {
			this.fetcherFactory = opener;
		}

		@NonNull
		@Override
		public final ModelLoader<File, Data> build(@NonNull ModelLoaderRegistry multiFactory) {
			return new FileLoader<>(fetcherFactory);
		}

		@Override
		public final void teardown() {
			// Do nothing.
		}
	}

	/**
	 * Factory for loading {@link InputStream}s from {@link File}s.
	 */
	public static class FileInputStreamFactory extends FileLoaderFactory<InputStream> {
		public FileInputStreamFactory() {
			super(new FileOpener<InputStream>() {
				@Override
				public InputStream open(File file) throws FileNotFoundException {
					return new FileInputStream(file);
				}

				@Override
				public void close(InputStream inputStream) throws IOException {
					inputStream.close();
				}

				@Override
				public Class<InputStream> getDataClass() {
					return InputStream.class;
				}
			});
		}
	}

	/**
	 * Factory for loading {@link ParcelFileDescriptor}s from {@link File}s.
	 */
	public static class ParcelFileDescriptorFactory
			extends FileLoaderFactory<ParcelFileDescriptor> {

		public ParcelFileDescriptorFactory() {
			super(new FileOpener<ParcelFileDescriptor>() {
				@Override
				public ParcelFileDescriptor open(File file) throws FileNotFoundException {
					return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
				}

				@Override
				public void close(ParcelFileDescriptor parcelFileDescriptor)
						throws IOException {
					parcelFileDescriptor.close();
				}

				@Override
				public Class<ParcelFileDescriptor> getDataClass() {
					return ParcelFileDescriptor.class;
				}
			});
		}
	}
}
