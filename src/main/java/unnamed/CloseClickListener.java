/*
 * Click handler that finishes the activity given at construction, whichever view was clicked, and
 * keeps a strong reference to it.
 */
package unnamed;

import android.view.View;

import com.unionpay.UPPayWapActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final UPPayWapActivity activity;

    public CloseClickListener(UPPayWapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
