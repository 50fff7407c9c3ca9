package unnamed;

import com.app.hubert.guide.core.Controller;

/**
 * Told when a guide (GuideHelper) appears over a screen and when it is removed.
 */
public interface GuideStateListener {

    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}
