/*
 * Binds the views of a search and record-list screen to a SearchViewModel using dirty bits.
 * setViewModel, invalidateAll and onChangeViewModel set bits in mDirtyFlags while holding the
 * object's lock, and setViewModel and invalidateAll also request a rebind. executeBindings then
 * takes the flags and clears them in one locked step. It reads from the model only the values
 * whose masks are hit and writes just those values to the views. Clicks go through eight small
 * listener classes that are created once, cached in fields, and rebound to the current model
 * whenever bit 0 or bit 20 is dirty. Text typed in the input field flows back to the model through
 * mTextChangeCallback.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Owns the expressions for one layout; the views without expressions are handed to the superclass
 * constructor and are otherwise left alone.
 */
public class CallRecordBinding extends BaseBinding {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to slots 16 to 23 of the bindings array,
     * so mapBindings can find them without a binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Taken from slot 13; its click runs CancelClickListener, and its enabled state follows
     * hasSelection under bit 18.
     */
    @NonNull
    public final Button mResendButton;
    /**
     * Taken from slot 3; its clicks go to GroupClickListener.
     */
    @NonNull
    public final LinearLayout mGroupLayout;
    /**
     * Taken from slot 5; its clicks go to HeaderClickListener.
     */
    @NonNull
    public final android.widget.LinearLayout mHeaderActionLayout;
    /**
     * Taken from slot 1; its clicks go to TopClickListener.
     */
    @NonNull
    public final android.widget.LinearLayout mHeaderLayout;
    /**
     * Slot 0, the layout root; it only has its tag cleared.
     */
    @NonNull
    public final android.widget.RelativeLayout mRootLayout;
    /**
     * Taken from slot 14; it is shown or hidden together with dateText by bit 19.
     */
    @NonNull
    public final android.widget.LinearLayout mRecordLayout;
    /**
     * Taken from slot 11; it is visible only when getEmptyVisible is true under bit 16.
     */
    @NonNull
    public final android.widget.LinearLayout mResendLayout;
    /**
     * The eight listener caches start null and are filled on the first bind that has a model.
     * Later binds only swap the model reference inside them, so views keep the same listener
     * objects.
     */
    public CallRecordBinding.TopClickListener mTopClickListener;
    public CallRecordBinding.GroupClickListener mGroupClickListener;
    public CallRecordBinding.HeaderClickListener mHeaderClickListener;
    public CallRecordBinding.DateClickListener mDateClickListener;
    public CallRecordBinding.RetryClickListener mRetryClickListener;
    public CallRecordBinding.SelectClickListener mSelectClickListener;
    public CallRecordBinding.CancelClickListener mCancelClickListener;
    public CallRecordBinding.ResendClickListener mResendClickListener;
    /**
     * Bits 0 to 19 track single model properties as mapped in onChangeViewModel, and bit 20 forces
     * a full refresh. Every read and write outside executeBindings' local copy happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 16 to 23 come after the 16 tagged slots 0 to 15; the array size of 24 passed to
        // mapBindings must stay one past the highest slot.
        sViewsWithIds.put(R.id.date_layout, 16);
        sViewsWithIds.put(R.id.header_layout, 17);
        sViewsWithIds.put(R.id.view_diver, 18);
        sViewsWithIds.put(R.id.rl_content, 19);
        sViewsWithIds.put(R.id.empty_textview, 20);
        sViewsWithIds.put(R.id.lin_resend, 21);
        sViewsWithIds.put(R.id.txv_tips_1, 22);
        sViewsWithIds.put(R.id.txv_tips_2, 23);
    }

    public CallRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree and fills a 24-entry array, indexed by the slots
        // above and by the binding tags on views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds));
    }

    public CallRecordBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives views by slot, and the cast order must match its parameter list.
        // The 1 matches the single observed slot 0 used by updateRegistration and onFieldChange.
        super(bindingComponent, view, 1, (Button) bindings[9], (LinearLayout) bindings[16],
                (TextView) bindings[20], (LinearLayout) bindings[17], (ImageView) bindings[8],
                (LinearLayout) bindings[21], (LinearLayout) bindings[15],
                (androidx.recyclerview.widget.RecyclerView) bindings[10],
                (RelativeLayout) bindings[19], (EditText) bindings[7], (TextView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[12],
                (TextView) bindings[22], (ImageView) bindings[23], (View) bindings[18]);
        // Starts with every bit set; the invalidateAll call at the end replaces this with the
        // full-refresh bit.
        this.mDirtyFlags = -1L;
        // Each bound view's tag is cleared once the view has been located, so the tag used during
        // mapping does not stay on the view.
        this.searchButton.setTag(null);
        this.clearLayout.setTag(null);
        this.dateText.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mHeaderLayout = (LinearLayout) bindings[1];
        this.mHeaderLayout.setTag(null);
        this.mResendLayout = (LinearLayout) bindings[11];
        this.mResendLayout.setTag(null);
        this.mResendButton = (Button) bindings[13];
        this.mResendButton.setTag(null);
        this.mRecordLayout = (LinearLayout) bindings[14];
        this.mRecordLayout.setTag(null);
        this.mGroupLayout = (LinearLayout) bindings[3];
        this.mGroupLayout.setTag(null);
        this.mHeaderActionLayout = (LinearLayout) bindings[5];
        this.mHeaderActionLayout.setTag(null);
        this.recordList.setTag(null);
        this.inputEdit.setTag(null);
        this.conditionText.setTag(null);
        this.dateRangeText.setTag(null);
        this.takenStatusText.setTag(null);
        this.selectIcon.setTag(null);
        // Ties the root view to this binding so that a binding lookup on the root can find this
        // instance.
        setRootTag(view);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled;
        // Only the viewModel variable is accepted. A value of another type makes the cast throw,
        // and other ids return false so the caller knows the variable was not set.
        if (BR.viewModel == variableId) {
            this.setViewModel((SearchViewModel) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock because property callbacks and executeBindings change the flags from
        // other call paths.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Bit 20 marks every binding as dirty
        synchronized (this) {
            // Plain assignment is enough because every mask in executeBindings includes this bit,
            // so any property bits still pending add nothing.
            this.mDirtyFlags = 0x10_0000L;
        }

        // Called after the lock is released, so the rebind request never runs while holding this
        // object's monitor.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot 0 is the only one registered, in setViewModel; changes from any other slot are
        // ignored and report false.
        switch (localFieldId) {

            case 0:
                return this.onChangeViewModel((SearchViewModel) observable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps a changed property to its dirty bit and returns true. Unknown ids return false and mark
     * nothing. For example, fieldId searchHint sets 0x400, and only the mask 0x100401 tests that
     * bit, so just the input hint is reapplied. Field id _all sets 0x1, which every mask includes,
     * so all model-derived views refresh as if a new model had been set.
     */
    public final boolean onChangeViewModel(SearchViewModel viewModel, int fieldId) {
        // Each branch ORs in its bit instead of assigning it, so bits set by earlier changes stay
        // pending until executeBindings clears them all together.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x1L;
            }

            return true;
        } else if (fieldId == BR.searchDateStr) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x2L;
            }

            return true;
        } else if (fieldId == BR.searchConditionStr) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x4L;
            }

            return true;
        } else if (fieldId == BR.searchConditionEnable) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x8L;
            }

            return true;
        } else if (fieldId == BR.takenStatuStr) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x10L;
            }

            return true;
        } else if (fieldId == BR.takenStatuEnable) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x20L;
            }

            return true;
        } else if (fieldId == BR.takenStatuVisible) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x40L;
            }

            return true;
        } else if (fieldId == BR.error) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x80L;
            }

            return true;
        } else if (fieldId == BR.keywordsInput) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x100L;
            }

            return true;
        } else if (fieldId == BR.searchHintColor) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x200L;
            }

            return true;
        } else if (fieldId == BR.searchHint) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x400L;
            }

            return true;
        } else if (fieldId == BR.cleanVisible) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x800L;
            }

            return true;
        } else if (fieldId == BR.searchBtnStr) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x1000L;
            }

            return true;
        } else if (fieldId == BR.searchBtnBg) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x2000L;
            }

            return true;
        } else if (fieldId == BR.adapter) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x4000L;
            }

            return true;
        } else if (fieldId == BR.layoutManager) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x8000L;
            }

            return true;
        } else if (fieldId == BR.showEmpty) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x1_0000L;
            }

            return true;
        } else if (fieldId == BR.isAllSelected) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x2_0000L;
            }

            return true;
        } else if (fieldId == BR.resendEnable) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x4_0000L;
            }

            return true;
        } else if (fieldId == BR.showConditionTips) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x8_0000L;
            }

            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the flags and zeroing them as one step means a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The model is read once. When it is null, every value below keeps its default (null, 0 or
        // false), and those defaults are still written to views whose masks are hit.
        SearchViewModel viewModel = this.viewModel;

        // Defaults are overwritten only when a mask matches; the write phase tests the same masks,
        // so a view whose bits are clear keeps its current state.
        String searchHint = null;
        int clearVisibility = 0;
        String searchButtonText = null;
        int buttonBackgroundRes = 0;
        CallRecordBinding.TopClickListener viewModelTopClickListener = null;
        CallRecordBinding.GroupClickListener viewModelGroupClickListener = null;
        CallRecordBinding.HeaderClickListener viewModelHeaderClickListener = null;
        CallRecordBinding.DateClickListener viewModelDateClickListener = null;
        CallRecordBinding.RetryClickListener viewModelRetryClickListener = null;
        CallRecordBinding.SelectClickListener viewModelSelectClickListener = null;
        CallRecordBinding.CancelClickListener viewModelCancelClickListener = null;
        CallRecordBinding.ResendClickListener viewModelResendClickListener = null;
        int resendLayoutVisibility = 0;
        String conditionLabel = null;
        String dateRangeLabel = null;
        RecyclerView.LayoutManager layoutManager = null;
        String keyword = null;
        CharSequence inputError = null;
        boolean takenStatusEnabled = false;
        int hintColor = 0;
        String takenStatusLabel = null;
        boolean conditionEnabled = false;
        RecordListAdapter recordAdapter = null;
        Drawable selectIconDrawable = null;
        int takenStatusVisibility = 0;
        boolean resendEnabled = false;
        int actionVisibility = 0;

        // Skips every model read when none of bits 0 to 20 are set. The write checks that follow
        // test subsets of the same bits, so they do nothing either.
        if ((0x1fffffL & dirtyFlags) != 0) {
            // Each mask combines bit 20 (full refresh), bit 0 (model replaced or all fields
            // changed) and the property's own bit. Here 0x100401 adds 0x400 for fieldId searchHint.
            if ((dirtyFlags & 0x100401L) != 0 && viewModel != null) {
                searchHint = viewModel.getSearchHint();
            }

            if ((dirtyFlags & 0x100801L) != 0 && viewModel != null) {
                clearVisibility = viewModel.getClearVisibility();
            }

            if ((dirtyFlags & 0x101001L) != 0 && viewModel != null) {
                searchButtonText = viewModel.getSearchButtonText();
            }

            if ((dirtyFlags & 0x102001L) != 0 && viewModel != null) {
                buttonBackgroundRes = viewModel.getButtonBackgroundRes();
            }

            // All eight listeners depend only on which model is bound, so they share the mask for
            // bits 0 and 20 alone. For example, setViewModel sets bit 0, and every cached listener
            // is pointed at the new model.
            if ((dirtyFlags & 0x100001L) != 0 && viewModel != null) {
                CallRecordBinding.TopClickListener topClickListener = this.mTopClickListener;
                if (topClickListener == null) {
                    topClickListener = new CallRecordBinding.TopClickListener();
                    this.mTopClickListener = topClickListener;
                }
                viewModelTopClickListener = topClickListener.bind(viewModel);

                CallRecordBinding.GroupClickListener groupClickListener = this.mGroupClickListener;
                if (groupClickListener == null) {
                    groupClickListener = new CallRecordBinding.GroupClickListener();
                    this.mGroupClickListener = groupClickListener;
                }
                viewModelGroupClickListener = groupClickListener.bind(viewModel);

                CallRecordBinding.HeaderClickListener headerClickListener = this.mHeaderClickListener;
                if (headerClickListener == null) {
                    headerClickListener = new CallRecordBinding.HeaderClickListener();
                    this.mHeaderClickListener = headerClickListener;
                }
                viewModelHeaderClickListener = headerClickListener.bind(viewModel);

                CallRecordBinding.DateClickListener dateClickListener = this.mDateClickListener;
                if (dateClickListener == null) {
                    dateClickListener = new CallRecordBinding.DateClickListener();
                    this.mDateClickListener = dateClickListener;
                }
                viewModelDateClickListener = dateClickListener.bind(viewModel);

                CallRecordBinding.RetryClickListener retryClickListener = this.mRetryClickListener;
                if (retryClickListener == null) {
                    retryClickListener = new CallRecordBinding.RetryClickListener();
                    this.mRetryClickListener = retryClickListener;
                }
                viewModelRetryClickListener = retryClickListener.bind(viewModel);

                CallRecordBinding.SelectClickListener selectClickListener = this.mSelectClickListener;
                if (selectClickListener == null) {
                    selectClickListener = new CallRecordBinding.SelectClickListener();
                    this.mSelectClickListener = selectClickListener;
                }
                viewModelSelectClickListener = selectClickListener.bind(viewModel);

                CallRecordBinding.CancelClickListener cancelClickListener = this.mCancelClickListener;
                if (cancelClickListener == null) {
                    cancelClickListener = new CallRecordBinding.CancelClickListener();
                    this.mCancelClickListener = cancelClickListener;
                }
                viewModelCancelClickListener = cancelClickListener.bind(viewModel);

                CallRecordBinding.ResendClickListener resendClickListener = this.mResendClickListener;
                if (resendClickListener == null) {
                    resendClickListener = new CallRecordBinding.ResendClickListener();
                    this.mResendClickListener = resendClickListener;
                }
                viewModelResendClickListener = resendClickListener.bind(viewModel);
            }

            // Bit 16 (showEmpty) drives this. The value is computed even with a null model, so in
            // that case the resend layout becomes GONE instead of keeping its old visibility.
            if ((dirtyFlags & 0x110001L) != 0) {
                boolean resendLayoutVisible = false;
                if (viewModel != null) {
                    resendLayoutVisible = viewModel.getEmptyVisible();
                }
                if ((dirtyFlags & 0x110001L) != 0) {
                    if (resendLayoutVisible) {
                        dirtyFlags |= 0x40_0000L;
                    } else {
                        dirtyFlags |= 0x20_0000L;
                    }
                }
                // For example, getEmptyVisible returning true gives View.VISIBLE; false gives
                // View.GONE.
                resendLayoutVisibility = resendLayoutVisible ? View.VISIBLE : View.GONE;
            }

            // The mask adds 0x4, the bit for searchConditionStr, so a new condition string
            // refreshes only conditionText.
            if ((dirtyFlags & 0x100005L) != 0 && viewModel != null) {
                conditionLabel = viewModel.getConditionLabel();
            }

            // Here 0x2 is the searchDateStr bit; the result fills dateRangeText.
            if ((dirtyFlags & 0x100003L) != 0 && viewModel != null) {
                dateRangeLabel = viewModel.getDateRangeLabel();
            }

            if ((dirtyFlags & 0x108001L) != 0 && viewModel != null) {
                layoutManager = viewModel.getLayoutManager();
            }

            if ((dirtyFlags & 0x100101L) != 0 && viewModel != null) {
                keyword = viewModel.getKeyword();
            }

            // Bit 7 (the error field) gates this read, and the value from getInputText is later
            // passed to inputEdit.setError.
            if ((dirtyFlags & 0x100081L) != 0 && viewModel != null) {
                inputError = viewModel.getInputText();
            }

            // Bit 5 (takenStatuEnable) gates this read; the enabled state of takenStatusText comes
            // from isActionVisible.
            if ((dirtyFlags & 0x100021L) != 0 && viewModel != null) {
                takenStatusEnabled = viewModel.isActionVisible();
            }

            if ((dirtyFlags & 0x100201L) != 0 && viewModel != null) {
                hintColor = viewModel.getHintColor();
            }

            if ((dirtyFlags & 0x100011L) != 0 && viewModel != null) {
                takenStatusLabel = viewModel.getTakenStatusLabel();
            }

            if ((dirtyFlags & 0x100009L) != 0 && viewModel != null) {
                conditionEnabled = viewModel.isSearchEnabled();
            }

            if ((dirtyFlags & 0x104001L) != 0 && viewModel != null) {
                recordAdapter = viewModel.getRecordAdapter();
            }

            // Bit 17 (isAllSelected) gates this. The result of updateTitle picks between the two
            // icons, and a null model selects ic_not_selected. The drawable is loaded with the
            // icon's own context, so it resolves against that view's theme.
            if ((dirtyFlags & 0x120001L) != 0) {
                boolean allSelected = false;
                if (viewModel != null) {
                    allSelected = viewModel.updateTitle();
                }
                if ((dirtyFlags & 0x120001L) != 0) {
                    if (allSelected) {
                        dirtyFlags |= 0x100_0000L;
                    } else {
                        dirtyFlags |= 0x80_0000L;
                    }
                }
                if (allSelected) {
                    selectIconDrawable = AppCompatResources.getDrawable(this.selectIcon.getContext(), R.drawable.ic_select);
                } else {
                    selectIconDrawable = AppCompatResources.getDrawable(this.selectIcon.getContext(), R.drawable.ic_not_selected);
                }
            }

            // Bit 6 (takenStatuVisible) gates this; the value is passed unchanged to
            // takenStatusText.setVisibility.
            if ((dirtyFlags & 0x100041L) != 0 && viewModel != null) {
                takenStatusVisibility = viewModel.getCallPermissionVisibility();
            }

            // Bit 18 (resendEnable) gates this; hasSelection sets whether mResendButton is
            // enabled.
            if ((dirtyFlags & 0x140001L) != 0 && viewModel != null) {
                resendEnabled = viewModel.hasSelection();
            }

            // Bit 19 (showConditionTips) gates this. A true isActionVisible shows both dateText
            // and mRecordLayout, while false or a null model hides both with GONE.
            if ((dirtyFlags & 0x180001L) != 0) {
                boolean actionVisible = false;
                if (viewModel != null) {
                    actionVisible = viewModel.isActionVisible();
                }
                if ((dirtyFlags & 0x180001L) != 0) {
                    if (actionVisible) {
                        dirtyFlags |= 0x400_0000L;
                    } else {
                        dirtyFlags |= 0x200_0000L;
                    }
                }
                actionVisibility = actionVisible ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x100001L) != 0) {
            // The pairs are fixed here. searchButton runs onClickClose, clearLayout runs
            // onClickClearInput, dateText runs onClickCancel, the header layout runs
            // onClickSendAction, mResendButton runs onClickTakeSelected, the group layout runs
            // onClickSearchTake, the header action layout runs onClickCallLog, and selectIcon runs
            // onToggleSelect. A null model sets all eight to null.
            this.searchButton.setOnClickListener(viewModelResendClickListener);
            this.clearLayout.setOnClickListener(viewModelRetryClickListener);
            this.dateText.setOnClickListener(viewModelDateClickListener);
            this.mHeaderLayout.setOnClickListener(viewModelTopClickListener);
            this.mResendButton.setOnClickListener(viewModelCancelClickListener);
            this.mGroupLayout.setOnClickListener(viewModelGroupClickListener);
            this.mHeaderActionLayout.setOnClickListener(viewModelHeaderClickListener);
            this.selectIcon.setOnClickListener(viewModelSelectClickListener);
        }
        if ((dirtyFlags & 0x101001L) != 0) {
            // This adapter skips the write when the text is unchanged, so repeated binds with the
            // same label do not reset the view.
            TextViewBindingAdapter.setText(this.searchButton, searchButtonText);
        }
        if ((dirtyFlags & 0x102001L) != 0) {
            // A resource id of 0, which is the default with a null model, removes the background.
            this.searchButton.setBackgroundResource(buttonBackgroundRes);
        }
        if ((dirtyFlags & 0x100801L) != 0) {
            this.clearLayout.setVisibility(clearVisibility);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            this.dateText.setVisibility(actionVisibility);
            this.mRecordLayout.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0x110001L) != 0) {
            this.mResendLayout.setVisibility(resendLayoutVisibility);
        }
        if ((dirtyFlags & 0x140001L) != 0) {
            this.mResendButton.setEnabled(resendEnabled);
        }
        if ((dirtyFlags & 0x104001L) != 0) {
            this.recordList.setAdapter(recordAdapter);
        }
        if ((dirtyFlags & 0x108001L) != 0) {
            this.recordList.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x100081L) != 0) {
            this.inputEdit.setError(inputError);
        }
        if ((dirtyFlags & 0x100101L) != 0) {
            // Writing keyword back into inputEdit fires the text watcher, which calls setKeyword.
            // That can notify the model and rebind again, and the loop stops because setText skips
            // writing equal text.
            TextViewBindingAdapter.setText(this.inputEdit, keyword);
        }
        if ((dirtyFlags & 0x100201L) != 0) {
            this.inputEdit.setHintTextColor(hintColor);
        }
        if ((dirtyFlags & 0x100401L) != 0) {
            this.inputEdit.setHint(searchHint);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            // Only bit 20 attaches the watcher, so it is set on the first bind and after
            // invalidateAll, not on every model change. The callback reads the current model when
            // it fires, so no rebind is needed after a model swap.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, this.mTextChangeCallback);
        }
        if ((dirtyFlags & 0x100005L) != 0) {
            TextViewBindingAdapter.setText(this.conditionText, conditionLabel);
        }
        if ((dirtyFlags & 0x100009L) != 0) {
            this.conditionText.setEnabled(conditionEnabled);
        }
        if ((dirtyFlags & 0x100003L) != 0) {
            TextViewBindingAdapter.setText(this.dateRangeText, dateRangeLabel);
        }
        if ((dirtyFlags & 0x100011L) != 0) {
            TextViewBindingAdapter.setText(this.takenStatusText, takenStatusLabel);
        }
        if ((dirtyFlags & 0x100021L) != 0) {
            this.takenStatusText.setEnabled(takenStatusEnabled);
        }
        if ((dirtyFlags & 0x100041L) != 0) {
            this.takenStatusText.setVisibility(takenStatusVisibility);
        }
        if ((dirtyFlags & 0x120001L) != 0) {
            // Applies whichever drawable was chosen above; with the mask clear the icon keeps its
            // current image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectIcon, selectIconDrawable);
        }
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        // Moves observation in slot 0 from the old model to the new one, so property changes then
        // arrive through onFieldChange with localFieldId 0.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0 is part of every property mask, so the next executeBindings refreshes every
            // view that takes its value from the model.
            this.mDirtyFlags |= 0x1L;
        }

        // Tells observers of this binding that its viewModel variable changed, then schedules the
        // rebind that applies bit 0.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // Writes the edited input text back to the view model's keyword
    public InverseBindingListener mTextChangeCallback = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Reads the field's current text as a String at the moment of the change.
            String text = TextViewBindingAdapter.getTextString(CallRecordBinding.this.inputEdit);
            SearchViewModel viewModel = CallRecordBinding.this.viewModel;
            // With no model bound the edit is dropped; otherwise it is written to the model's
            // keyword.
            if (viewModel != null) {
                viewModel.setKeyword(text, true);
            }
        }
    };


    /**
     * Forwards clicks to onClickSendAction on the model last passed to bind.
     */
    public static class TopClickListener implements View.OnClickListener {
        public SearchViewModel viewModel;

        public CallRecordBinding.TopClickListener bind(SearchViewModel value) {
            this.viewModel = value;
            // Returning null for a null model means the view ends up with no listener, so onClick
            // never runs against a null model.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onClickSendAction(view);
        }
    }


    /**
     * Forwards clicks to onClickSearchTake on the bound model.
     */
    public static class GroupClickListener implements View.OnClickListener {
        public SearchViewModel viewModel;

        public CallRecordBinding.GroupClickListener bind(SearchViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onClickSearchTake(view);
        }
    }


    /**
     * Forwards clicks to onClickCallLog on the bound model.
     */
    public static class HeaderClickListener implements View.OnClickListener {
        public SearchViewModel viewModel;

        public CallRecordBinding.HeaderClickListener bind(SearchViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onClickCallLog(view);
        }
    }


    /**
     * Forwards clicks to onClickCancel on the bound model.
     */
    public static class DateClickListener implements View.OnClickListener {
        public SearchViewModel viewModel;

        public CallRecordBinding.DateClickListener bind(SearchViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onClickCancel(view);
        }
    }


    /**
     * Forwards clicks to onClickClearInput on the bound model.
     */
    public static class RetryClickListener implements View.OnClickListener {
        public SearchViewModel viewModel;

        public CallRecordBinding.RetryClickListener bind(SearchViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onClickClearInput(view);
        }
    }


    /**
     * Forwards clicks to onToggleSelect on the bound model.
     */
    public static class SelectClickListener implements View.OnClickListener {
        public SearchViewModel viewModel;

        public CallRecordBinding.SelectClickListener bind(SearchViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onToggleSelect(view);
        }
    }


    /**
     * Forwards clicks to onClickTakeSelected on the bound model.
     */
    public static class CancelClickListener implements View.OnClickListener {
        public SearchViewModel viewModel;

        public CallRecordBinding.CancelClickListener bind(SearchViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onClickTakeSelected(view);
        }
    }


    /**
     * Forwards clicks to onClickClose on the bound model.
     */
    public static class ResendClickListener implements View.OnClickListener {
        public SearchViewModel viewModel;

        public CallRecordBinding.ResendClickListener bind(SearchViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onClickClose(view);
        }
    }
}
