/*
 * Turns a set of Scope objects into an array of their string forms, each read with S(). The set
 * and the copied array are both passed to v74.m before use.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Set;
import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class ScopeArrayUtil {

    /** Returns the string forms of the given {@code scopes}. */
    @KeepForSdk
    @NonNull
    public static String[] toScopeStrings(@NonNull Set<Scope> scopes) {
        v74.m(scopes, "scopes can't be null.");
        // The array follows the set's iteration order. An empty set gives an empty array.
        Scope[] scopeArr = scopes.toArray(new Scope[scopes.size()]);
        v74.m(scopeArr, "scopes can't be null.");
        String[] scopeStrs = new String[scopeArr.length];
        for (int i = 0; i < scopeArr.length; i++) {
            scopeStrs[i] = scopeArr[i].S();
        }
        return scopeStrs;
    }
}
