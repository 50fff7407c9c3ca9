/*
 * Dagger scope annotation kept at run time; bindings marked with it get one instance per component
 * carrying this scope.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ScreenScope {}
