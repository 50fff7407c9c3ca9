package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvilix.app.R;

/**
 * Holds the views of the dailog_reqcode_yzm layout, whose root must be a LinearLayout.
 */
public final class DialogReqCodeBinding implements ut5 {
    @jc3
    public final LinearLayout root;

    @jc3
    public final EditText validateEdit;

    @jc3
    public final ImageView validateImage;

    @jc3
    public final LinearLayout imageLayout;

    public DialogReqCodeBinding(@jc3 LinearLayout root, @jc3 EditText validateEdit,
                                @jc3 ImageView validateImage, @jc3 LinearLayout imageLayout) {
        this.root = root;
        this.validateEdit = validateEdit;
        this.validateImage = validateImage;
        this.imageLayout = imageLayout;
    }

    @Override
    @jc3
    public LinearLayout getRoot() {
        return root;
    }

    @jc3
    public static DialogReqCodeBinding inflate(@jc3 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @jc3
    public static DialogReqCodeBinding inflate(
        @jc3 LayoutInflater inflater, @ql3 ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching and added by hand, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dailog_reqcode_yzm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up one at a time. id always holds the last id tried, so the exception names
     * the first view that was not found.
     */
    @jc3
    public static DialogReqCodeBinding bind(@jc3 View rootView) {
        int id;
        id = R.id.edt_validate_value;
        EditText validateEdit = wt5.a(rootView, id);
        if (validateEdit != null) {
            id = R.id.img_validate;
            ImageView validateImage = wt5.a(rootView, id);
            if (validateImage != null) {
                id = R.id.lin_img;
                LinearLayout imageLayout = wt5.a(rootView, id);
                if (imageLayout != null) {
                    // If the root view is not a LinearLayout, this cast throws.
                    return new DialogReqCodeBinding((LinearLayout) rootView, validateEdit, validateImage,
                        imageLayout);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
