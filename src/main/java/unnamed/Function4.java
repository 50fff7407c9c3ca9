package unnamed;

import androidx.annotation.NonNull;

/**
 * A function that accepts four inputs.
 *
 * @param <T1> the first input type
 * @param <T2> the second input type
 * @param <T3> the third input type
 * @param <T4> the fourth input type
 * @param <R> the result value type
 */
public interface Function4<T1, T2, T3, T4, R> {

  /**
   * Unlike standard function types, apply may throw checked exceptions.
   */
  @NonNull
  R apply(@NonNull T1 a, @NonNull T2 b, @NonNull T3 c, @NonNull T4 d) throws Exception;
}
