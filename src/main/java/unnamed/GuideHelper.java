package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvilix.app.R;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.b;
import com.bumptech.glide.Glide;

/**
 * Builds the first-use guides of the screens: pages whose tip (a moving hand and a line of text,
 * layout_guide_*) points at a view of the screen, and pages laid out whole from a layout.
 */
public final class GuideHelper {

    /**
     * A page laid out from a layout: the views with removeIds end the guide, so does a tap
     * anywhere when cancelable, and the listener fills the page once the guide is built.
     */
    public static class LayoutPage extends b {
        public final boolean cancelable;
        public final GuideLayoutListener listener;
        public final int[] removeIds;

        public LayoutPage(View view, boolean cancelable, GuideLayoutListener listener, int[] removeIds) {
            super(view, null);
            this.cancelable = cancelable;
            this.listener = listener;
            this.removeIds = removeIds;
        }

        public void bind(final Controller controller) {
            View.OnClickListener remove = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.l();
                }
            };
            if (cancelable) {
                tipView.setOnClickListener(remove);
            }
            for (int id : removeIds) {
                View view = tipView.findViewById(id);
                if (view != null) {
                    view.setOnClickListener(remove);
                }
            }
            if (listener != null) {
                listener.onLayoutInflated(tipView, controller);
            }
        }
    }

    /**
     * A guide whose first page points at anchor.
     */
    public static GuideBuilder createGuide(Activity activity, String label, View anchor, b page) {
        return new GuideBuilder(activity, label).addPage(createHighlight(anchor, page.tipView));
    }

    /**
     * A page of the tip layout with the hand pointing up and the text; a tap on it runs listener.
     */
    public static b createGuidePage(Context context, int layoutRes, View.OnClickListener listener, String text) {
        return new b(createTipView(context, layoutRes, Gravity.CENTER_HORIZONTAL, R.mipmap.gif_hand, listener, text), null);
    }

    public static b createHighlight(View anchor, View tipView) {
        return new b(tipView, anchor);
    }

    /**
     * The tip: the layout's hand (img_hand) plays handRes, its text (txv_tips) shows text, its
     * content sits by gravity, and a tap on it runs listener. Gravity TOP lays the tip above the
     * view it points at; any other below it.
     */
    public static View createTipView(Context context, int layoutRes, int gravity, int handRes,
                                     View.OnClickListener listener, String text) {
        View view = LayoutInflater.from(context).inflate(layoutRes, null);
        if (view instanceof LinearLayout) {
            ((LinearLayout) view).setGravity(gravity);
        }
        TextView tips = view.findViewById(R.id.txv_tips);
        if (tips != null) {
            tips.setText(text);
        }
        ImageView hand = view.findViewById(R.id.img_hand);
        if (hand != null) {
            Glide.with(context).load(handRes).into(hand);
        }
        view.setOnClickListener(listener);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public static b createDialogPage(Activity activity, int layoutRes, boolean cancelable,
                                     GuideLayoutListener listener, int... removeIds) {
        View view = LayoutInflater.from(activity).inflate(layoutRes, null);
        return new LayoutPage(view, cancelable, listener, removeIds);
    }
}
