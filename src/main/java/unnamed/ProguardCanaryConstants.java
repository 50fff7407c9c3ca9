/*
 * A kept string constant; @Keep stops shrinkers from removing it.
 */
package unnamed;

import androidx.annotation.Keep;

@Keep
public final class ProguardCanaryConstants {

    @Keep
    public static final String CANARY = "gms_proguard_canary";
}
