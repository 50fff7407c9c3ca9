package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source-only field annotation naming join properties or a referenced join property; both members
 * have defaults.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.SOURCE)
public @interface RelationJoin {

    JoinProperty2[] joinProperties() default {};

    String referencedJoinProperty() default "";
}
