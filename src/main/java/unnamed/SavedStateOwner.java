package unnamed;

import androidx.savedstate.SavedStateRegistry;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

/**
 * An interface which allows to provide {@link SavedStateRegistry}.
 */
public interface SavedStateOwner extends LifecycleOwner {
    @NonNull
    SavedStateRegistry getSavedStateRegistry();

}
