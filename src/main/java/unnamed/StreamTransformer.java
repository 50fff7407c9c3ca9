package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * Maps one stream source to another, changing the element type from Upstream to Downstream.
 */
public interface StreamTransformer<Upstream, Downstream> {
    @NonNull
    StreamSource<Downstream> transform(
            @NonNull StreamSource<Upstream> source
    );
}
