/*
 * Contract for objects that report whether they are frozen and return a non-null frozen form.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface Freezable<T> {

  boolean isFrozen();

  @NonNull
  T freeze();
}
