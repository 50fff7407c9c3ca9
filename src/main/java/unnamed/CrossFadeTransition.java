package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

/**
 * A {@link Transition2} that performs a cross fade animation
 * from the previous {@link android.graphics.drawable.Drawable} currently on a view to a new {@link
 * Drawable}.
 */
public class CrossFadeTransition implements Transition2<Drawable> {
    public final int duration;
    public final boolean crossFade;

    public CrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Drawable current, Adapter adapter) {
        Drawable previous = adapter.getCurrentDrawable();
        // When there is no previous drawable, the fade starts from transparent, so the first image
        // still animates in.
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }
        TransitionDrawable transition =
                new TransitionDrawable(new Drawable[]{previous, current});
        // When true, the previous layer also fades out. When false, the new one fades in over it.
        transition.setCrossFadeEnabled(crossFade);
        transition.startTransition(duration);
        adapter.setDrawable(transition);
        // Always returns true, because this method always sets the drawable on the adapter.
        return true;
    }
}
