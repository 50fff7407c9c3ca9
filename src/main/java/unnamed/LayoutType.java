/*
 * Source-only annotation that lists the allowed layout type strings. DATE_HORIZONTAL_LAYOUT holds
 * "DATE_HORIZONTAL", so compare by value, not by constant name.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface LayoutType {
    public static final String VERTICAL = "VERTICAL";
    public static final String HORIZONTAL = "HORIZONTAL";
    public static final String GRID_PHONE = "GRID_PHONE";
    public static final String DATE_HORIZONTAL_LAYOUT = "DATE_HORIZONTAL";

}
