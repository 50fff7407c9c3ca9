/*
 * Observable view model for one PhoneCall row. Most bindable getters delegate to CallStateUtils or
 * TakeAwayHelper, and several visibilities also require AppSettings.isPreferenceReady(). Every
 * value is computed from phoneCall on each call, with nothing cached. Click handlers forward the
 * call to an optional PhoneCallActionListener, and onSelectClick changes the selection and
 * notifies selectedIcon.
 */
package unnamed;

import android.view.View;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.lib.model.dao.PhoneCall;
import androidx.databinding.Bindable;

public class PhoneCallItemViewModel2 extends androidx.databinding.BaseObservable {
    /**
     * Optional; each handler that uses it checks it for null first.
     */
    public final PhoneCallActionListener listener;
    /**
     * Fixed at construction and only reported by isSelectable; the selection logic does not read
     * it.
     */
    public final boolean selectable;
    public final PhoneCall phoneCall;

    public PhoneCallItemViewModel2(PhoneCall phone, PhoneCallActionListener listener, boolean selectable) {
        this.phoneCall = phone;
        this.listener = listener;
        this.selectable = selectable;
    }

    @Bindable
    public boolean isSelectable() {
        return selectable;
    }

    @Bindable
    public String getNumberText() {
        return CallStateUtils.getCallStateTextOf(phoneCall);
    }


    @Bindable
    public boolean isCallTypeVisible() {
        return CallStateUtils.isCallTypeOf(this.phoneCall.getType());
    }

    @Bindable
    public int getTypeIcon() {
        return CallStateUtils.getCallColorOf(this.phoneCall);
    }

    @Bindable
    public String getStatusText() {
        return CallStateUtils.getDisplayTextOf(this.phoneCall);
    }

    public String getDateText() {
        // A missing date and any formatting exception both yield an empty string; the exception is
        // printed.
        if (this.phoneCall.getDate() == null) {
            return "";
        }
        try {
            return DateUtils.formatDateTime(this.phoneCall.getDate().getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same empty-string rule as getDateText, but the take-away time goes to formatDateTime as
     * returned.
     */
    public String getTakeAwayTimeText() {
        if (this.phoneCall.getTakeAwayTime() == null) {
            return "";
        }
        try {
            return DateUtils.formatDateTime(this.phoneCall.getTakeAwayTime());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Bindable
    public boolean isSmsType() {
        return CallStateUtils.isConnectedTypeOf(phoneCall.getType());
    }

    /**
     * Depends only on AppSettings.isPreferenceReady(), not on the phone call.
     */
    @Bindable
    public int getSmsVisibility() {
        if (AppSettings.isPreferenceReady()) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    @Bindable
    public int getWechatIcon() {
        return CallStateUtils.getCallWechatColor(this.phoneCall);
    }

    @Bindable
    public String getResendText() {
        return CallStateUtils.getCallWechatText(this.phoneCall);
    }

    @Bindable
    public int getSmsStateIcon() {
        return CallStateUtils.getSmsColorOf(this.phoneCall.getSmsState());
    }

    @Bindable
    public int getStateColor() {
        return CallStateUtils.getStateColorOf(this.phoneCall);
    }

    @Bindable
    public boolean isWechatPaid() {
        return CallStateUtils.isSuccessState(phoneCall.getWechatState());
    }

    @Bindable
    public int getSelectVisibility() {
        // Visible only when getFree() is non-null and true and the SMS state passes isValidState.
        // The null check avoids unboxing a null Boolean.
        if (phoneCall != null && phoneCall.getFree() != null && phoneCall.getFree() && CallStateUtils.isValidState(phoneCall.getSmsState())) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    @Bindable
    public boolean isResendMarked() {
        // A null mark counts as unmarked, which avoids unboxing null.
        if (phoneCall != null && phoneCall.getResendMark() != null) {
            return phoneCall.getResendMark();
        } else {
            return false;
        }
    }

    public boolean isTitleDisplayed() {
        return this.phoneCall.getTitleDisplayMark();
    }

    public PhoneCall getPhoneCall() {
        return this.phoneCall;
    }

    @Bindable
    public int getSelectIcon() {
        // Gives the cannot-choose icon for a null call, a resend limit or isTakeAwayCallVisible.
        // Otherwise it gives the chosen icon when selected and the plain one when not.
        if (this.phoneCall != null && !this.phoneCall.isResendLimite() && !TakeAwayHelper.isTakeAwayCallVisible(this.phoneCall)) {
            if (this.phoneCall.getSelected()) {
                return R.mipmap.ic_choice;
            }
            return R.mipmap.ic_yuan;
        }
        return R.mipmap.ic_cant_choice;
    }

    @Bindable
    public String getSmsDescription() {
        // A null SMS state is passed on as -404 through unboxInt.
        return CallStateUtils.getSmsTextOn(PhoneTextUtils.unboxInt(phoneCall.getSmsState(), -404), phoneCall.getSmsMsg(), phoneCall.getDate());
    }

    @Bindable
    public boolean isCallType() {
        return CallStateUtils.isSmsTypeOf(this.phoneCall.getType());
    }

    @Bindable
    public int getPickupIcon() {
        // A take-away call takes precedence; only otherwise does the photo setting choose between
        // the two remaining icons.
        if (TakeAwayHelper.isTakeAwayCall(phoneCall)) {
            return R.mipmap.ic_pickup_m;
        } else {
            if (AppSettings.isTakePackagePhotoActive()) {
                return R.mipmap.ic_paizhaoqujian;
            }
            return R.mipmap.ic_no_pickup_m;
        }
    }

    @Bindable
    public int getTakeAwayVisibility() {
        if (AppSettings.isPreferenceReady()) {
            // Needs both the preference flag and getIsTakeAway equal to 2, with null read as 0.
            // For example, null gives 0 and so GONE.
            if (PhoneTextUtils.unboxInt(phoneCall.getIsTakeAway(), 0) == 2) {
                return View.VISIBLE;
            } else {
                return View.GONE;
            }
        }
        return View.GONE;

    }

    public int getPickupVisibility() {
        boolean checkFeature = AppSettings.isPreferenceReady();
        // VISIBLE only for a take-away call while preferences are ready.
        return TakeAwayHelper.isTakeAwayCall(phoneCall) && checkFeature ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getDateVisibility() {
        if (AppSettings.isPreferenceReady()) {
            // Expired dates are hidden, and the date is also GONE while preferences are not ready.
            if (CallStateUtils.isExpiredDate(phoneCall.getDate())) {
                return View.GONE;
            }
            return View.VISIBLE;
        }
        return View.GONE;
    }

    @MethodIndexes
    public void onItemClick(View view) {

    }

    /**
     * Forwards the call to onPhoneClick, and does nothing without a listener.
     */
    @MethodIndexes(2131297036)
    public void onDetailClick(View view) {
        PhoneCallActionListener phoneCallActionListener = listener;
        if (phoneCallActionListener != null) {
            phoneCallActionListener.onPhoneClick(phoneCall);
        }

    }

    @MethodIndexes
    public void onTakeAwayClick(View view) {
        PhoneCallActionListener phoneCallActionListener = listener;
        if (phoneCallActionListener != null) {
            phoneCallActionListener.onTakeClick(phoneCall);
        }
    }

    @MethodIndexes
    public void onSelectClick(View view) {
        // A call that isTakeAwayCallVisible only shows a toast and returns before any
        // notification. A row lacking the title mark or limited for resend is forced unselected,
        // and any other row flips. For example, false with title mark and no limit becomes true.
        if (TakeAwayHelper.isTakeAwayCallVisible(phoneCall)) {
            ToastUtils.showToast(view.getContext(), "已取件不能重发");
            return;
        } else if (!this.phoneCall.getTitleDisplayMark() || this.phoneCall.isResendLimite()) {
            this.phoneCall.setSelected(false);
        } else {
            this.phoneCall.setSelected(!this.phoneCall.getSelected());
        }

        // Property selectedIcon is notified and the listener called for both the forced and the
        // toggled cases.
        notifyPropertyChanged(BR.selectedIcon);
        if (listener != null) {
            listener.onResendLimit(this.phoneCall);
        }
    }

    @MethodIndexes
    public void onDeleteClick(View view) {
        if (listener != null) {
            // Forwards the call to the listener's onImagesClick.
            listener.onImagesClick(phoneCall);
        }
    }

    @MethodIndexes
    public void onShareClick(View view) {
        // Forwards the call to the listener's onLocationClick.
        if (listener != null) {
            listener.onLocationClick(phoneCall);
        }
    }


}
