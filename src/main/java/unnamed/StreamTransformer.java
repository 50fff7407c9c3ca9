package unnamed;

/**
 * Maps one stream source to another, changing the element type from Upstream to Downstream.
 */
public interface StreamTransformer<Upstream, Downstream> {
    @ic3
    StreamSource<Downstream> transform(
            @ic3 StreamSource<Upstream> source
    );
}
