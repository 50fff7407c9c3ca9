/*
 * Adds one click action, built once from id 16 and the string resource's label, to each node info
 * after super.g fills it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class AccessibilityLabelDelegate extends u1 {
    public final e4.a_2 accessibilityAction;

    public AccessibilityLabelDelegate(Context context, int resId) {
        // 16 is AccessibilityNodeInfo.ACTION_CLICK
        this.accessibilityAction = new e4.a_2(16, context.getString(resId));
    }

    @Override
    public void g(View host, e4 info) {
        super.g(host, info);
        info.b(this.accessibilityAction);
    }
}
