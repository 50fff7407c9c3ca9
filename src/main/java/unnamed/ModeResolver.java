/*
 * Computes an int from a context, the calling module info and an optional-module flag.
 */
package unnamed;

import android.content.Context;

public abstract class ModeResolver {
    public abstract int resolve(Context context, ModuleInfo callingModuleInfo, boolean wantOptionalModule);
}
