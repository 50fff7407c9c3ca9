/*
 * Member-less interface that carries Error Prone's CheckReturnValue annotation.
 */
package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;

@CheckReturnValue
public interface ReturnChecked {
}
