package unnamed;

import io.reactivex.CompletableSource;

/**
 * Allows any class to expose its {@link CompletableSource}.
 *
 */
public interface SourceProvider {

  /** Returns the {@link CompletableSource} of this object. */
  CompletableSource source();
}
