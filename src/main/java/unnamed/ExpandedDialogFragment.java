/*
 * Replaces the base dialog with an AppCompatDialog built from the fragment's context and theme.
 * Its window is adjusted per dialog style in setupDialog; only dialogs of other types get the base
 * class setup.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RestrictTo;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExpandedDialogFragment extends DialogFragment{

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // getTheme supplies the style chosen for this fragment, so the AppCompatDialog uses the
        // same theme as the fragment.
        return new AppCompatDialog(getContext(),getTheme());
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        if (dialog instanceof AppCompatDialog){
            AppCompatDialog expandedDialog = (AppCompatDialog) dialog;
            // Style 3 also blocks focus and touches, then falls through to mode 1 like styles 1
            // and 2. Any other style leaves an AppCompatDialog unchanged and skips super.
            switch (style){
                case 3:
                    dialog.getWindow()
                            .addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    // falls through
                case 1:
                case 2:
                    // AppCompatDialog needs the support variant to remove its title bar.
                    expandedDialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
                    break;
            }
        }else {
            // Only non-AppCompat dialogs reach the base class setup.
            super.setupDialog(dialog, style);
        }
    }
}
