package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.databinding.BaseObservable;

/**
 * The toolbar of a page bound by ToolbarContentBinding: back closes the page, next runs the
 * page's own next step.
 */
public class ToolbarViewModel extends BaseObservable {
    public final Activity activity;
    public final View.OnClickListener nextListener;

    public ToolbarViewModel(Activity activity, View.OnClickListener nextListener) {
        this.activity = activity;
        this.nextListener = nextListener;
    }

    public void onBackClick(View view) {
        activity.finish();
    }

    public void onNextClick(View view) {
        if (nextListener != null) {
            nextListener.onClick(view);
        }
    }
}
