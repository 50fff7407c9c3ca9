/*
 * Binds the layout_edit_pregroupname layout, whose root must be a LinearLayout holding an EditText
 * with id edit_input. inflate inflates the layout and passes its root to bind, which finds that
 * one child and throws a NullPointerException naming edit_input when it is absent; the result
 * exposes editInput and getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class EditInputBinding implements ViewBinding {
    @NonNull
    public final EditText editInput;
    @NonNull
    public final LinearLayout rootView;

    public EditInputBinding(@NonNull LinearLayout rootView, @NonNull EditText editInput) {
        this.rootView = rootView;
        this.editInput = editInput;
    }

    @NonNull
    public static EditInputBinding bind(@NonNull View rootView) {
        EditText editInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.edit_input);
        if (editInput != null) {
            return new EditInputBinding((LinearLayout) rootView, editInput);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.edit_input)));
    }

    @NonNull
    public static EditInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static EditInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView below so the inflated root stays the value that is bound
        // and returned; attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_edit_pregroupname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
