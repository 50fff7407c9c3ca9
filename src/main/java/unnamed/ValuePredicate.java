package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Has one abstract method, so lambdas and method references can implement it.
 */
@KeepForSdk
public interface ValuePredicate<T> {
  /** @return whether value is matched by this predicate. */
  @KeepForSdk
  boolean apply(@NonNull T value);
}
