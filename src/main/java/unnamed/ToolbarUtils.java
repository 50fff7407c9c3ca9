/*
 * Finds child views inside an androidx Toolbar by scanning its children in order: the action menu
 * view, a menu item by id, the navigation button, and the title or subtitle text view. Each lookup
 * returns the first match, or null when nothing matches. findMenuItemView and findLeadingView
 * build on findActionMenuView, and the title and subtitle lookups share findTextView.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.RestrictTo;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.IdRes;

/**
 * {@link Toolbar} 工具方法
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ToolbarUtils {
    @Nullable
    public static ActionMenuItemView findMenuItemView(@NonNull final Toolbar toolbar, @IdRes int id) {
        // Only direct children of the menu view are scanned. Only ActionMenuItemView children are
        // compared by item id.
        ViewGroup menuView = findActionMenuView(toolbar);
        if (menuView != null) {
            for (int i = 0; i < menuView.getChildCount(); ++i) {
                View item = menuView.getChildAt(i);
                if (item instanceof ActionMenuItemView) {
                    ActionMenuItemView itemView = (ActionMenuItemView) item;
                    if (itemView.getItemData().getItemId() == id) {
                        return itemView;
                    }
                }
            }
        }
        return null;
    }

    @Nullable
    public static ActionMenuView findActionMenuView(@NonNull final Toolbar toolbar) {
        // Returns the first ActionMenuView child and ignores any later ones.
        for (int i = 0; i < toolbar.getChildCount(); ++i) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ActionMenuView) {
                return (ActionMenuView) child;
            }
        }
        return null;
    }

    @Nullable
    public static ImageButton findNavigationButton(@NonNull final Toolbar toolbar) {
        Drawable icon = toolbar.getNavigationIcon();
        // With no navigation icon set there is nothing to match, so the scan is skipped.
        if (icon == null) {
            return null;
        }
        for (int i = 0; i < toolbar.getChildCount(); ++i) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                ImageButton childButton = (ImageButton) child;
                // Matches by drawable identity, not equality, so the button must hold the same
                // Drawable object that the toolbar reports as its navigation icon.
                if (childButton.getDrawable() == icon) {
                    return childButton;
                }
            }
        }
        return null;
    }

    @Nullable
    public static View findLeadingView(@NonNull final Toolbar toolbar) {
        ViewGroup actionMenuView = findActionMenuView(toolbar);
        // Needs more than one child. A menu with a single child returns null, otherwise the first
        // child is returned.
        if (actionMenuView != null && actionMenuView.getChildCount() > 1) {
            return actionMenuView.getChildAt(0);
        }
        return null;
    }

    @Nullable
    public static TextView findSubtitleView(@NonNull final Toolbar toolbar) {
        CharSequence subtitle = toolbar.getSubtitle();
        return findTextView(toolbar, subtitle);
    }

    @Nullable
    public static TextView findTextView(@NonNull final Toolbar toolbar, CharSequence text) {
        for (int i = 0; i < toolbar.getChildCount(); ++i) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                // The first child in order whose text equals the given text wins. If the title and
                // subtitle have the same text, both lookups return the same view.
                if (TextUtils.equals(textView.getText(), text)) {
                    return textView;
                }
            }
        }
        return null;
    }

    @Nullable
    public static TextView findTitleView(@NonNull final Toolbar toolbar) {
        CharSequence subtitle = toolbar.getTitle();
        return findTextView(toolbar, subtitle);
    }
}
