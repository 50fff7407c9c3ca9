package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.SpecialEffectsController;

/**
 * <p>This is an interface for providing SpecialEffectsController.</p>
 */
public interface SpecialEffectsControllerProvider {

    /**
     * Creates specialEffectsController with given parent.
     */
    @NonNull2
    SpecialEffectsController create(@NonNull2 ViewGroup

                                    parent);
}
