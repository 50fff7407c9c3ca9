/*
 * Shows a caller-supplied Dialog inside a DialogFragment. newInstanceWithListener stores the
 * dialog and an optional cancel listener, onCreateDialog hands the stored dialog to the fragment
 * machinery, and onCancel forwards cancellation to that listener. When no dialog is stored, the
 * fragment stops acting as a dialog and falls back to an empty AlertDialog.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogWrapperFragment extends DialogFragment {
  public Dialog dialog;
  @Nullable public Dialog fallbackDialog;
  public DialogInterface.OnCancelListener cancelListener;

  @NonNull
  public static DialogWrapperFragment newInstance(@NonNull Dialog dialog) {
    return newInstanceWithListener(dialog, (DialogInterface.OnCancelListener) null);
  }

  @NonNull
  public static DialogWrapperFragment newInstanceWithListener(
      @NonNull Dialog dialog, @Nullable DialogInterface.OnCancelListener listener) {
    DialogWrapperFragment dialogWrapperFragment = new DialogWrapperFragment();
    dialog = (Dialog) Preconditions.checkNotNull(dialog, "Cannot display null dialog");
    // Clearing the dialog's own cancel and dismiss listeners leaves the fragment, which is told of
    // a cancel through onCancel, as the one place that reacts.
    dialog.setOnCancelListener((DialogInterface.OnCancelListener) null);
    dialog.setOnDismissListener((DialogInterface.OnDismissListener) null);
    dialogWrapperFragment.dialog = dialog;
    if (listener != null) {
      dialogWrapperFragment.cancelListener = listener;
    }

    return dialogWrapperFragment;
  }

  @Override
  @NonNull
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    Dialog dialog = this.dialog;
    // dialog is null when the fragment was not built through newInstance, for example when the
    // framework recreates it. setShowsDialog(false) stops the fragment from displaying it as a
    // dialog.
    if (dialog == null) {
      setShowsDialog(false);
      // The fallback is created once and reused on later calls.
      if (this.fallbackDialog == null) {
        this.fallbackDialog =
            (new AlertDialog.Builder(
                    Preconditions.requireContext(getContext()))).create();
      }
      dialog = this.fallbackDialog;
    }

    return dialog;
  }

  @Override
  public void show(@NonNull FragmentManager manager, @Nullable String tag) {
    super.show(manager, tag);
  }

  @Override
  public void onCancel(@NonNull DialogInterface dialogInterface) {
    DialogInterface.OnCancelListener cancelListener = this.cancelListener;
    if (cancelListener != null) {
      cancelListener.onCancel(dialogInterface);
    }
  }
}
