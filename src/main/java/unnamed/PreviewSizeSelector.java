package unnamed;

import android.graphics.Rect;
import android.util.Log;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** A class which deals with finding the best supported size for the camera preview. */
public abstract class PreviewSizeSelector {
	public abstract Rect getFramingRect(PreviewSize previewSize, PreviewSize viewfinderSize);

	public static final String TAG = "n84";

	/**
	 * Sorts the list of preview sizes by score, highest first.
	 *
	 * @param previewSizes a list of preview size candidates
	 * @param viewfinderSize the desired viewfinder size
	 * @return the input list, sorted by score
	 * @see #getScore(PreviewSize, PreviewSize)
	 */
	public List<PreviewSize> sortByPreference(final List<PreviewSize> previewSizes, final PreviewSize viewfinderSize) {
		// A null viewfinder size leaves the list in its given order, so selectBestSize then takes
		// the first element as supplied.
		if (viewfinderSize == null) return previewSizes;
		// Sorts the caller's list in place, highest score first. With the default fixed score all
		// sizes compare equal, and because Collections.sort is stable the original order is kept.
		Collections.sort(previewSizes, new Comparator<PreviewSize>() {
			@Override
			public int compare(PreviewSize o1, PreviewSize o2) {
				float score1 = getScore(o1, viewfinderSize);
				float score2 = getScore(o2, viewfinderSize);
				return Float.compare(score2, score1);
			}
		});
		return previewSizes;
	}

	/**
	 * Returns the best {@link PreviewSize} of the given sizes.
	 *
	 * @param previewSizes the available preview sizes
	 * @return the best preview size
	 */
	public PreviewSize selectBestSize(List<PreviewSize> previewSizes, PreviewSize viewfinderSize) {
		List<PreviewSize> sizesInOrder = sortByPreference(previewSizes, viewfinderSize);

		Log.i(TAG, "Viewfinder size: " + viewfinderSize);
		Log.i(TAG, "Preview in order of preference: " + sizesInOrder);

		// An empty list makes get(0) throw IndexOutOfBoundsException.
		return sizesInOrder.get(0);
	}

	/**
	 * Gets the score used to compare two preview sizes using the viewfinder as a basis for comparison.
	 * <p>
	 * The default is a fixed score; subclasses may override it.
	 *
	 * @param option the option of which to find the score
	 * @param viewfinderSize the reference size
	 * @return the score
	 */
	public float getScore(PreviewSize option, PreviewSize viewfinderSize) {
		return 0.5f;
	}
}
