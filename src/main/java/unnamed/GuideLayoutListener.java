package unnamed;

import android.view.View;

import com.app.hubert.guide.core.Controller;

/**
 * Fills a guide page laid out from a layout (GuideHelper.createDialogPage) once its guide is
 * built; the controller moves the guide on or removes it.
 */
public interface GuideLayoutListener {

    void onLayoutInflated(View view, Controller controller);
}
