/*
 * Contract for turning a whole SourceStream of T into one non-null R.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface Mapper<T, R> {
    @NonNull
    R apply(@NonNull SourceStream<T> incoming);
}
