package unnamed;

/**
 * Allows any class to expose its {@link MessageSource}.
 *
 */
public interface SourceProvider {

  /** Returns the {@link MessageSource} of this object. */
  MessageSource source();
}
