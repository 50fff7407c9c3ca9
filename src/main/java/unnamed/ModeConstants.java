/*
 * Runtime-retained annotation type that holds four int mode constants; its fields are implicitly
 * public, static and final.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ModeConstants {
    int MODE_FAST = 1;
    int MODE_ACCURATE = 2;
    int MODE_OFFLINE = 3;
    int MODE_NONE = 0;
}
