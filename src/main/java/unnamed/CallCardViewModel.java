/*
 * View model behind a dial-pad call screen: it holds the typed number, the selected call list and
 * a set of display flags, and each setter pushes a change to its bound view property. Key presses,
 * pastes and list-item taps all funnel into the phone number, and text changes trigger a delayed
 * search that the presenter runs against the source picked by listType, with results landing in
 * the shared adapter. A call click validates the number, asks the presenter to start the call,
 * then records a VoipCall and dials. Anonymous callbacks reach back into the model's fields
 * through the static accessors at the end.
 */
package unnamed;

import android.animation.Animator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.app.ui.activity.notification.NotificationSendScan2Activity;
import com.alvilix.app.ui.activity.notification.NotificationSendScanActivity;
import com.alvilix.app.ui.activity.voip.CallWithCardActivity;
import com.alvilix.lib.model.SendConfigEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.dao.VoipCall;
import com.alvilix.lib.model.notification.CallFlashStateEntity;
import com.alvilix.lib.model.notification.CallStateEntity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import androidx.databinding.Bindable;

public class CallCardViewModel extends BasePresenter4<CallCardPresenter>
        implements PhoneInputListener, LifecycleAware,
        TextView.OnEditorActionListener,
        CallSearchListener,
        IndexChangeListener,
        DetailActionListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Host screen: supplies strings, toasts, the handler that runs delayed searches and refreshes,
     * scan launching and dialing.
     */
    public final CallWithCardActivity activity;
    /**
     * Obtained once in the constructor from the activity; read only by onPaste.
     */
    public final ClipboardManager clipboard;
    public final RecyclerView.LayoutManager layoutManager;
    /**
     * Created on first getScrollListener call and reused afterwards.
     */
    public RecyclerView.OnScrollListener scrollListener;
    /**
     * Pending delayed search; scheduleSearch removes the earlier posting before replacing it, so
     * at most the latest one runs.
     */
    public Runnable searchRunnable;
    /**
     * Pending delayed re-notification of the number display, posted by scheduleRefresh.
     */
    public Runnable refreshRunnable;
    /**
     * One callback shared by all three branches of loadCalls, created lazily by
     * getCallListCallback.
     */
    public DataCallback<List<PhoneCall>> callListCallback;
    /**
     * String resource id of the chosen list source, 0 until set; loadCalls treats 0 like the call
     * list, and getListTypeTitle replaces any unrecognised value with voip_listtype_call.
     */
    public int listType;
    /**
     * Built by initAdapter during construction; its rows are replaced by each list query's result.
     */
    public PhoneCallAdapter2 callAdapter;
    /**
     * 当前输入的电话号码
     */
    public String phoneNumber;
    /**
     * 拨打电话中
     */
    public boolean callInProgress;
    /**
     * Raised just before the list-type popup is shown and cleared by that popup's dismiss
     * callback.
     */
    public boolean popupShowing;
    /**
     * 是否加注发送
     */
    public boolean sendCardMarked = true;
    public Animator.AnimatorListener hideAnimatorListener;
    public Animator.AnimatorListener showAnimatorListener;

    /**
     * Its setter notifies the micState property.
     */
    public int tagType = 0;

    /**
     * GONE at rest; the show animation listener makes it VISIBLE at start and the hide listener
     * returns it to GONE at the end.
     */
    public int closeVisibility = View.GONE;
    public float alpha = 1f;
    public int progressVisibility = View.VISIBLE;
    public boolean loading = false;
    public boolean cardExpanded = true;
    public boolean menuOpen = false;
    /**
     * 0 hides the mark; 1 selects ic_xinyonghu and any other positive value ic_heimingdan. Every
     * text change resets it to 0.
     */
    public int trustLevel = 0;
    /**
     * Created on the first showCardPopup call with the current user and reused after that.
     */
    public com.alvilix.app.ui.activity.voip.CallFlashPopup cardPopup;

    @Inject
    public CallCardViewModel(CallWithCardActivity activity, CallCardPresenter presenter,
                             @Named("VERTICAL") RecyclerView.LayoutManager layoutManager) {
        super(presenter);
        this.activity = activity;
        this.layoutManager = layoutManager;
        // Looked up once here so paste handling needs no further system lookups.
        clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Runs during construction, so getCallAdapter returns a built adapter from the first
        // binding on.
        initAdapter();
    }

    @Bindable
    public boolean isMenuOpen() {
        return menuOpen;
    }

    /**
     * Removes the last character, e.g. "1385" becomes "138"; a null or empty number is left as is.
     */
    @MethodIndexes
    public void onDeleteClicked(View v) {
        if (phoneNumber != null && phoneNumber.length() > 0) {
            setPhoneNumber(phoneNumber.substring(0, phoneNumber.length() - 1));
        }
    }

    @MethodIndexes
    public void onListTypeClicked(View v) {
        // A new popup is built on each click; choosing an entry goes through setListType, which
        // persists the choice and reloads the list, and closing it clears popupShowing.
        PopupWindow popupWindow = new ListTypePopup(activity, listType, new ListTypePopup.OnListTypeListener() {
            @Override
            public void onSelected(int resId) {
                setListType(resId);
            }

            @Override
            public void dismiss() {
                setPopupShowing(false);
            }
        });

        if (!popupWindow.isShowing()) {
            setPopupShowing(true);
            // Drops the popup 40 px below the clicked view with no horizontal offset.
            popupWindow.showAsDropDown(v, 0, 40);

        }
    }

    @Override
    public void onPhoneInput(String fixPhone, int type) {

    }

    @MethodIndexes
    public void onExpandClicked(View v) {
        setCardExpanded(true);
    }

    /**
     * The view's tag holds the digits the key adds; a tag that is not all digits after trimming is
     * ignored, e.g. number "13" plus tag "8" gives "138".
     */
    @MethodIndexes
    public void onTagPhoneClicked(View v) {
        if (v.getTag() != null) {
            String phone = v.getTag().toString();

            if (phone != null && PhoneTextUtils.isDigitsOnly(phone.trim())) {
                // The key's digits are spoken only when press audio is switched on in the
                // application.
                if (CSpeakerApplication.getInstance().isPressAudioOpen()) {
                    SoundPoolManager.getInstance().playNumAudio(phone);
                }
                // A blank number is replaced by the digits rather than appended to.
                if (PhoneTextUtils.isBlank(phoneNumber)) {
                    setPhoneNumber(phone.trim());
                } else {
                    setPhoneNumber(phoneNumber + phone.trim());
                }
            }
        }
    }

    @Override
    public void onShown() {

    }

    /**
     * Builds a single-send scan config, asks the scanner to return at once, and opens one of two
     * scan screens depending on the pre-OCR setting; either result comes back under request code
     * 36.
     */
    public void onScanClicked(View v) {
        Bundle extras = new Bundle();
        //扫描参数
        SendConfigEntity scanConfig = new SendConfigEntity();
        scanConfig.setSingleSend(true);

        extras.putSerializable("SCAN_CONFIG", scanConfig);
        extras.putBoolean("SCAN_RETURN_INMIDIATE", true);

        if (AppSettings.isScanPreOcr()) {
            activity.launchForResult(NotificationSendScan2Activity.class, 36, extras);
        } else {
            activity.launchForResult(NotificationSendScanActivity.class, 36, extras);
        }
    }

    /**
     * Flips the mark, which also persists it, then opens the card popup when it is now on or
     * closes it when off.
     */
    @MethodIndexes
    public void onSendCardToggleClicked(View v) {
        setSendCardMarked(!sendCardMarked);
        if (sendCardMarked) {
            showCardPopup(v);
        } else {
            dismissPopup();
        }
    }

    public void onVoiceClicked(View v) {
        activity.onSpeechClicked(v);
    }

    @Override
    public void onHidden() {

    }

    @Override
    public boolean interceptBack() {
        return false;
    }

    @Override
    public void onCleared() {

    }

    @Override
    public void onAvailabilityChanged(boolean available) {

    }

    @Override
    public void onDestroyed() {

    }

    @Override
    public void onResumed() {

    }

    @Override
    public void onPaused() {

    }

    /**
     * Only a successful state query does anything: it reloads the list for the current number when
     * the list type is unset (0) or the call list; failure and cancel are ignored.
     */
    public final void loadCallState() {
        presenter.queryCallState(new ResultCallback3<CallStateEntity>() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(ApiError2 error) {

            }

            @Override
            public void onSuccess(CallStateEntity entity) {
                if (listTypeOf(CallCardViewModel.this) == 0 ||
                        listTypeOf(CallCardViewModel.this) == R.string.voip_listtype_call) {
                    CallCardViewModel.reloadCalls(
                            CallCardViewModel.this, phoneNumberOf(CallCardViewModel.this));
                }
            }
        });
    }

    /**
     * Success and failure both go on to loadCallState, so the flash query is followed by a
     * call-state query unless it is cancelled.
     */
    public void loadFlashState() {
        presenter.queryFlashState(new ResultCallback3<CallFlashStateEntity>() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(ApiError2 error) {
                CallCardViewModel.refreshCallState(CallCardViewModel.this);
            }

            @Override
            public void onSuccess(CallFlashStateEntity entity) {
                CallCardViewModel.refreshCallState(CallCardViewModel.this);
            }
        });
    }

    /**
     * Debounces searches: each call cancels the previous pending run and posts a new one 500 ms
     * later, so only the last keystroke in a burst triggers a query.
     */
    public final void scheduleSearch(String phoneNo) {
        if (searchRunnable != null) {
            activity.getFlashHandler().removeCallbacks(searchRunnable);
        }
        searchRunnable = new Runnable() {
            @Override
            public void run() {
                // Searches run for a cleared input or at least 4 characters; typing "1", "13",
                // "138" quickly queries nothing, while "1385" queries after the pause.
                if (phoneNo == null || phoneNo.isEmpty() || phoneNo.length() >= 4) {
                    reloadCalls(CallCardViewModel.this, phoneNo);
                }
            }
        };
        activity.getFlashHandler().postDelayed(searchRunnable, 500);
    }

    /**
     * Each setter below stores its field and then notifies one generated binding id, which is the
     * property the layout re-reads, whatever the field is called.
     */
    public void setCallInProgress(boolean callInProgress) {
        this.callInProgress = callInProgress;
        notifyPropertyChanged(BR.cleanInputText);
    }

    /**
     * The notified id is emptyContractsShow, so the list callback uses true here to show the
     * empty-contacts view.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.emptyContractsShow);
    }

    public void setPopupShowing(boolean popupShowing) {
        this.popupShowing = popupShowing;
        notifyPropertyChanged(BR.listTypeShow);
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
        notifyPropertyChanged(BR.micState);
    }

    public void setCloseVisibility(int closeVisibility) {
        this.closeVisibility = closeVisibility;
        notifyPropertyChanged(BR.micViewVisibility);
    }

    /**
     * Skips the notification when the value does not change, which matters because scrolling calls
     * this on every drag.
     */
    public void setCardExpanded(boolean cardExpanded) {
        if (cardExpanded == this.cardExpanded) {
            return;
        }
        this.cardExpanded = cardExpanded;
        notifyPropertyChanged(BR.numberPadShow);
    }

    /**
     * Also persisted under CALLCARD_SENDCARDMARK, so the choice is stored as well as displayed.
     */
    public void setSendCardMarked(boolean sendCardMarked) {
        this.sendCardMarked = sendCardMarked;
        FeatureFlags.putBoolean("CALLCARD_SENDCARDMARK", sendCardMarked);
        notifyPropertyChanged(BR.sendCardMark);
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        notifyPropertyChanged(BR.speechBtnAlpha);
    }

    public void setProgressVisibility(int progressVisibility) {
        this.progressVisibility = progressVisibility;
        notifyPropertyChanged(BR.speechBtnVisibility);
    }

    public void setMenuOpen(boolean menuOpen) {
        this.menuOpen = menuOpen;
        notifyPropertyChanged(BR.warningShow);
    }

    /**
     * Built once and cached; when the show animation starts the speech button goes fully
     * transparent and the close view appears, and the other callbacks do nothing.
     */
    @Bindable
    public Animator.AnimatorListener getShowAnimatorListener() {
        if (showAnimatorListener == null) {
            showAnimatorListener = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    setAlpha(0f);
                    setCloseVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            };
        }
        return showAnimatorListener;
    }

    /**
     * Built once and cached; at start it restores full opacity and shows the progress view, and at
     * end it hides the close view again.
     */
    @Bindable
    public Animator.AnimatorListener getHideAnimatorListener() {
        if (hideAnimatorListener == null) {
            hideAnimatorListener = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    setAlpha(1f);
                    setProgressVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    setCloseVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            };
        }
        return hideAnimatorListener;
    }

    /**
     * Persists the choice under SP_VIOP_LISTTYPE, refreshes the title, then reloads with the
     * current number so the list matches the new source at once.
     */
    public void setListType(int resId) {
        listType = resId;
        FeatureFlags.putInt("SP_VIOP_LISTTYPE", resId);
        notifyPropertyChanged(BR.listTypeStr);

        loadCalls(phoneNumber);
    }

    @Bindable
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Bindable
    public PhoneCallAdapter2 getCallAdapter() {
        return callAdapter;
    }

    /**
     * Fixed at 6 regardless of content.
     */
    @Bindable
    public int getSpanCount() {
        return 6;
    }

    public UserEntity getUserEntity() {
        return presenter.getUser();
    }

    @Bindable
    public RecyclerView.OnScrollListener getScrollListener() {
        if (scrollListener == null) {
            scrollListener = new RecyclerView.OnScrollListener() {
                // Equals RecyclerView's dragging state value 1, so only a user drag collapses the
                // card; idle and settling states leave it unchanged.
                public static final int SCROLL_STATE_DRAGGING_FLAG = 0x01;


                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    switch (newState) {
                        case SCROLL_STATE_DRAGGING_FLAG:
                            setCardExpanded(false);
                            break;
                    }
                }


                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            };
        }
        return scrollListener;
    }

    // Data-change broadcasts (DatabaseReceiver): the list is searched again for the number typed.
    @Override
    public void onRefresh() {
        reloadCalls(this, phoneNumber);
    }

    @Override
    public void onAdd() {
        reloadCalls(this, phoneNumber);
    }

    @Override
    public void onClear() {
        reloadCalls(this, phoneNumber);
    }

    @Override
    public void onDelete(long groupId, long itemId) {
        reloadCalls(this, phoneNumber);
    }

    @Override
    public void onUpdate(long groupId, long itemId) {
        reloadCalls(this, phoneNumber);
    }

    @Override
    public void onMove(long groupId, long itemId) {
        reloadCalls(this, phoneNumber);
    }

    @Override
    public void onItemGroup(long groupId) {
        reloadCalls(this, phoneNumber);
    }

    /**
     * A tapped row whose phone passes the mobile check is fed through handlePasted just like
     * pasted text; a null row or invalid number gives a toast, an error tone and a short
     * vibration.
     */
    public final void initAdapter() {
        callAdapter = new PhoneCallAdapter2();
        callAdapter.setClickListener(new IndexedConsumer<PhoneCall>() {
            @Override
            public void accept(int position, PhoneCall item) {
                if (item != null && PhoneTextUtils.isMobilePhone(item.getPhone())) {
                    handlePasted(item.getPhone());
                } else {
                    activity.showToastRes(R.string.speech_invalid_phone_number);
                    PhoneSendHelper.getInstance().playToneFor(21, 500);
                    PhoneSendHelper.getInstance().vibrate(40);
                }
            }
        });
    }

    @Bindable
    public CallRepository getDividerDecoration() {
        // Always returns null.
        return null;
    }

    @Bindable
    public float getAlpha() {
        return this.alpha;
    }

    @Bindable
    public int getProgressVisibility() {
        return progressVisibility;
    }

    @Bindable
    public boolean isCallInProgress() {
        return callInProgress;
    }

    @Bindable
    public boolean isPopupShowing() {
        return popupShowing;
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    @Bindable
    public int getTagType() {
        return tagType;
    }

    @Bindable
    public int getCloseVisibility() {
        return closeVisibility;
    }

    @Bindable
    public String getCostHint() {
        return activity.getString(R.string.lab_callcard_cost_hint);
    }

    @Bindable
    public boolean isCardExpanded() {
        return cardExpanded;
    }

    @Bindable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Caps the reported length at 11, e.g. a 12-character "013812345678" gives 11; a null number
     * gives 0.
     */
    @Bindable
    public int getPhoneLength() {
        if (phoneNumber != null) {
            return phoneNumber.length() > 11 ? 11 : phoneNumber.length();
        }
        return 0;
    }

    /**
     * Green for a number that passes isPhoneWithOptionalZero, black for anything else, including a
     * partial number.
     */
    @Bindable
    public int getNumberColor() {
        if (PhoneTextUtils.isPhoneWithOptionalZero(phoneNumber)) {
            return activity.getResources().getColor(R.color.text_green);
        } else {
            return activity.getResources().getColor(R.color.text_black);
        }
    }

    @Bindable
    public boolean isSendCardMarked() {
        return sendCardMarked;
    }

    @Bindable
    public int getTrustVisibility() {
        return trustLevel > 0 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getTrustIcon() {
        if (trustLevel == 1) {
            return R.mipmap.ic_xinyonghu;
        } else {
            return R.mipmap.ic_heimingdan;
        }
    }

    /**
     * Known list ids pass through; any other value, including the initial 0, is overwritten with
     * the call list id here, without persisting it or reloading.
     */
    @Bindable
    public String getListTypeTitle() {
        switch (listType) {
            case R.string.voip_listtype_call:
                break;
            case R.string.voip_listtype_localcall:
                break;
            case R.string.voip_listtype_notify:
                break;
            case R.string.voip_listtype_contracts:
                break;
            default:
                listType = R.string.voip_listtype_call;
        }

        // The title string is logged before it is returned.
        Logger3.log(activity.getContext().getString(listType));
        return activity.getContext().getString(listType);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return false;
    }

    /**
     * Trims the input, maps null to an empty string, and stores it directly, without the
     * phoneNumber and phoneSelection notifications setPhoneNumber sends.
     */
    @Override
    public void onTextChanged(View trigger, String phoneNo) {
        phoneNumber = phoneNo != null ? phoneNo.trim() : "";
        // Any open card popup is closed and the trust mark cleared before the new text is judged.
        dismissPopup();
        notifyPropertyChanged(BR.inputPhoneTextColor);
        setTrustLevel(0);
        // An 11-character number not starting with 0, or any 12-character input, that fails
        // validation gets a warning tone and toast and no search, e.g. "12345678901".
        if (phoneNumber != null && ((phoneNumber.length() == 11 && !phoneNumber.startsWith("0")) || phoneNumber.length() == 12)
                && !PhoneTextUtils.isPhoneWithOptionalZero(phoneNumber)) {
            activity.showToastRes(R.string.phone_invalidate_input_hint);
            PhoneSendHelper.getInstance().playToneFor(21, 80);
        } else if (PhoneTextUtils.isBlank(phoneNumber)) {
            scheduleSearch(phoneNumber);
        } else if (PhoneTextUtils.isPhoneWithOptionalZero(phoneNumber)) {
            scheduleSearch(phoneNumber);
            PhoneQueryManager.getInstance().query(phoneNumber, this);
        } else {
            scheduleSearch(phoneNumber);
        }
    }

    /**
     * Notifies both the number and its selection so the bound input shows the new text and its
     * selection follows.
     */
    public void setPhoneNumber(String phoneNo) {
        phoneNumber = phoneNo;
        notifyPropertyChanged(BR.phoneNumber);
        notifyPropertyChanged(BR.phoneSelection);
    }

    /**
     * Routes by listType: contacts (which also needs the activity), notification calls, and
     * otherwise call records, which covers 0 and the local call list; all share one callback.
     */
    public final void loadCalls(String key) {
        if (listType == R.string.voip_listtype_contracts) {
            presenter.searchContacts(key, activity, getCallListCallback());
        } else if (listType == R.string.voip_listtype_notify) {

            presenter.searchNotifyCalls(key, getCallListCallback());
        } else {
            presenter.searchCalls(key, getCallListCallback());
        }
    }

    /**
     * Returns early on an unchanged level, so the two mark bindings refresh only on a real change.
     */
    public void setTrustLevel(int trustLevel) {
        if (this.trustLevel == trustLevel) {
            return;
        }
        this.trustLevel = trustLevel;
        notifyPropertyChanged(BR.markVisible);
        notifyPropertyChanged(BR.markIcon);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the call_card_config switch is handled; other buttons are ignored.
        if (buttonView.getId() == R.id.call_card_config) {
            setSendCardMarked(isChecked);

            FeatureFlags.putBoolean("CALLCARD_SENDCARDMARK", isChecked);
        }
    }

    /**
     * Picks one of three templates: company type 0 uses content1, any other company type content2,
     * and with no user or company the plain template is filled with the user's phone, or an empty
     * string when there is no user.
     */
    @Bindable
    public String getCallCardContent() {
        if (getUserEntity() != null && getUserEntity().getCompany() != null) {
            if (getUserEntity().getCompany().getCompanyType() == 0) {
                return activity.getString(R.string.lab_callcard_content1,
                        getUserEntity().getCompany().getName(),
                        getUserEntity().getPhone());
            } else {
                return activity.getString(R.string.lab_callcard_content2,
                        getUserEntity().getCompany().getName(),
                        getUserEntity().getPhone());
            }
        } else {
            return activity.getString(R.string.lab_callcard_content, getUserEntity() != null ? getUserEntity().getPhone() : "");
        }
    }

    /**
     * Created once and shared by all list loads; onStart always clears the empty-contacts flag
     * before results arrive.
     */
    public final DataCallback<List<PhoneCall>> getCallListCallback() {
        if (callListCallback == null) {
            callListCallback = new DataCallback<List<PhoneCall>>() {
                @Override
                public void onStart() {
                    setLoading(false);
                }


                @Override
                public void onSuccess(List<PhoneCall> phoneCalls) {
                    callAdapter.setData(phoneCalls);
                    // An empty or null result raises the empty-contacts view only on the contacts
                    // list; other list types end with the flag off.
                    if (listType == R.string.voip_listtype_contracts &&
                            (phoneCalls == null || phoneCalls.size() == 0)) {
                        setLoading(true);
                    } else {
                        setLoading(false);
                    }
                    notifyPropertyChanged(BR.inputColorRed);
                }

                // On error the contacts list shows its empty view and other types clear it,
                // leaving the adapter's current rows in place.
                @Override
                public void onError(ApiError2 error) {
                    if (listType == R.string.voip_listtype_contracts) {
                        setLoading(true);
                    } else {
                        setLoading(false);
                    }
                }
            };
        }
        return callListCallback;
    }

    /**
     * Builds an outgoing record of type OUT_VOIP stamped with the current time, calling message
     * and status "1", and returns whatever the presenter's save returns.
     */
    public final VoipCall createVoipCall(String phone, String flashUuid, boolean flashStatu) {
        VoipCall result = new VoipCall();
        result.setPhone(phone);
        result.setCallType("OUT_VOIP");
        result.setSendTime(System.currentTimeMillis());
        result.setCallMsg(activity.getString(R.string.voip_statu_calling));
        result.setCallStatu("1");

        // With flash sending on, the record keeps the uuid and flashing message with flash status
        // "0"; otherwise the flash status is "-404" and no uuid is set.
        if (flashStatu) {
            result.setFlashUuid(flashUuid);
            result.setFlashMsg(activity.getString(R.string.voip_statu_flashing));
            result.setFlashStatu(String.valueOf(0));
        } else {
            result.setFlashStatu(String.valueOf(-404));
        }

        return presenter.saveVoipCall(result);
    }

    @MethodIndexes
    public void onCallClicked(View v) {


        if (phoneNumber != null && PhoneTextUtils.isPhoneWithOptionalZero(phoneNumber)) {

            // 去0操作
            String phoneNoToSend = phoneNumber;
            // Only a 12-character number with a leading 0 is trimmed, e.g. "013812345678" is sent
            // as "13812345678"; an 11-digit number is sent unchanged.
            if (phoneNoToSend.length() == 12 && phoneNoToSend.startsWith("0")) {
                phoneNoToSend = phoneNoToSend.substring(1);
            }
            presenter.startCall(phoneNoToSend, sendCardMarked, new ResultCallback3<String>() {
                @Override
                public void onCancel() {
                    activityOf(CallCardViewModel.this).showLoading();
                }

                @Override
                public void onFailure(ApiError2 error) {
                    activityOf(CallCardViewModel.this).hideLoading();
                    // Appending "" turns a null error message into the text "null" instead of
                    // passing null to the toast.
                    activityOf(CallCardViewModel.this).showToast(error.getMessage() + "");
                }

                @Override
                public void onSuccess(String flashUuid) {
                    activityOf(CallCardViewModel.this).hideLoading();
                    if (sendCardMarkedOf(CallCardViewModel.this)) {
                        activityOf(CallCardViewModel.this).showToast(activityOf(CallCardViewModel.this).getString(R.string.voip_statu_flashing));
                    }

                    // The number and mark are read when the call result arrives, so the record and
                    // the dial use the stored input, not the trimmed number that was sent.
                    createVoipCall(phoneNumberOf(CallCardViewModel.this), flashUuid, sendCardMarkedOf(CallCardViewModel.this));
                    CallHelper.getInstance().callPhoneDirectWithPermission(activityOf(CallCardViewModel.this),
                            phoneNumberOf(CallCardViewModel.this));
                    // Set last, after the record is saved and dialing is requested.
                    setCallInProgress(true);
                }
            });

        } else {
            activity.showToastRes(R.string.phone_invalidate_input_hint);
            PhoneSendHelper.getInstance().playToneFor(21, 80);
        }
    }

    @Override
    public void onPaste() {
        ClipData primaryClip = clipboard.getPrimaryClip();
        if (primaryClip != null) {
            // Only the first clip item's text is used; a missing clip or a non-text item is
            // ignored.
            CharSequence text = primaryClip.getItemAt(0).getText();
            if (text != null) {
                handlePasted(text.toString());
            }
        }
    }

    /**
     * A valid number is taken as it is with a success tone and the card is expanded; otherwise
     * blank input is dropped, the rest is cut down to digits and trimmed, and it is stored with a
     * success or error tone depending on validation.
     */
    public void handlePasted(String phoneNoStr) {
        dismissPopup();

        if (PhoneTextUtils.isPhoneWithOptionalZero(phoneNoStr)) {
            setPhoneNumber(phoneNoStr);

            PhoneSendHelper.getInstance().playToneFor(38, 80);
            PhoneSendHelper.getInstance().vibrate(40);
            if (!isCardExpanded()) {
                setCardExpanded(true);
            }

        } else {
            if (PhoneTextUtils.isBlank(phoneNoStr)) {
                return;
            }
            // Keeps only the digits, e.g. "138-1234-5678" becomes "13812345678".
            String phoneNum = phoneNoStr.replaceAll("[^0-9]", "");
            if (PhoneTextUtils.isBlank(phoneNum)) {
                return;
            }
            // Long digit runs are shortened: over 12 digits with a leading 0 keeps 12, e.g.
            // "0138123456789" gives "013812345678"; any other run of 12 or more keeps 11.
            if (phoneNum.length() >= 12) {
                if (phoneNum.startsWith("0") && phoneNum.length() > 12) {
                    phoneNum = phoneNum.substring(0, 12);
                } else {
                    phoneNum = phoneNum.substring(0, 11);
                }
            }
            if (PhoneTextUtils.isPhoneWithOptionalZero(phoneNum)) {
                setPhoneNumber(phoneNum);

                PhoneSendHelper.getInstance().playToneFor(38, 80);
                PhoneSendHelper.getInstance().vibrate(40);
            } else {
                // An invalid result is still put into the input, with the error tone to mark it.
                setPhoneNumber(phoneNum);
                PhoneSendHelper.getInstance().playToneFor(21, 500);
                PhoneSendHelper.getInstance().vibrate(40);
            }
        }
        // Runs after every non-blank paste, valid or not; the blank cases return before reaching
        // it.
        activity.applyCallMode();
    }

    /**
     * Does nothing when the popup is already open; otherwise it drops 40 px below the trigger
     * view.
     */
    public void showCardPopup(View trigger) {
        if (cardPopup == null) {
            cardPopup = new com.alvilix.app.ui.activity.voip.CallFlashPopup(activity, getUserEntity(), null);
        }
        if (!cardPopup.isShowing()) {
            cardPopup.showAsDropDown(trigger, 0, 40);
        }
    }

    /**
     * Safe to call before the popup exists or while it is closed.
     */
    public void dismissPopup() {
        if (cardPopup != null && cardPopup.isShowing()) {
            cardPopup.dismiss();
        }
    }

    /**
     * Posts a task 100 ms ahead that re-notifies the number and its selection, replacing the
     * earlier stored task.
     */
    public final void scheduleRefresh() {
        if (searchRunnable != null) {
            activity.getFlashHandler().removeCallbacks(refreshRunnable);
        }
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                notifyPropertyChanged(BR.phoneNumber);
                notifyPropertyChanged(BR.phoneSelection);
            }
        };
        activity.getFlashHandler().postDelayed(refreshRunnable, 100);
    }

    /**
     * Fills the adapter with recent calls directly, bypassing listType and the shared list
     * callback; on error the adapter is emptied.
     */
    public final void loadRecentCalls() {
        presenter.queryRecentCalls(new DataCallback<List<PhoneCall>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<PhoneCall> data) {
                callAdapter.setData(data);
            }

            @Override
            public void onError(ApiError2 error) {
                callAdapter.clear();
            }

        });
    }

    /**
     * The static helpers below let anonymous callbacks reach the model's fields and methods
     * through an explicit instance; reloadCalls forwards to loadCalls.
     */
    public static void reloadCalls(CallCardViewModel model, String key) {
        model.loadCalls(key);
    }

    public static boolean sendCardMarkedOf(CallCardViewModel _this) {
        return _this.sendCardMarked;
    }

    public static String phoneNumberOf(CallCardViewModel _this) {
        return _this.phoneNumber;
    }

    public static void refreshCallState(CallCardViewModel viewModel) {
        viewModel.loadCallState();
    }

    public static PhoneCallAdapter2 adapterOf(CallCardViewModel _this) {
        return _this.callAdapter;
    }


    public static int listTypeOf(CallCardViewModel _this) {
        return _this.listType;
    }

    public static CallWithCardActivity activityOf(CallCardViewModel _this) {
        return _this.activity;
    }
}
