/*
 * Marker type for Disposable that adds no members of its own.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface DisposableMarker extends Disposable {}
