/*
 * Holds typed references to the views of the activity_print_style layout so callers can reach them
 * without their own lookups. A binding comes from inflate, which inflates the layout and hands its
 * root to bind, or from bind directly when the caller already has the root view. bind looks up
 * each required child id in a fixed order and calls the constructor, which only stores the
 * references, once every one is found. A missing view aborts with a NullPointerException naming
 * the first id not found, so a layout edit that drops or renames one of these ids fails at bind
 * time rather than at a later use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once in the constructor, and getRoot returns the rootView field,
 * which is the same view passed to bind, cast to ConstraintLayout.
 */
public final class ActivityPrintStyleBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Button button4;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final ConstraintLayout constraintLayout5;
    @NonNull
    public final ConstraintLayout constraintLayout6;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final TextView printSetItem;
    @NonNull
    public final TextView printSetRate;
    @NonNull
    public final TextView printSetSize;
    @NonNull
    public final TextView printSetText;
    @NonNull
    public final ConstraintLayout printStyleContent;
    /**
     * The layout's root is kept apart from the child views because bind takes it as input rather
     * than finding it by id.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View view4;
    @NonNull
    public final View view6;
    @NonNull
    public final View view7;

    /**
     * Stores the references as given, with no lookups or null checks of its own; bind is the path
     * that checks each view exists before calling it, so a direct caller must pass non-null views
     * itself.
     */
    public ActivityPrintStyleBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull Button button4, @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull TextView printSetItem, @NonNull TextView printSetRate, @NonNull TextView printSetSize, @NonNull TextView printSetText, @NonNull ConstraintLayout printStyleContent, @NonNull TextView textView15, @NonNull Toolbar toolbar, @NonNull View view4, @NonNull View view6, @NonNull View view7) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.button4 = button4;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.printSetItem = printSetItem;
        this.printSetRate = printSetRate;
        this.printSetSize = printSetSize;
        this.printSetText = printSetText;
        this.printStyleContent = printStyleContent;
        this.textView15 = textView15;
        this.toolbar = toolbar;
        this.view4 = view4;
        this.view6 = view6;
        this.view7 = view7;
    }

    @NonNull
    public static ActivityPrintStyleBinding bind(@NonNull View rootView) {
        // missingId is moved to the next id before each lookup, so when a lookup returns null and
        // control falls out of the nested ifs it still holds that id. For example, if appBarLayout
        // and button4 are found but constraintLayout4 is absent, missingId ends as
        // R.id.constraintLayout4 and the later ids are never looked up.
        int missingId = R.id.appBarLayout;
        // findChildViewById searches the views below rootView, so the root itself is not matched
        // here; the cast assumes the layout gives this id a compatible view type and throws
        // ClassCastException otherwise.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
        if (appBarLayout != null) {
            missingId = R.id.button4;
            Button button4 = (Button) ViewBindings.findChildViewById(rootView, R.id.button4);
            if (button4 != null) {
                missingId = R.id.constraintLayout4;
                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout4);
                if (constraintLayout4 != null) {
                    missingId = R.id.constraintLayout5;
                    ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout5);
                    if (constraintLayout5 != null) {
                        missingId = R.id.constraintLayout6;
                        ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout6);
                        if (constraintLayout6 != null) {
                            missingId = R.id.imageView6;
                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView6);
                            if (imageView6 != null) {
                                missingId = R.id.imageView7;
                                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView7);
                                if (imageView7 != null) {
                                    missingId = R.id.imageView8;
                                    ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView8);
                                    if (imageView8 != null) {
                                        missingId = R.id.print_set_item;
                                        TextView printSetItem = (TextView) ViewBindings.findChildViewById(rootView, R.id.print_set_item);
                                        if (printSetItem != null) {
                                            missingId = R.id.print_set_rate;
                                            TextView printSetRate = (TextView) ViewBindings.findChildViewById(rootView, R.id.print_set_rate);
                                            if (printSetRate != null) {
                                                missingId = R.id.print_set_size;
                                                TextView printSetSize = (TextView) ViewBindings.findChildViewById(rootView, R.id.print_set_size);
                                                if (printSetSize != null) {
                                                    missingId = R.id.print_set_text;
                                                    TextView printSetText = (TextView) ViewBindings.findChildViewById(rootView, R.id.print_set_text);
                                                    if (printSetText != null) {
                                                        missingId = R.id.print_style_content;
                                                        ConstraintLayout printStyleContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.print_style_content);
                                                        if (printStyleContent != null) {
                                                            missingId = R.id.textView15;
                                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView15);
                                                            if (textView15 != null) {
                                                                missingId = R.id.toolbar;
                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                if (toolbar != null) {
                                                                    missingId = R.id.view4;
                                                                    // The three plain View references are kept as View,
                                                                    // so no cast is made and any view class carrying
                                                                    // these ids is accepted.
                                                                    View view4 = ViewBindings.findChildViewById(rootView, R.id.view4);
                                                                    if (view4 != null) {
                                                                        missingId = R.id.view6;
                                                                        View view6 = ViewBindings.findChildViewById(rootView, R.id.view6);
                                                                        if (view6 != null) {
                                                                            missingId = R.id.view7;
                                                                            View view7 = ViewBindings.findChildViewById(rootView, R.id.view7);
                                                                            if (view7 != null) {
                                                                                // Reached only when all eighteen lookups succeeded;
                                                                                // the root is cast to ConstraintLayout here, so bind
                                                                                // on a root of another type throws
                                                                                // ClassCastException even when every child is
                                                                                // present.
                                                                                return new ActivityPrintStyleBinding((ConstraintLayout) rootView, appBarLayout, button4, constraintLayout4, constraintLayout5, constraintLayout6, imageView6, imageView7, imageView8, printSetItem, printSetRate, printSetSize, printSetText, printStyleContent, textView15, toolbar, view4, view6, view7);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, in the form
        // package:id/name, so the exception message names the view in readable form instead of as
        // a number.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityPrintStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // attached nowhere; the caller must add getRoot to a view hierarchy itself.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityPrintStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout parameters are generated from it, but
        // attachment is always false here and done by addView below, which keeps the inflated
        // root, not the parent, as what gets bound and returned.
        View root = inflater.inflate(R.layout.activity_print_style, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; with false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root given to bind, already typed as ConstraintLayout for callers.
        return this.rootView;
    }
}
