/*
 * Binds one WalletLogItem to a row of four texts. Both setViewModel and invalidateAll set a bit
 * and request a rebind. executeBindings then copies the item's and its wallet log's values into
 * the views, including the amount text color. Nothing inside the item is observed, so changes to
 * it show only after another setViewModel or invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.alvilix.lib.model.consumer.WalletLogEntity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class WalletLogItemBinding extends ListCellStatisticsV3Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no views are looked up by id; mapBindings fills all five slots, 0 to 4, without
     * an id table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final LinearLayout mRootView;
    /**
     * All bits set initially; the constructor's invalidateAll replaces this with 2.
     */
    public long mDirtyFlags = -1L;

    public WalletLogItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public WalletLogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: the view model is never registered for change events.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A non-null object of another type throws ClassCastException; null clears the row on
            // the next bind.
            setViewModel((WalletLogItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 means a full rebind and bit 1 a new view model. Every step tests mask 3, so
            // either bit refreshes all four texts.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no local field is registered to report changes.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        WalletLogEntity walletLog = null;
        int amountColor = 0;
        String fourthTextGet = null;
        String thirdTextGet = null;
        String firstTextGet = null;
        String secondTextGet = null;
        // values
        WalletLogItem viewModel = this.mViewModel;

        if ((dirtyFlags & 3) != 0) {

            // With a null view model, walletLog stays null, every text is set to null and
            // amountColor stays 0.
            if (viewModel != null) {
                // read viewModel.walletLog
                walletLog = viewModel.getWalletLog();
                // read viewModel.amountColor
                amountColor = viewModel.getAmountColor();
                // read viewModel.countText
                fourthTextGet = viewModel.getCountText();
                // read viewModel.formatAmountLabel()
                thirdTextGet = viewModel.formatAmountLabel();
            }

            if ((dirtyFlags & 3) != 0) {

                // A view model whose walletLog is null still fills the count and amount texts, but
                // firstText and secondText get null.
                if (walletLog != null) {
                    // read walletLog.time
                    firstTextGet = walletLog.getTime();
                    // read walletLog.typeLabel
                    secondTextGet = walletLog.getTypeLabel();
                }
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextBindingAdapter.setText(this.firstText, firstTextGet);
            TextBindingAdapter.setText(this.secondText, secondTextGet);
            TextBindingAdapter.setText(this.thirdText, thirdTextGet);
            // When amountColor keeps its default 0, the ARGB color is fully transparent.
            this.thirdText.setTextColor(amountColor);
            TextBindingAdapter.setText(this.fourthText, fourthTextGet);
        }
    }

    @Override
    public void setViewModel(@Nullable WalletLogItem viewModel) {
        // No updateRegistration here: only this assignment and the dirty bit below trigger a
        // refresh.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
