/*
 * Deprecated static helpers that return the ViewModelStore of a Fragment or FragmentActivity by
 * calling that object's own getViewModelStore. Code can call that method directly instead. Both
 * are annotated for the main thread.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;

@Deprecated
public class ViewModelStoreUtil {
    @Deprecated
    @NonNull
    @MainThread
    public static ViewModelStore getViewModelStore(@NonNull Fragment fragment) {
        return fragment.getViewModelStore();
    }

    @Deprecated
    @NonNull
    @MainThread
    public static ViewModelStore getViewModelStore(@NonNull FragmentActivity activity) {
        return activity.getViewModelStore();
    }
}
