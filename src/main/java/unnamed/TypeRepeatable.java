/*
 * Container annotation for types that holds an array of TypeEntry values.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
public @interface TypeRepeatable {
    TypeEntry[] value();
}
