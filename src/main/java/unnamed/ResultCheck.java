/*
 * Empty interface carrying Error Prone's @CheckReturnValue; it declares no methods.
 */
package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;

@CheckReturnValue
public interface ResultCheck {
}
