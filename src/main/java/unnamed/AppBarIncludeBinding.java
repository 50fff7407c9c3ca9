package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The app bar that activity_resend_import includes from app_bar_include.
 */
public final class AppBarIncludeBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    private AppBarIncludeBinding(@NonNull AppBarLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarIncludeBinding bind(@NonNull View rootView) {
        return new AppBarIncludeBinding((AppBarLayout) rootView);
    }
}
