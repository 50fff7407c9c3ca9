/*
 * Turns an observable source of one element type into a source of another type.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;

public interface StreamTransformer<Upstream, Downstream> {
    @NonNull
    ObservableSource<Downstream> transform(
            @NonNull ObservableSource<Upstream> source
    );
}
