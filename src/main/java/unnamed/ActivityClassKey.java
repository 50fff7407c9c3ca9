/*
 * Annotation for methods whose Class value becomes the key of a Dagger map entry, kept at runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
@dagger.MapKey
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityClassKey {
    Class<?> value();
}
