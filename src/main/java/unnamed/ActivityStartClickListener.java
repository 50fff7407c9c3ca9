package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A {@link android.content.DialogInterface.OnClickListener} that runs {@link #startActivity()}
 * and then dismisses the dialog.
 */
public abstract class ActivityStartClickListener implements DialogInterface.OnClickListener {
    /**
     * Returns an instance of {@link ActivityStartClickListener} for the given {@link Activity}.
     */
    public static ActivityStartClickListener forActivity(Activity activity, @Nullable  Intent intent,int requestCode) {
        // Arguments are passed as intent first, then activity, then request code.
        return new ActivityClickListener(intent, activity,requestCode);
    }

    /**
     * Returns an instance of {@link ActivityStartClickListener} for the given {@link Fragment}.
     */
    public static ActivityStartClickListener forFragment(
            @NonNull Fragment fragment, @Nullable  Intent intent, int requestCode) {
        return new FragmentClickListener(intent, fragment,requestCode);
    }

    public static ActivityStartClickListener forSupportFragment(
            @NonNull FragmentManagerHolder managerHolder, @Nullable  Intent intent, int requestCode) {
        return new SupportFragmentClickListener(intent, managerHolder,requestCode);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            startActivity();
        } catch (ActivityNotFoundException cause) {
            if (!Build.FINGERPRINT.contains("generic")) {
            }
        } finally {
            // In finally, so the dialog closes whether startActivity succeeds, finds no activity,
            // or throws.
            dialogInterface.dismiss();
        }
    }

    /**
     * Called when the dialog button is clicked.
     */
    public abstract void startActivity();
}
