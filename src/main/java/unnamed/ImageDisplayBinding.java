/*
 * Data binding for an image display layout that ties a view model's adapter to the view pager and
 * its ossPath to the photo view through ImageBindingAdapter.setImage. Changes are tracked as bits
 * in m_dirtyFlags_0: 0x1 for the whole view model, 0x2 for ossPath and 0x4 for invalidateAll.
 * setViewModel, onChangeViewModel and invalidateAll set bits and request a rebind. executeBindings
 * then takes and clears the bits under the lock and updates only the views whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.github.chrisbanes.photoview.PhotoView;
import com.alvilix.app.R;
import com.alvilix.app.adapter.pager.ImageDisplayAdapter;
import com.alvilix.lib.views.FixedViewPager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ImageDisplayBinding extends ActivityImageDisplayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, into slot 3; the other three slots come from binding
        // tags, which the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ImageDisplayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root into an array of 4 views: slot 0 is the root LinearLayout, 1 the pager, 2
        // the photo view and 3 the toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ImageDisplayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which updateRegistration(0, ...) uses for the
        // view model.
        super(bindingComponent, root, 1
            , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.alvilix.lib.views.FixedViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the current values.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the bits under the lock means a change raised during binding sets
        // fresh bits, and those are bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.m_dirtyFlags_0;
            this.m_dirtyFlags_0 = 0;
        }
        java.lang.String viewModelOssPath = null;
        ImageDisplayAdapter bindingAdapter = null;
        ImageDisplayViewModel viewModel = this.viewModel;

        // Any of 0x1, 0x2 or 0x4 makes ossPath be read again. For example, after only an imgUrl
        // change the flags are 0x2: the path is read and the image is set, but 0x2 & 0x5 is 0, so
        // the adapter is neither read nor reassigned.
        if ((dirtyFlags & 0x7L) != 0) {

            // read adapter(viewModel)
            bindingAdapter = null;
            // The adapter depends only on the view model itself (0x1) or on a full invalidate
            // (0x4).
            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read adapter(viewModel)
                    bindingAdapter = viewModel.getAdapter();
                }
            }
                // read viewModel.ossPath
                viewModelOssPath = null;
                // With a null view model the path stays null and is still passed to setImage.
                if (viewModel != null) {
                    // read viewModel.ossPath
                    viewModelOssPath = viewModel.getOssPath();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapter.setImage(this.imageView, viewModelOssPath);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.viewPager.setAdapter(bindingAdapter);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only id viewModel is accepted, routed to setViewModel; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ImageDisplayViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImageDisplayViewModel ViewModel) {
        // Moves the slot 0 observer from the old view model to this one, so its property changes
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            m_dirtyFlags_0 |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (m_dirtyFlags_0 != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the bits; 0x4 alone passes both the 0x7 and the 0x5 tests in
            // executeBindings, so every binding runs again.
            m_dirtyFlags_0 = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observer, and it holds the view model.
                return onChangeViewModel((ImageDisplayViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * _all marks the whole model dirty (0x1); field imgUrl marks only ossPath (0x2); other ids
     * return false and cause no rebind.
     */
    public final boolean onChangeViewModel(ImageDisplayViewModel ViewModel, int fieldId) {
        if (fieldId == com.alvilix.app.BR._all) {
            synchronized(this) {
                    m_dirtyFlags_0 |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imgUrl) {
            synchronized(this) {
                    m_dirtyFlags_0 |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public  long m_dirtyFlags_0 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.ossPath
    flag mapping end*/
}
