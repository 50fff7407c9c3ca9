/*
 * Empty subclass of the AndroidX FragmentManager, adding no members or behavior.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public class AppFragmentManager extends FragmentManager {
}
