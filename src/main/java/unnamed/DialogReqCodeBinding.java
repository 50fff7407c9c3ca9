/*
 * Binds the dialog layout R.layout.dailog_reqcode_yzm to typed view references. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up the text field, the image and
 * the image's container by id, and all three must be present. The root view must itself be a
 * LinearLayout because bind casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogReqCodeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText validateEdit;

    @NonNull
    public final ImageView validateImage;

    @NonNull
    public final LinearLayout imageLayout;

    public DialogReqCodeBinding(@NonNull LinearLayout root, @NonNull EditText validateEdit,
                                @NonNull ImageView validateImage, @NonNull LinearLayout imageLayout) {
        this.root = root;
        this.validateEdit = validateEdit;
        this.validateImage = validateImage;
        this.imageLayout = imageLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogReqCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReqCodeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching is requested, and adds the view
        // separately below. Passing parent still lets the inflater build layout params from it.
        // When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dailog_reqcode_yzm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReqCodeBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. When a lookup fails it still holds the id of the
        // first view not found, and the exception message names that view. For example, a missing
        // image reports img_validate and never reaches the lin_img check.
        int id;
        id = R.id.edt_validate_value;
        EditText validateEdit = ViewBindings.findChildViewById(rootView, id);
        if (validateEdit != null) {
            id = R.id.img_validate;
            ImageView validateImage = ViewBindings.findChildViewById(rootView, id);
            if (validateImage != null) {
                id = R.id.lin_img;
                LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
                if (imageLayout != null) {
                    // The cast needs the layout's root to be a LinearLayout; any other root type
                    // throws ClassCastException here.
                    return new DialogReqCodeBinding((LinearLayout) rootView, validateEdit, validateImage,
                        imageLayout);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
