/*
 * Marker annotation that code shrinkers keep; it is recorded in class files but cannot be read by
 * reflection at runtime.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.annotation.Keep;

@Keep
@Retention(RetentionPolicy.CLASS)
public @interface ClassKeepMarker {}
