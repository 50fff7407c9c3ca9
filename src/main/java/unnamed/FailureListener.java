package unnamed;

import androidx.annotation.NonNull;

/**
 * An interface to implement for listeners that need to be told of errors.
 *
 */
public interface FailureListener {

  /**
   * Called when the operation failed.
   */
  void onFailure(@NonNull Exception e);
}
