/*
 * Runtime-retained javax.inject qualifier with no members, used to tell apart bindings of the same
 * type.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface NamedQualifier {
}
