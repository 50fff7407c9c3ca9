/*
 * Runtime-retained annotation that groups three string constants for call kinds: incoming,
 * outgoing VoIP and outgoing local.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CallType {
    String INCOMING = "INCOMING";
    String OUT_VOIP = "OUT_VOIP";
    String OUT_LOCAL = "OUT_LOCAL";
}
