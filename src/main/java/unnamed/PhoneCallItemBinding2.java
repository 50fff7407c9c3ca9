/*
 * Data binding for a phone call list row, pushing a PhoneCallItemModel into five TextViews inside
 * a LinearLayout root. setItem or setVariable store the model and mark it dirty; model property
 * changes reach onFieldChange and set one bit per property in mDirtyFlags. executeBindings takes
 * and clears those bits under the lock, computes only values whose bits are set, then writes only
 * the matching views. invalidateAll sets bit 128, which every mask includes, so the next pass
 * rewrites all views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.lib.model.dao.PhoneCall;

import java.util.Date;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PhoneCallItemBinding2 extends NotificationHistoryCellBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout mboundView0;

    /**
     * One listener instance is created on first need and reused on later passes, rebinding it to
     * the current model.
     */
    public PhoneCallItemBinding2.ClickListenerImpl mItemOnClickListener;

    /**
     * Starts with every bit set so hasPendingBindings is true before the constructor's
     * invalidateAll replaces it with 128.
     */
    public long mDirtyFlags = -1;

    /**
     * Forwards row clicks to the model's onItemClick.
     */
    public static class ClickListenerImpl implements View.OnClickListener {

        public PhoneCallItemModel value;

        /**
         * Returning null for a null model makes setOnClickListener clear the click handler instead
         * of installing one that would call a null model.
         */
        public PhoneCallItemBinding2.ClickListenerImpl bind(PhoneCallItemModel phoneCallItemModel) {
            this.value = phoneCallItemModel;
            return phoneCallItemModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onItemClick(view);
        }
    }

    public PhoneCallItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // viewModel is the id this binding uses for item. Other ids return false and are not
        // handled here.
        if (BR.viewModel != variableId) {
            return false;
        }
        setItem((PhoneCallItemModel) variable);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock executeBindings uses avoids seeing a half-consumed set
            // of bits.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is the full-refresh bit; each mask in executeBindings includes it, so every view
            // is rewritten.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered in setItem, is observed; other ids report no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        return onFieldChangeInternal((PhoneCallItemModel) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits inside the lock means a change that arrives during the
            // rest of this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PhoneCallItemModel phoneCallItemModel = this.mItem;
        String smsStatusText = null;
        String displayPhone;
        PhoneCallItemBinding2.ClickListenerImpl clickListenerImpl;
        String flowCodeTitle;
        int flowCodeVisibility;
        String dateText;
        int displayPhoneColor;
        int voiceCallVisibility;
        int smsStatusColor;
        int smsStatusVisibility;
        String phone;
        // 255 covers bits 1 through 128. Each later mask is 128 plus 1 plus one property bit, for
        // example 133 = 128 + 4 + 1 for the SMS colour; if only smsTextColor changes, dirtyFlags
        // is 4, only the 133 checks match, and only actionView's text colour is written.
        if ((255 & dirtyFlags) != 0) {
            // A null model leaves each value at 0 or null, so the views are cleared rather than
            // left showing the previous row.
            if ((dirtyFlags & 161) != 0 && phoneCallItemModel != null) {
                displayPhoneColor = phoneCallItemModel.getCallStateCode();
            } else {
                displayPhoneColor = 0;
            }
            displayPhone = (dirtyFlags & 145) != 0 && phoneCallItemModel != null ? phoneCallItemModel.getDisplayPhone() : null;
            if ((dirtyFlags & 133) != 0 && phoneCallItemModel != null) {
                smsStatusColor = phoneCallItemModel.getSmsStateColor();
            } else {
                smsStatusColor = 0;
            }
            // 137 = 128 + 8 + 1, the SMS visibility bit.
            long smsStatusDirty = dirtyFlags & 137;
            if (smsStatusDirty != 0) {
                boolean smsStatusVisible;
                if (phoneCallItemModel != null) {
                    smsStatusVisible = phoneCallItemModel.isSmsCall();
                } else {
                    smsStatusVisible = false;
                }
                if (smsStatusDirty != 0) {
                    dirtyFlags |= smsStatusVisible ? 8192 : 4096;
                }
                if (!smsStatusVisible) {
                    // 8 is View.GONE, so a non-SMS call removes the SMS status view from the
                    // layout.
                    smsStatusVisibility = 8;
                } else {
                    smsStatusVisibility = 0;
                }
            } else {
                smsStatusVisibility = 0;
            }
            // 129 = 128 + 1: date, flow code, phone number and the click listener come from the
            // PhoneCall object, so they refresh only when the whole model changes or on a full
            // refresh.
            long callDirty = dirtyFlags & 129;
            if (callDirty != 0) {
                PhoneCall call;
                if (phoneCallItemModel != null) {
                    call = phoneCallItemModel.getPhoneCall();
                    PhoneCallItemBinding2.ClickListenerImpl listener = this.mItemOnClickListener;
                    if (listener == null) {
                        listener = new PhoneCallItemBinding2.ClickListenerImpl();
                        this.mItemOnClickListener = listener;
                    }
                    clickListenerImpl = listener.bind(phoneCallItemModel);
                } else {
                    clickListenerImpl = null;
                    call = null;
                }
                String flowCode;
                Date date;
                if (call != null) {
                    flowCode = call.getFlowCode();
                    date = call.getDate();
                    phone = call.getPhone();
                } else {
                    flowCode = null;
                    phone = null;
                    date = null;
                }
                // The flow code is formatted into a string resource; with a null call the format
                // still runs and receives null.
                flowCodeTitle = this.contentView.getResources().getString(R.string.index_position_title_format, flowCode);
                boolean isBlank = StringUtils.isBlank(flowCode);
                if (callDirty != 0) {
                    dirtyFlags |= isBlank ? 512 : 256;
                }
                // A missing date is formatted as time 0.
                long time = date != null ? date.getTime() : 0;
                // 4 is View.INVISIBLE, so a blank flow code hides the text but keeps its space in
                // the row.
                flowCodeVisibility = isBlank ? 4 : 0;
                dateText = DateUtils.formatDateTime(time);
            } else {
                clickListenerImpl = null;
                flowCodeTitle = null;
                dateText = null;
                phone = null;
                flowCodeVisibility = 0;
            }
            if ((dirtyFlags & 131) != 0 && phoneCallItemModel != null) {
                smsStatusText = phoneCallItemModel.getSmsStatusText();
            }
            // 193 = 128 + 64 + 1, the call visibility bit; non-voice calls get 8, View.GONE.
            long voiceCallDirty = dirtyFlags & 193;
            if (voiceCallDirty != 0) {
                boolean isVoiceCall;
                if (phoneCallItemModel != null) {
                    isVoiceCall = phoneCallItemModel.isVoiceCall();
                } else {
                    isVoiceCall = false;
                }
                if (voiceCallDirty != 0) {
                    dirtyFlags |= isVoiceCall ? 2048 : 1024;
                }
                voiceCallVisibility = !isVoiceCall ? 8 : 0;
            } else {
                voiceCallVisibility = 0;
            }
        } else {
            phone = null;
            smsStatusText = null;
            displayPhone = null;
            clickListenerImpl = null;
            flowCodeTitle = null;
            dateText = null;
            flowCodeVisibility = 0;
            displayPhoneColor = 0;
            voiceCallVisibility = 0;
            smsStatusColor = 0;
            smsStatusVisibility = 0;
        }
        // View writes use the same masks as the computations above, so no view receives a value
        // that was left at its default because its bits were clear.
        if ((129 & dirtyFlags) != 0) {
            TextBindingAdapter.setText(this.titleView, dateText);
            TextBindingAdapter.setText(this.contentView, flowCodeTitle);
            this.contentView.setVisibility(flowCodeVisibility);
            TextBindingAdapter.setText(this.statusView, phone);
            this.statusView.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 145) != 0) {
            // timeView shows the display phone, its colour comes from getCallStateCode and its
            // visibility from isVoiceCall; actionView carries the three SMS values.
            TextBindingAdapter.setText(this.timeView, displayPhone);
        }
        if ((dirtyFlags & 161) != 0) {
            this.timeView.setTextColor(displayPhoneColor);
        }
        if ((dirtyFlags & 193) != 0) {
            this.timeView.setVisibility(voiceCallVisibility);
        }
        if ((dirtyFlags & 131) != 0) {
            TextBindingAdapter.setText(this.actionView, smsStatusText);
        }
        if ((dirtyFlags & 133) != 0) {
            this.actionView.setTextColor(smsStatusColor);
        }
        if ((dirtyFlags & 137) != 0) {
            this.actionView.setVisibility(smsStatusVisibility);
        }
    }

    @Override
    public void setItem(@Nullable PhoneCallItemModel phoneCallItemModel) {
        // Registers the model as local field 0, so its property notifications arrive in
        // onFieldChange; registering before storing mItem keeps notifications tied to the model
        // now shown.
        updateRegistration(0, phoneCallItemModel);
        this.mItem = phoneCallItemModel;
        synchronized (this) {
            // Bit 1 marks every value derived from the model as stale.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that its viewModel variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * fieldId _all means all properties changed and sets bit 1, the same as a new item. Each other
     * known id sets one bit. Unknown ids return false and request no rebind.
     */
    public final boolean onFieldChangeInternal(PhoneCallItemModel phoneCallItemModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.smsStatuStr) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == BR.smsTextColor) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BR.smsStatuVisible) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BR.callStatuStr) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == BR.callTextColor) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != BR.callStatuVisible) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
    }

    public PhoneCallItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The five TextViews are passed to the superclass constructor in the order it expects; 1
        // is the number of observed local fields, matching the single registration in setItem.
        super(bindingComponent, view, 1, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[4]);
        // Clearing the tags that mapBindings used to locate views stops them from matching a later
        // lookup.
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        this.timeView.setTag(null);
        this.statusView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(view);
        // Schedules the first full bind so a new row never shows stale layout text.
        invalidateAll();
    }
}
