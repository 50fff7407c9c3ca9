package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
/**
 * Marks a click handler taking a View: ClickBinder sets it as the click listener of the views with
 * these ids. Without ids (-1) the method is wired elsewhere (by a layout's data binding).
 */
public @interface MethodIndexes {
  int[] value() default -1;
}
