/*
 * Computes start delays that spread a transition outward from an epicenter. Each view's delay is
 * scaled by its distance from that point, relative to the scene root's diagonal.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.transition.Transition;

public class RadialPropagation extends VisibilityPropagation {
    public float propagationSpeed = 3.0f;

    public static float distance(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null && endValues == null) {
            return 0L;
        }

        boolean reverse = false;
        // If the view is not visible at the start (visibility not 0), its end position is used
        // instead and the delay becomes positive.
        if (endValues != null && getViewVisibility(startValues) != 0) {
            startValues = endValues;
            reverse = true;
        }

        int x = getViewX(startValues);
        int y = getViewY(startValues);

        Rect epicenter = transition.getEpicenter();
        int cx;
        int cy;
        if (epicenter != null) {
            cx = epicenter.centerX();
            cy = epicenter.centerY();
        } else {
            int[] location = new int[2];
            sceneRoot.getLocationOnScreen(location);
            cx = Math.round(location[0] + sceneRoot.getWidth() / 2 + sceneRoot.getTranslationX());
            cy = Math.round(location[1] + sceneRoot.getHeight() / 2 + sceneRoot.getTranslationY());
        }

        float distance = distance(x, y, cx, cy);
        float maxDistance = distance(0, 0, sceneRoot.getWidth(), sceneRoot.getHeight());
        float distanceFraction = distance / maxDistance;

        long duration = transition.getDuration();
        if (duration < 0L) {
            duration = 300L;
        }

        int negation = reverse ? 1 : -1;
        // A negative duration counts as 300. For example, duration 300, speed 3 and a distance of
        // half the diagonal give 300 * -1 / 3 * 0.5 = -50 ms, while a view measured from its end
        // values gets +50.
        return Math.round(duration * negation / propagationSpeed * distanceFraction);
    }

    public void setPropagationSpeed(float speed) {
        if (speed == 0.0f) {
            throw new IllegalArgumentException("propagationSpeed may not be 0");
        }
        propagationSpeed = speed;
    }
}
