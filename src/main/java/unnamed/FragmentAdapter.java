/*
 * Adapts a platform android.app.Fragment to the FragmentWrapper stub interface, forwarding each
 * call to the wrapped fragment. Resources, the view and the activity cross the interface as
 * ObjectWrapper, so they are wrapped with ObjectWrappers.wrap on the way out. Views coming in are
 * unwrapped with ObjectWrappers.unwrap and checked before they reach the fragment. The parent and
 * target fragments returned by the platform are adapted through wrap, so a missing one comes back
 * as null rather than as an adapter around null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Util class to wrap a platform Fragment
 *
 */
@SuppressLint("NewApi")
@Keep
public final class FragmentAdapter extends FragmentWrapper.FragmentWrapperStub {
    /**
     * Every method reads this field at call time; it is not final, so reassigning it redirects all
     * later calls.
     */
    public Fragment fragment;

    public FragmentAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Keep
    @Nullable
    public static FragmentAdapter wrap(@Nullable Fragment fragment) {
        // Example: a top-level fragment has no parent, so getParentFragment passes null here and
        // returns null.
        return fragment != null ? new FragmentAdapter(fragment) : null;
    }

    @Override
    public final void setHasOptionsMenu(boolean hasMenu) {
        fragment.setHasOptionsMenu(hasMenu);
    }

    @Override
    public final boolean isInLayout() {
        return fragment.isInLayout();
    }

    @Override
    public final void setMenuVisibility(boolean isVisible) {
        fragment.setMenuVisibility(isVisible);
    }

    @Override
    public final boolean isAdded() {
        return fragment.isAdded();
    }

    @Override
    public final boolean isDetached() {
        return fragment.isDetached();
    }

    @Override
    @Nullable
    public final FragmentWrapper getParentFragment() {
        return wrap(fragment.getParentFragment());
    }

    @Override
    public final void setRetainInstance(boolean retain) {
        fragment.setRetainInstance(retain);
    }

    @Override
    public final boolean isRemoving() {
        return fragment.isRemoving();
    }

    @Override
    @NonNull
    public final ObjectWrapper getResources() {
        // Resources are wrapped because the interface types the result as ObjectWrapper.
        return ObjectWrappers.wrap(fragment.getResources());
    }

    @Override
    public final boolean getRetainInstance() {
        return fragment.getRetainInstance();
    }

    @Override
    public final void startActivity(@NonNull Intent intent) {
        fragment.startActivity(intent);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        fragment.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public final int getTargetRequestCode() {
        return fragment.getTargetRequestCode();
    }

    @Override
    @Nullable
    public final Bundle getArguments() {
        return fragment.getArguments();
    }

    @Override
    public final boolean isResumed() {
        return fragment.isResumed();
    }

    @Override
    public final void unregisterForContextMenu(@NonNull ObjectWrapper wrappedView) {
        // The ObjectWrapper is unwrapped and cast to View, then passed to
        // Preconditions.checkNotNull before the platform unregisters it; registerForContextMenu
        // below follows the same steps.
        View view = (View) ObjectWrappers.unwrap(wrappedView);
        Fragment fragment = this.fragment;
        Preconditions.checkNotNull(view);
        fragment.unregisterForContextMenu(view);
    }

    @Override
    public final void startActivityForResult(@NonNull Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public final boolean isVisible() {
        return fragment.isVisible();
    }

    @Override
    public final boolean getUserVisibleHint() {
        return fragment.getUserVisibleHint();
    }

    @Override
    @Nullable
    public final String getTag() {
        return fragment.getTag();
    }

    @Override
    @NonNull
    public final ObjectWrapper getView() {
        // The platform returns null here until the fragment's view exists, and that value goes to
        // ObjectWrappers.wrap as is.
        return ObjectWrappers.wrap(fragment.getView());
    }

    @Override
    public final void registerForContextMenu(@NonNull ObjectWrapper wrappedView) {
        View view = (View) ObjectWrappers.unwrap(wrappedView);
        Fragment fragment = this.fragment;
        Preconditions.checkNotNull(view);
        fragment.registerForContextMenu(view);
    }

    @Override
    @NonNull
    public final ObjectWrapper getActivity() {
        return ObjectWrappers.wrap(fragment.getActivity());
    }

    @Override
    public final boolean isHidden() {
        return fragment.isHidden();
    }

    @Override
    @Nullable
    public final FragmentWrapper getTargetFragment() {
        return wrap(fragment.getTargetFragment());
    }

    @Override
    public final int getId() {
        return fragment.getId();
    }
}
