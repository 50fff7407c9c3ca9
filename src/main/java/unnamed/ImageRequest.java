/*
 * Declares an image load request's lifecycle: begin, pause, clear, recycle and status queries.
 */
package unnamed;

public interface ImageRequest {
  void clear();

  boolean isResourceSet();

  boolean isRunning();

  boolean isComplete();

  boolean isCancelled();

  boolean isFailed();

  void recycle();

  void begin();

  boolean isEquivalentTo(ImageRequest other);

  void pause();

  boolean isAvailable();
}
