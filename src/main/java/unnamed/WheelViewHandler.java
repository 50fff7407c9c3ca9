/*
 * Handler that turns posted message codes into WheelView actions on the handler's thread:
 * invalidate redraws the view, fling calls s with FLING, and settle calls o; other codes are
 * ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelViewHandler extends Handler {

    public static final int MSG_INVALIDATE = 1000;
    public static final int MSG_FLING = 2000;
    public static final int MSG_SCROLL_SETTLE = 3000;

    public final WheelView wheelView;

    public WheelViewHandler (final WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage (final Message msg) {
        switch (msg.what) {
            case MSG_INVALIDATE:
                wheelView.invalidate();
                break;

            case MSG_FLING:
                wheelView.s(WheelView.ACTION.FLING);
                break;

            case MSG_SCROLL_SETTLE:
                wheelView.o();
                break;
        }
    }
}
