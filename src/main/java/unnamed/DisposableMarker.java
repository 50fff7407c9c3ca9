package unnamed;

/**
 * Adds no members beyond what Disposable itself declares.
 */
public final class DisposableMarker implements Disposable {}
