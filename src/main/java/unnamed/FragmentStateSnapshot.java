/*
 * Holds three nullable references together: a collection of fragments, child snapshots keyed by
 * string that can form a tree, and KeyedTaskRegistry instances keyed by string. The fields are
 * final and are set only in the constructor, and the getters return the stored references.
 * containsFragment answers false when there is no fragment collection and otherwise uses the
 * collection's contains.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.Collection;
import java.util.Map;
import androidx.annotation.Nullable;

@Deprecated
public class FragmentStateSnapshot {

    @Nullable
    public final Collection<Fragment> fragments;
    @Nullable
    public final Map<String, FragmentStateSnapshot> children;
    @Nullable
    public final Map<String, KeyedTaskRegistry> viewModelStores;

    public FragmentStateSnapshot(@Nullable Collection<Fragment> fragments,
                  @Nullable Map<String, FragmentStateSnapshot> children,
                  @Nullable Map<String, KeyedTaskRegistry> viewModelStores) {
        this.fragments = fragments;
        this.children = children;
        this.viewModelStores = viewModelStores;
    }

    @Nullable
    public Map<String, FragmentStateSnapshot> getChildren() {
        return children;
    }

    @Nullable
    public Collection<Fragment> getFragments() {
        return fragments;
    }

    @Nullable
    public Map<String, KeyedTaskRegistry> getViewModelStores() {
        return viewModelStores;
    }

    public boolean containsFragment(Fragment targetFragment) {
        // A null collection counts as containing nothing, rather than throwing.
        if (fragments == null) {
            return false;
        }
        return fragments.contains(targetFragment);
    }
}
