/*
 * Presentation model for one record row. Its getters turn a RecordEntity's fields into view state,
 * such as visibility constants, drawable resource ids and display text, mostly by delegating to
 * CallStateUtils, DateUtils and AppSettings. Click handlers forward the record, and sometimes its
 * position, to RecordListAdapter.Listener when one is set. onSelectClick also changes the record's
 * selection and notifies data binding. The two date-text getters cache the parsed date back into
 * the record, so reading the model can change the entity.
 */
package unnamed;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.lib.model.notification.RecordEntity;

import java.util.Date;
import androidx.databinding.Bindable;

public class RecordItemViewModel extends BaseObservable {
    /**
     * Row index passed back with item clicks and long clicks.
     */
    public int position;

    public RecordEntity record;

    /**
     * May be null. Every click handler checks it before calling.
     */
    public RecordListAdapter.Listener listener;

    /**
     * Read by isEditMode. setEditMode changes it without notifying observers.
     */
    public boolean editMode;



    public RecordItemViewModel(RecordEntity item, RecordListAdapter.Listener listener, int position,
                               boolean editMode) {
        this.record = item;
        this.listener = listener;
        this.position = position;
        this.editMode = editMode;
    }

    @Bindable
    public int getWechatIconRes() {
        // Uses the record's parsed delivery time when it is set, otherwise the current time. The
        // WeChat text and both flash getters use the same fallback.
        long time = null != this.record.getDeliveryDateTime() ? this.record.getDeliveryDateTime().getTime() : System.currentTimeMillis();
        return CallStateUtils.getWechatColor(this.record.getWechatState(),time);
    }

    @Bindable
    public int getFreeVisibility() {
        // Shown only when the record is free and its SMS state is valid. Otherwise GONE, which
        // also frees the space.
        return (this.record.getFree() && CallStateUtils.isValidState(this.record.getSmsState())) ?
                View.VISIBLE : View.GONE;
    }

    @Bindable
    public boolean isBlackListed() {
        return this.record.isBlackList();
    }

    @Bindable
    public int getBlacklistIconRes() {
        if (this.isBlackListed()) {
            return R.mipmap.ic_heimingdan_yi;
        } else {
            return R.mipmap.ic_heimingdan_wei;
        }
    }

    @Bindable
    public boolean isFeatureEnabled() {
        // Reads a global setting, not the record, so every row returns the same value.
        return AppSettings.isBlacklistActive();
    }


    @Bindable
    public boolean isWechatDelivered(){
        return CallStateUtils.isSuccessState(this.record.getWechatState());
    }


    @Bindable
    public String getWechatStatusText(){
        long time = null != this.record.getDeliveryDateTime() ? this.record.getDeliveryDateTime().getTime() : System.currentTimeMillis();
        return CallStateUtils.getWechatText(this.record.getWechatState(), this.record.getWechatMsg(), time);
    }

    @Bindable
    public String getSmsStatusText() {
        // Parses the delivery date string on every call rather than using the date that
        // getDeliveryTimeText caches.
        return CallStateUtils.getSmsTextOn(this.record.getSmsState(), this.record.getSmsFeedback(), DateUtils.parseDate(this.record.getDeliveryDate()));
    }

    @Bindable
    public int getSmsIconRes(){
        return CallStateUtils.getSmsColorOn(this.record.getSmsState(),DateUtils.parseDate(this.record.getDeliveryDate()));
    }

    @Bindable
    public int getFlashVisibility(){
        if (CallStateUtils.isConnectedType(this.record.getType())){
            return View.VISIBLE;
        }
        return View.GONE;
    }

    @Bindable
    public int getFlashColor(){
        long time = null != this.record.getDeliveryDateTime() ? this.record.getDeliveryDateTime().getTime() : System.currentTimeMillis();
        return CallStateUtils.getStateColor(this.record.getFlashState(),time);
    }

    @Bindable
    public String getFlashText(){
        long time = null != this.record.getDeliveryDateTime() ? this.record.getDeliveryDateTime().getTime() : System.currentTimeMillis();
        return CallStateUtils.getFlashDisplay(this.record.getFlashState(),this.record.getFlashMsg(),time);
    }

    public int getDefaultVisibility(){
        return View.VISIBLE;
    }

    @Bindable
    public int getTypeVisibility() {
        if (CallStateUtils.isSmsType(this.record.getType())){
            return View.VISIBLE;
        }else {
            // INVISIBLE keeps the view's space in the layout, so rows that are not SMS keep the
            // same alignment.
            return View.INVISIBLE;
        }
    }

    @Bindable
    public int getStatusIndicatorRes() {
        return CallStateUtils.getCallColorOn(this.record.getState(), this.record.getSmsState(), this.record.getType(), DateUtils.parseDate(this.record.getDeliveryDate()));
    }

    @Bindable
    public int getSmsVisibility(){
        return CallStateUtils.isCallType(this.record.getType())? View.VISIBLE:View.GONE;
    }

    @Bindable
    public String getStatusText() {
        return CallStateUtils.getCallStateTextOn(this.record.getState(),
                this.record.getSmsState(), this.record.getMsg(),this.record.getSmsFeedback(),
                this.record.getType(), DateUtils.parseDate(this.record.getDeliveryDate()));
    }

    @Bindable
    public String getDeliveryTimeText() {
        // A blank date string gives empty text before any parsing.
        if (StringUtils.isBlank(this.record.getDeliveryDate())) {
            return "";
        }

        // Parses the string only when no date is cached, then writes the result back so later
        // calls reuse it. If parsing yields null, nothing useful is cached and the next call
        // parses again.
        Date date = this.record.getDeliveryDateTime();
        if (date == null) {
            date = DateUtils.parseDate(this.record.getDeliveryDate());
            this.record.setDeliveryDateTime(date);
        }

        if (date != null) {
            return "通知：" + DateUtils.formatDateTime(date);
        } else {
            // A date that doesn't parse is shown as the raw string after the prefix.
            return "通知：" + this.record.getDeliveryDate();
        }
    }

    @Bindable
    public int getSelectIconRes() {
        // Checked in priority order. A null record, a resend limit or a visible take-away record
        // shows the disabled icon before selection is looked at, so a selected but limited record
        // still shows as disabled.
        if (record == null || this.record.isResendLimite() || TakeAwayHelper.isTakeAwayRecordVisible(this.record)) {
            return R.mipmap.ic_cant_choice;
        } else if (this.record != null && this.record.getSelected()) {
            return R.mipmap.ic_choice;
        } else {
            return R.mipmap.ic_yuan;
        }
    }

    @Bindable
    public int getFeedbackVisibility() {
        return (CallStateUtils.isSmsType(this.record.getType()) || CallStateUtils.isCallType(this.record.getType())) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public boolean isResendMarked() {
        // A null record counts as not marked.
        return this.record == null ? false : this.record.getResendMark();
    }

    @Bindable
    public RecordEntity getRecord() {
        return this.record;
    }

    @Bindable
    public boolean isBottomDisplayed() {
        return this.record.getBottomDisplayMark();
    }

    @Bindable
    public boolean isTitleDisplayed() {
        return this.record.getTitleDisplayMark();
    }

    @Bindable
    public boolean isEditMode() {
        return editMode;
    }

    @Bindable
    public int getLabelVisibility() {
        // Only these three marks show the label, and any other value hides it. equals is called on
        // the constants, so a null mark is allowed and gives GONE.
        return ("LABLEMARK_HISTORY".equals(this.record.getLabelMark())
                || "LABLEMARK_TODAY".equals(this.record.getLabelMark())
                || "LABLEMARK_UNTAKEN".equals(this.record.getLabelMark())) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getLabelText() {
        // Uses the same three marks as getLabelVisibility, each mapped to its label text. Any
        // other mark gives an empty string, so the two lists have to change together.
        if ("LABLEMARK_HISTORY".equals(this.record.getLabelMark())) {
            return "历史";
        } else if ("LABLEMARK_TODAY".equals(this.record.getLabelMark())) {
            return "今天";
        } else if ("LABLEMARK_UNTAKEN".equals(this.record.getLabelMark())) {
            return "未取件";
        } else {
            return "";
        }
    }


    @Bindable
    public int getPickupIconRes() {
        // A taken-away record always gets the pickup icon. Otherwise the icon depends on whether
        // package photos are enabled globally.
        if (this.record.isTakeAway()) {
            return R.mipmap.ic_pickup_m;
        } else if (AppSettings.isTakePackagePhotoActive()) {
            return R.mipmap.ic_paizhaoqujian;
        } else {
            return R.mipmap.ic_no_pickup_m;
        }
    }

    @Bindable
    public int getPickupBadgeVisibility() {
        boolean isFlag = AppSettings.isPreferenceReady();
        // All three are required: taken away, the global preference flag, and the record's title
        // display mark.
        if (this.record.isTakeAway() && isFlag && this.record.getTitleDisplayMark()) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    @Bindable
    public String getTakeAwayText() {
        if (StringUtils.isBlank(this.record.getTakeAwayTime())) {
            return "";
        }

        // Same parse-once caching as getDeliveryTimeText, but for the take-away time.
        Date date = this.record.getTakeawayDateTime();
        if (date == null) {
            date = DateUtils.parseDate(this.record.getTakeAwayTime());
            this.record.setTakeawayDateTime(date);
        }

        if (date != null) {
            return "取件：" + DateUtils.formatDateTime(date);
        } else {
            return "取件：" + this.record.getTakeAwayTime();
        }
    }

    /**
     * Depends only on the global preference flag, not on the record.
     */
    public int getCameraVisibility() {

        boolean isEnabled = AppSettings.isPreferenceReady();

        if (isEnabled) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    public int getFileCountVisibility() {
        // A count of zero or less hides the view.
        if (this.record.getFileCount() > 0) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    @MethodIndexes
    public void onSelectClick(View v) {
        // Taken-away records can't be chosen for resend. A toast is shown, and neither the
        // selection nor the listener is touched.
        if (TakeAwayHelper.isTakeAwayRecordVisible(this.record)) {
            ToastUtils.showToast(v.getContext(), "已取件不能重发");
            return;
        }

        // Records without the title display mark, or past the resend limit, are forced to
        // unselected. All others toggle.
        if (!this.record.getTitleDisplayMark() || this.record.isResendLimite()) {
            this.record.setSelected(false);
        } else {
            this.record.setSelected(!this.record.getSelected());
        }
        // Notifies data binding of the selection change before the listener runs.
        this.notifyPropertyChanged(BR.selectedIcon);

        if (this.listener != null) {
            // Called even when the selection was just forced to false.
            this.listener.onResend(this.record);
        }
    }

    public void onItemClick(View v) {
        if (this.listener != null) {
            this.listener.onItemClick(this.record, this.position);
        }
    }

    public void onPhoneClick(View v) {
        if (this.listener != null) {
            // Passes only the phone number, not the record.
            this.listener.onPhoneRemoved(this.record.getPhone());
        }
    }

    public void onShareClick(View v) {
        if (this.listener != null) {
            // A share click goes to the listener's onDetail.
            this.listener.onDetail(this.record);
        }
    }

    public void onDetailClick(View v) {
        if (this.listener != null) {
            // A detail click goes to the listener's onItemLongClick along with the row position.
            this.listener.onItemLongClick(this.record, this.position);
        }
    }

    public Spanned getTemplateDisplayText() {

        Spanned span;

        // When both company and place name are blank, the template is treated as deleted, whatever
        // the template name is. If only the template name is blank, the short format with two
        // arguments is used.
        if ((StringUtils.isBlank(this.record.getCompany()))
                && (StringUtils.isBlank(this.record.getPlaceName()))
                ) {
            span = new SpannableString("模板已被删除");
        } else if (StringUtils.isBlank(this.record.getTemplateName())) {

            // The string resource is filled with the values first and then parsed as HTML, so
            // markup in the format becomes spans.
            span = Html.fromHtml(CSpeakerApplication.getInstance().getString(R.string.search_aliname_data_format_short,
                    this.record.getCompany(), this.record.getPlaceName()));

        } else {

            span = Html.fromHtml(CSpeakerApplication.getInstance().
                    getString(R.string.search_aliname_data_format, this.record.getTemplateName(),
                            this.record.getCompany(), this.record.getPlaceName()));
        }
        return span;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
