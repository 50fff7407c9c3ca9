package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.SpecialEffectsController;
import androidx.annotation.NonNull;

/**
 * <p>This is an interface for providing SpecialEffectsController.</p>
 */
public interface SpecialEffectsControllerProvider {

    /**
     * Creates specialEffectsController with given parent.
     */
    @NonNull
    SpecialEffectsController create(@NonNull ViewGroup

                                    parent);
}
