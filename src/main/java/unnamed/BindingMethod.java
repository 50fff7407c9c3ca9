package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.ANNOTATION_TYPE})
public @interface BindingMethod {

  /**
   * The attribute handled by the annotated method.
   *
   * @return the attribute name.
   */
  String attribute();

  /**
   * The event of the attribute; empty by default.
   *
   * @return the event name.
   */
  String event() default "";

}
