/*
 * Source-only annotation that holds one action key string and four integer action type constants,
 * numbered one to four.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Put keys of action
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface ActionKeys {
    String ACTION_KEY = "PARA_ACTION_KEY";

    int ACTION_TYPE_ONE = 1;
    int ACTION_TYPE_TWO = 2;
    int ACTION_TYPE_THREE = 3;
    int ACTION_TYPE_FOUR = 4;
}
