package unnamed;

import androidx.savedstate.SavedStateRegistry;

/**
 * An interface which allows to provide {@link SavedStateRegistry}.
 */
public interface SavedStateOwner extends LifecycleOwner {
    @NonNull
    SavedStateRegistry getSavedStateRegistry();

}
