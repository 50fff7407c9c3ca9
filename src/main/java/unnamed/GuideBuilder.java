package unnamed;

import android.app.Activity;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.b;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the pages of one first-use guide (label names it in the log) and builds the
 * Controller that shows them in turn.
 */
public class GuideBuilder {
    public final Activity activity;
    public final String label;
    public final List<b> pages = new ArrayList<>();
    public GuideStateListener listener;

    public GuideBuilder(Activity activity, String label) {
        this.activity = activity;
        this.label = label;
    }

    public GuideBuilder addPage(b page) {
        pages.add(page);
        return this;
    }

    /**
     * Sets the listener told when the guide appears and when it is removed.
     */
    public GuideBuilder g(GuideStateListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Builds the guide; Controller.p() shows it.
     */
    public Controller d() {
        Controller controller = new Controller(activity, pages) {
            @Override
            protected void onShowed() {
                Logger3.log("guide " + label + " shown");
                if (listener != null) {
                    listener.onShowed(this);
                }
            }

            @Override
            protected void onRemoved() {
                if (listener != null) {
                    listener.onRemoved(this);
                }
            }
        };
        for (b page : pages) {
            if (page instanceof GuideHelper.LayoutPage) {
                ((GuideHelper.LayoutPage) page).bind(controller);
            }
        }
        return controller;
    }
}
