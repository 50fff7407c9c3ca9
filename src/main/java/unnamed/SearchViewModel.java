/*
 * Backs a notification-record search screen. It searches by keyword, date range, search condition
 * and taken status, and shows the results through a RecordListAdapter whose listener handles
 * blacklist marks, resend, take-away and detail actions. Each search loads local records first and
 * then queries the server through searchWithDates and fetchRecords; the server callback picks
 * between showing results, prompting a last-four-digits fuzzy search, showing no-result tips or
 * showing the empty view. Bindable getters expose state to the layout, and setters call
 * notifyPropertyChanged so bound views refresh. Photo-based take-away passes through the one-slot
 * takeQueue: a long click enqueues a record and uploadAndTakeAway polls it once the upload
 * succeeds. Flags such as searching, refreshPending and the fuzzy flags carry state between these
 * asynchronous callbacks.
 */
package unnamed;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.main.MainActivity;
import com.alvilix.app.ui.activity.notification.NotificationSendActivity;
import com.alvilix.app.ui.activity.search.SearchV4Activity;
import com.alvilix.app.umenglog.UmengAnalytics;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.date.DateEntity;
import com.alvilix.lib.model.delivery.AddressListEntity;
import com.alvilix.lib.model.notification.OssAuthRspEntity;
import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.alvilix.lib.model.notification.RecordEntity;
import com.alvilix.lib.model.notification.RecordListEntity;
import com.alvilix.lib.model.notification.SendListRespEntity;
import com.alvilix.lib.model.notification.TakeAwayReqEntity;
import com.alvilix.lib.model.notification.TakenTaskEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

/**
 * Acts as presenter for the search activity, calling a PhoneCallPresenter4 model, and also listens
 * for editor actions so the keyboard's search key can start a search.
 */
public class SearchViewModel extends BasePresenter2<PhoneCallPresenter4> implements TextView.OnEditorActionListener {

    /**
     * Number of single-day options added after the three range labels, so dateOptions has 5 + 3 =
     * 8 entries: indices 0–2 are ranges and 3–7 are the days one to five before today.
     */
    public static final int DATE_OPTION_COUNT = 5;
    /**
     * Indexed by condition (0 = number or phone, 1 = number, 2 = last four phone digits);
     * searchTypeKeys lists the matching keys in the same order.
     */
    public static String[] conditionLabels = {"编号/手机号", "编号", "手机后4位"};
    public static String[] searchTypeKeys = {"to_suffix_or_flowcode", "flowcode", "to_suffix"};

    public final RecyclerView.LayoutManager layoutManager;
    public boolean emptyVisible = false;
    public boolean showNoResult = false;
    public boolean phoneMode = false;
    /**
     * Set by resetSearchState after a take-away so the next server result does not switch to the
     * fuzzy prompt; fetchRecords clears it only in its empty-result branch.
     */
    public boolean refreshPending = false;
    /**
     * True after a search whose key looks like a mobile number returned through fetchRecords in a
     * range option (0–2); it shows the fuzzy-search button and the suggestion hint.
     */
    public boolean fuzzyInput = false;
    /**
     * True once searchFuzzy has returned records; setFuzzyInput resets it.
     */
    public boolean fuzzyResult = false;
    /**
     * Derived in updateFuzzyHint from a short or dashed keyword; it takes priority over every
     * other hint.
     */
    public boolean fuzzyHint = false;
    /**
     * Turned on once a single-day option is chosen, so an incomplete phone number in phone mode
     * also clears the input; nothing here turns it off again.
     */
    public boolean clearInputOnError = false;
    /**
     * When true, the next successful fetchRecords clears the keyword and resets this flag, so a
     * search made for a take-away refresh does not leave the phone in the input box.
     */
    public boolean searching = false;
    /**
     * Index into dateOptions; values 0–2 pick a range, while higher values pick a single day and
     * put the screen into phone mode.
     */
    public int timeRange = 0;
    public int condition = 0;
    public boolean searchEnabled = true;
    /**
     * Indexed by takenStatus: 0 = both, 1 = taken, 2 = not taken.
     */
    public String[] takenStatusLabels = {"已取/未取","已取件", "未取件"};
    public int takenStatus = 0;
    /**
     * Filled by initDateOptions and read by applyTimeRange as the label for the chosen position,
     * so any position passed there must be below 8.
     */
    public final String[] dateOptions = new String[DATE_OPTION_COUNT + 3];
    public final SearchV4Activity activity;
    public CharSequence inputText;
    /**
     * Bound to the search box; inputKey below keeps the keyword of the last search started, and it
     * is used for fuzzy hints and searchFuzzy even after the box changes.
     */
    public String keyword;
    public String inputKey;
    public DateEntity startDate;
    public DateEntity endDate;
    public DateEntity customDate;
    public String dateRangeLabel;
    /**
     * Read once at construction; when false, take-away never looks up matching call logs.
     */
    public final boolean callLogEnabled;
    public final RecordListAdapter recordAdapter;
    /**
     * Records whose taken-images screen was opened, keyed by uuid, so updateFileCount can patch
     * their file count when that screen reports back.
     */
    public final Map<String, RecordEntity> recordMap = new HashMap<>();
    /**
     * Capacity 1: at most one photo take-away waits between the long click and the end of the
     * upload; offer fails while one is pending.
     */
    public final BlockingQueue<TakenTaskEntity<RecordEntity>> takeQueue = new ArrayBlockingQueue<>(1);

    @Inject
    public SearchViewModel(PhoneCallPresenter4 model, SearchV4Activity context, @Named("VERTICAL") RecyclerView.LayoutManager layoutManager) {
        super(model);
        this.layoutManager = layoutManager;
        this.activity = context;
        this.callLogEnabled = AppSettings.isTakePackageAllFlag();
        recordAdapter = new RecordListAdapter(model);
        recordAdapter.setListener(new RecordListAdapter.Listener() {
            @Override
            public void onPhoneRemoved(String phone) {
                // Forwards the phone to the activity, which handles the call.
                getActivityOf(SearchViewModel.this).onCallPhone(phone);
            }

            @Override
            public void onItemClick(RecordEntity recordEntity, int position) {
                // Sends the toggled mark (true when the record is not yet blacklisted), then
                // updates the local cache and the adapter's set to match before redrawing.
                MainActivity.sendMarkRequestWithFlag(recordEntity.getPhone(), !recordEntity.isBlackList());
                if (recordEntity.isBlackList()) {
                    PhoneMarkCache.removeBlackMark(recordEntity.getPhone());
                    getRecordAdapterOf(SearchViewModel.this).removeBlackListPhone(recordEntity.getPhone());
                } else {
                    PhoneMarkCache.markBlack(recordEntity.getPhone());
                    getRecordAdapterOf(SearchViewModel.this).addBlackListPhone(recordEntity.getPhone());
                }
                getRecordAdapterOf(SearchViewModel.this).notifyDataSetChanged();
            }

            @Override
            public void onResend(RecordEntity recordEntity) {
                // Resend marks change the selection, so the select-all and resend-button bindings
                // are refreshed; records over their resend limit also get a message.
                notifyPropertyChanged(BR.isAllSelected);
                notifyPropertyChanged(BR.resendEnable);
                if (recordEntity.isResendLimite()) {
                    DialogHelper.showMessage(getActivityOf(SearchViewModel.this), getActivityOf(SearchViewModel.this).getString(R.string.resend_limit_tips));
                }
            }

            @Override
            public void onItemLongClick(RecordEntity recordEntity, int position) {
                // For records that pass this check, take-away goes through a photo: the record is
                // queued and camera permission is requested, and uploadAndTakeAway later polls the
                // queue. If a task is already waiting, the offer fails, a "submitting, try later"
                // toast is shown and the queue is emptied so the next long click can enqueue.
                // Other records go straight to the activity's onTakeAway.
                if (TakeAwayHelper.isNonTakeAwayRecordVisible(recordEntity)) {
                    if (getTakeQueueOf(SearchViewModel.this).offer(new TakenTaskEntity<>(recordEntity, position))) {
                        PhotoUtils.requestCameraPermission(getActivityOf(SearchViewModel.this), null);
                    } else {
                        ToastUtils.showToast(getActivityOf(SearchViewModel.this), "正在提交取件，请稍后再试");
                        getTakeQueueOf(SearchViewModel.this).clear();
                    }
                } else {
                    getActivityOf(SearchViewModel.this).onTakeAway(recordEntity, position);
                }
            }

            @Override
            public void onDetail(RecordEntity recordEntity) {
                if (TakeAwayHelper.openTakenImagesForResultOn(getActivityOf(SearchViewModel.this), recordEntity.getUuid(), recordEntity.getDeliveryDateTime())) {
                    // The record is remembered only when the images screen actually opened,
                    // because only then can a file count come back for it.
                    getRecordMapOf(SearchViewModel.this).put(recordEntity.getUuid(), recordEntity);
                }
            }
        });

        // Runs last, after activity, callLogEnabled and recordAdapter are assigned, because its
        // setters and applyTimeRange read them.
        initData();
    }

    @Bindable
    public String getSearchButtonText() {
        return activity.getString(R.string.home_btn_search);
    }

    public void setEmptyVisible(boolean emptyVisible) {
        this.emptyVisible = emptyVisible;
        notifyPropertyChanged(BR.showEmpty);
    }

    @Bindable
    public boolean isSearchEnabled() {
        return searchEnabled;
    }

    public void setStartDate(DateEntity startDate) {
        this.startDate = startDate;
        notifyPropertyChanged(BR.startDate);
    }

    @Bindable
    public String getConditionLabel() {
        return conditionLabels[condition];
    }

    public void setTakenStatus(int takenStatus) {
        this.takenStatus = takenStatus;
        notifyPropertyChanged(BR.takenStatuStr);
    }

    @Bindable
    public String getDateRangeLabel() {
        // A blank label falls back to the one-week text, the same as dateOptions[0].
        if (PhoneTextUtils.isBlank(dateRangeLabel)) {
            dateRangeLabel = "最近一周";
        }
        return dateRangeLabel;
    }

    public void takeAway(RecordEntity recordEntity, int position) {
        // Plain take-away without a photo, so no image URL is sent.
        submitTakeAway(recordEntity, position, null);
    }

    public void submitTakeAway(RecordEntity recordEntity, int position, String imageUrl) {
        TakeAwayReqEntity request = new TakeAwayReqEntity();
        request.setUuid(recordEntity.getUuid());
        request.setRecordTime(recordEntity.getDeliveryDateTime());
        // Passes the inverse of isTakeAway, so an untaken record is marked taken and a taken one
        // is reverted. On success the list is re-searched by the record's phone through
        // refreshAfterTakeAway.
        model.uploadTakeAwayItem(request, !recordEntity.isTakeAway(), imageUrl, new ResultCallback3<String>() {
            private void showSubmitFailed() {
                getActivityOf(SearchViewModel.this).hideProgress();
                ToastUtils.showToast(getActivityOf(SearchViewModel.this), "提交取件失败，请稍后再试");
            }

            @Override
            public void onCancel() {
                getActivityOf(SearchViewModel.this).postRefreshListOnUi();
            }

            @Override
            public void onFailure(ApiError2 error) {
                // Hiding progress and the failure toast touch views, so they are posted with
                // runOnUiThread.
                getActivityOf(SearchViewModel.this).runOnUiThread(() -> showSubmitFailed());
            }

            @Override
            public void onSuccess(String response) {
                refreshAfterTakeAway(recordEntity);
            }
        });
    }

    @Bindable
    public String getSearchHint() {
        return buildHint(true);
    }

    /**
     * Picks the hint by priority: fuzzyHint, then fuzzyInput with a mobile-like key, then
     * fuzzyResult, then the condition-specific text; phone mode has its own text. Passing false
     * skips the three fuzzy cases, which the blank-keyword toast in search relies on. The
     * substring needs at least four characters; for example, inputKey "13800001234" gives a hint
     * built with "1234".
     */
    public String buildHint(boolean enable) {
        if (fuzzyHint && enable) {
            return activity.getString(R.string.home_search_fuzzy_hint);
        }
        if (fuzzyInput && enable && hasMobileKey()) {
            // hasMobileKey guarantees inputKey has at least four characters here.
            return activity.getString(R.string.home_search_input_fuzzy_hint, inputKey.substring(inputKey.length() - 4));
        }
        if (fuzzyResult && enable) {
            // fuzzyResult is only set true by searchFuzzy, and searchFuzzy runs only after
            // hasMobileKey passed on inputKey.
            return activity.getString(R.string.home_search_input_fuzzy_rst_hint, inputKey.substring(inputKey.length() - 4));
        }
        if (!phoneMode) {
            if (condition == 1) {
                return activity.getString(R.string.home_search_input_1_hint);
            } else if (condition == 2) {
                return activity.getString(R.string.home_search_input_2_hint);
            }
            return activity.getString(R.string.home_search_input_hint);
        }
        return activity.getString(R.string.home_search_input_hint_l);
    }

    @Bindable
    public int getHintColor() {
        if (fuzzyHint) {
            return activity.getContext().getResources().getColor(R.color.text_orange_dark);
        }
        if (fuzzyInput && hasMobileKey()) {
            return activity.getContext().getResources().getColor(R.color.text_orange_dark);
        }
        if (fuzzyResult && recordAdapter.getItemCount() > 0) {
            return activity.getContext().getResources().getColor(R.color.text_orange_dark);
        }
        return activity.getContext().getResources().getColor(R.color.text_hint_color);
    }

    /**
     * Marks the record and every call log with a non-blank uuid as taken in one batch; for
     * example, the record plus two valid calls and one null call gives three entries. Nothing is
     * sent when phoneCalls is null or empty. On success the keyword becomes inputKey and the
     * activity runs a delayed search over start and end.
     */
    public void submitCallTakeAway(RecordEntity recordEntity, int position, List<PhoneCall> phoneCalls, String inputKey, String start, String end) {
        if (phoneCalls != null && phoneCalls.size() > 0) {
            TakeAwayReqEntity record = new TakeAwayReqEntity();
            record.setUuid(recordEntity.getUuid());
            record.setRecordTime(recordEntity.getDeliveryDateTime());
            record.setStatus(true);
            List<TakeAwayReqEntity> recordList = new ArrayList<>();
            recordList.add(record);
            for (PhoneCall phoneCall : phoneCalls) {
                if (phoneCall != null && !PhoneTextUtils.isBlank(phoneCall.getUuid())) {
                    TakeAwayReqEntity record2 = new TakeAwayReqEntity();
                    record2.setUuid(phoneCall.getUuid());
                    record2.setRecordTime(phoneCall.getDate());
                    record2.setStatus(true);
                    recordList.add(record2);
                }
            }

            model.submitTakeAway(recordList, true, new ResultCallback3<String>() {
                @Override
                public void onCancel() {
                    getActivityOf(SearchViewModel.this).showProgress();
                }

                @Override
                public void onFailure(ApiError2 error) {
                    getActivityOf(SearchViewModel.this).hideProgress();
                    getActivityOf(SearchViewModel.this).showMessage("提交取件信息失败");
                }

                @Override
                public void onSuccess(String response) {
                    setKeyword(inputKey, false);
                    // Sets refreshPending so the delayed search's result does not switch to the
                    // fuzzy prompt.
                    resetSearchState();
                    getActivityOf(SearchViewModel.this).runDelayedSearch(inputKey, start, end);
                }
            });
        }
    }

    @Bindable
    public DateEntity getStartDate() {
        return startDate;
    }

    /**
     * Formats the current dates first so they can be passed on. The call log is queried only when
     * callLogEnabled; if matches exist, the activity receives them with the record's phone as the
     * search key, otherwise a plain take-away is submitted.
     */
    public void takeAwayOrConfirm(RecordEntity recordEntity, int position) {
        String start = formatDate(startDate);
        String end = formatDate(endDate);

        List<PhoneCall> phoneCalls = null;
        if (callLogEnabled) {
            phoneCalls = model.queryPhoneCalls(recordEntity.getPhone(), recordEntity.getUuid(), -1, -1);
        }

        if (phoneCalls != null && phoneCalls.size() > 0) {
            activity.onTakeAwayWithCalls(recordEntity, position, phoneCalls, recordEntity.getPhone(), start, end);
        } else {
            takeAway(recordEntity, position);
        }
    }

    @Bindable
    public boolean isActionVisible() {
        // Hidden in phone mode and until the preference check reports ready.
        return !phoneMode && AppSettings.isPreferenceReady();
    }

    /**
     * Resets the other two fuzzy flags so only the new fuzzyInput value drives the hint, button,
     * color and fuzzy-search visibility.
     */
    public void setFuzzyInput(boolean fuzzyInput) {
        this.fuzzyInput = fuzzyInput;
        this.fuzzyResult = false;
        this.fuzzyHint = false;
        notifyPropertyChanged(BR.searchHint);
        notifyPropertyChanged(BR.searchBtnStr);
        notifyPropertyChanged(BR.searchHintColor);
        notifyPropertyChanged(BR.searchBtnBg);
        notifyPropertyChanged(BR.fuzzySearchShow);
    }

    @Bindable
    public String getTakenStatusLabel() {
        return takenStatusLabels[takenStatus];
    }

    /**
     * Uploads the photo at filePath through TakeAwayHelper.requestOssAuth. When the upload
     * succeeds, it completes the take-away for the record waiting in takeQueue.
     */
    public void uploadAndTakeAway(String filePath) {
        DownloadCallback callback = new DownloadCallback() {
            @Override
            public void onCancel() {
                getActivityOf(SearchViewModel.this).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getActivityOf(SearchViewModel.this).hideProgress();
                        ToastUtils.showToast(getActivityOf(SearchViewModel.this), "提交取件失败，请稍后再试");
                    }
                });
            }

            @Override
            public void onStart() {
                getActivityOf(SearchViewModel.this).postRefreshListOnUi();
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(String url) {
                Logger3.info("OssUploadCallback onSuccess :" + url);

                // Polling empties the one-slot queue, so a new long click can enqueue again.
                TakenTaskEntity<RecordEntity> entity = getTakeQueueOf(SearchViewModel.this).poll();
                boolean hasCalls = false;
                if (entity != null && entity.getData() != null && isCallLogEnabledOf(SearchViewModel.this)) {
                    List<PhoneCall> phoneCalls = model.queryPhoneCalls(entity.getData().getPhone(), entity.getData().getUuid(), -1, -1);
                    if (phoneCalls != null && phoneCalls.size() > 0) {
                        hasCalls = true;
                    }
                }
                // No queued record means there is nothing to attach the uploaded image to, so the
                // failure toast is shown on the UI thread.
                if (entity == null) {
                    getActivityOf(SearchViewModel.this).runOnUiThread(() -> showUploadFailed());
                } else {
                    // Submits directly only when isRepeatIndexCheckingConfirmed is false and there
                    // are no matching calls. Otherwise TakeAwayHelper takes over with the image
                    // URL, and the keyword is set to the phone with searching true, so the next
                    // result clears it.
                    if (!AppSettings.isRepeatIndexCheckingConfirmed() && !hasCalls) {
                        submitTakeAway(entity.getData(), entity.getPosition(), url);
                    } else {
                        getActivityOf(SearchViewModel.this).postRefreshViewOnUi();
                        TakeAwayHelper.startTakeAwayFromRecord(getActivityOf(SearchViewModel.this), entity.getData(), entity.getPosition(), url);
                        setKeyword(entity.getData().getPhone(), false);
                        setSearchingOf(SearchViewModel.this, true);
                    }
                }
            }

            private void showUploadFailed() {
                getActivityOf(SearchViewModel.this).hideProgress();
                ToastUtils.showToast(getActivityOf(SearchViewModel.this), "提交取件失败，无对应通知记录");
            }
        };

        TakeAwayHelper.requestOssAuth(filePath, activity, model, callback);
    }

    @Bindable
    public int getCallPermissionVisibility() {
        if (!AppSettings.isPreferenceReady()) {
            // INVISIBLE keeps the view's layout space, unlike GONE.
            return View.INVISIBLE;
        }
        return View.VISIBLE;
    }

    /**
     * Re-searches by the record's phone over the current dates. Setting searching makes
     * fetchRecords clear the keyword afterwards, and resetSearchState suppresses the fuzzy prompt
     * for that result.
     */
    public void refreshAfterTakeAway(RecordEntity recordEntity) {
        String start = formatDate(startDate);
        String end = formatDate(endDate);
        setKeyword(recordEntity.getPhone(), false);
        searching = true;
        resetSearchState();
        fetchRecords(recordEntity.getPhone(), start, end, null);
    }

    public void onViewClick(View view) {
    }

    /**
     * Builds one new recipient per record for the send screen. Each recipient gets a fresh uuid
     * seeded with the current time and the flow code plus the loop index (for example, flow code
     * "A1" on the first and second records gives "A10" and "A11"), and the index alone when there
     * is no flow code. The old uuid, a resend mark and the resend time are kept. An empty or null
     * list only shows a message.
     */
    public void resendRecords(List<RecordEntity> records) {
        if (records != null && records.size() > 0) {
            ArrayList<PhoneCallEntity> recipients = new ArrayList<>();
            int index = 0;
            for (RecordEntity record : records) {
                PhoneCallEntity recipient = new PhoneCallEntity(record);
                if (!PhoneTextUtils.isBlank(record.getFlowCode())) {
                    recipient.setUuid(model.generateFlowCode(System.currentTimeMillis(), record.getFlowCode() + index));
                } else {
                    recipient.setUuid(model.generateFlowCode(System.currentTimeMillis(), String.valueOf(index)));
                }
                recipient.setOldUuid(record.getUuid());
                recipient.setResendMark(true);
                recipient.setResendTime(System.currentTimeMillis());
                recipients.add(recipient);
                ++index;
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("IMPORT_RESEND_PHONES_KEY", recipients);
            bundle.putBoolean("IMPORT_RESEND_RESETADDRESS", true);
            activity.openActivityWithExtras(NotificationSendActivity.class, bundle);
        } else {
            activity.showMessage("请选择要重发的号码");
        }
    }

    public final void initData() {
        // Labels must exist before applyTimeRange reads dateOptions[position].
        initDateOptions();

        long time = System.currentTimeMillis();
        setStartDate(DateUtils.getDateBefore(time, 7));
        setEndDate(DateUtils.toDateEntity(time));

        setEmptyVisible(true);

        // Restores the saved condition and taken status. The time range then always starts at the
        // one-week option, and passing false skips the reload that a user choice would schedule.
        loadSavedConditions();
        applyTimeRange(0, false);

        loadAddressTemplates();
    }

    public void fetchOssToken() {
        // Stores the returned upload authorization with the current user's id, or
        // Constants.DEFAULT_USER_ID when no user is loaded; a null response is only logged.
        model.requestOssAuth(new BaseReqCallback<OssAuthRspEntity>() {
            @Override
            public void onReqSuccess(OssAuthRspEntity response) {
                if (response == null) {
                    Logger3.error("getOssToken error !!");
                } else {
                    String userId = Constants.DEFAULT_USER_ID;
                    if (model.getCurrentUser() != null) {
                        userId = String.valueOf(model.getCurrentUser().getId());
                    }
                    response.setUserId(userId);
                    OssTokenStore.save(getActivityOf(SearchViewModel.this).getApplication(), response, null);
                }
            }
        });
    }

    /**
     * Indices 0–2 hold range labels and the loop fills 3–7 with formatted single days: i = 0 puts
     * the day one day before today at index 3, and i = 4 puts the day five days before at index 7.
     * applyTimeRange computes the same days from the position.
     */
    public final void initDateOptions() {
        dateOptions[0] = "最近一周";
        dateOptions[1] = "最近两周";
        dateOptions[2] = "最近一个月";
        // The remaining entries are the single days before today
        for (int i = 0; i < DATE_OPTION_COUNT; i++) {
            long today = System.currentTimeMillis();
            DateEntity dateEntity = DateUtils.getDateBefore(today, i + 1);
            dateOptions[i + 3] = DateUtils.formatDate(dateEntity.getTime());
        }
    }

    @Bindable
    public boolean getShowNoResult() {
        return showNoResult;
    }

    @Bindable
    public boolean getEmptyVisible() {
        return emptyVisible;
    }

    public void onToggleSelect(View view) {
        // Toggles between selecting all and selecting none, then refreshes the bindings that
        // depend on the selection.
        recordAdapter.selectAll(!recordAdapter.isAllSelected());
        notifyPropertyChanged(BR.isAllSelected);
        notifyPropertyChanged(BR.resendEnable);
    }

    @MethodIndexes(2131297351)
    public void onClickSendAction(View view) {
        activity.showTimeRangeDialog();
        // Opening any filter dialog hides the no-result tips.
        setShowNoResultFlag(false);
    }

    @MethodIndexes(2131296762)
    public void onClickFuzzySearch(View view) {
        // Clears both fuzzy flags before searchFuzzy runs, so the hint returns to normal unless
        // the fuzzy search sets fuzzyResult.
        updateFuzzyHint(false);
        setFuzzyInput(false);
        searchFuzzy();
    }

    /**
     * Stops when the GPS check fails or nothing is selected; otherwise the activity checks the
     * selected records for duplicates.
     */
    public void onClickTakeSelected(View view) {
        if (!PhoneSendHelper.checkGpsEnabled(activity)) {
            return;
        }

        if (recordAdapter.getSelectedItems().size() == 0) {
            return;
        }

        activity.checkDuplicateRecords(recordAdapter.getSelectedItems());
    }

    @MethodIndexes(2131296758)
    public void onClickClearInput(View view) {
        // Clears the keyword and the list through setKeyword, then reopens the keyboard.
        clearInput("");
        activity.showKeyboard();
    }

    /**
     * The search button and the keyboard's search action end here: the typed keyword is searched.
     */
    @MethodIndexes(2131296420)
    public void onClickClose(View view) {
        search();
    }

    @MethodIndexes(2131297345)
    public void onClickSearchTake(View view) {
        // The condition dialog opens only outside phone mode, where searchEnabled is true.
        if(isSearchEnabled()){
            activity.showSearchConditionDialog();
        }
        setShowNoResultFlag(false);
    }

    @MethodIndexes(2131297383)
    public void onClickCallLog(View vie) {
        if(isActionVisible()){
            activity.showTakenDialog();
        }
        setShowNoResultFlag(false);
    }

    @MethodIndexes(2131296853)
    public void onClickCancel(View view) {
        setShowNoResultFlag(false);
    }

    /**
     * Logs the resend count as an analytics event, stops the refresh indicator and resends. After
     * the server returns the sent list, a 500 ms timer uploads it and asks the activity to
     * refresh; an error only disposes the observer.
     */
    public void resendSelected(List<RecordEntity> records) {
        UmengAnalytics.logPhoneCallFailedResend(activity, records.size());
        activity.setRefreshing(false);
        PhoneSendHelper.resendFromRecords(records, model, new SendPhoneCallCallback(activity) {
            @Override
            public void handleSendList(SendListRespEntity rsp) {
                Observable.timer(500L, TimeUnit.MILLISECONDS).subscribe(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long o) {
                        Logger3.info("-------------->>> insertPhoneCallReSendedRspList begin!");
                        SearchViewModel.this.model.uploadSendList(rsp.getSentList(), getPhoneCallRequest());
                        getActivityOf(SearchViewModel.this).requestRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }
        });
    }

    /**
     * Reuses the key of the last started search when there is one; otherwise it searches the
     * current keyword.
     */
    public void searchByInputKey() {
        if (!PhoneTextUtils.isBlank(inputKey)) {
            keyword = inputKey;
        }
        search();
    }

    public void loadSavedConditions() {
        // A missing value defaults to 0, which is the first entry in each label array.
        int stored = FeatureFlags.getInt("SEARCH_CONDITION", 0);
        setCondition(stored);

        int storedTakenStatus = FeatureFlags.getInt("SEARCH_TAKENSTATU", 0);
        setTakenStatus(storedTakenStatus);
    }

    /**
     * A non-null argument sets the flag directly. Null derives it from the keyword: "123" or
     * "12-3" gives true, "13800001234" gives false, and a null keyword gives false. The bindings
     * that depend on the flag are then refreshed.
     */
    public void updateFuzzyHint(Boolean val) {
        if (val != null) {
            this.fuzzyHint = val.booleanValue();
        } else {
            if (keyword != null && (keyword.length() <= 3 || keyword.contains("-"))) {
                this.fuzzyHint = true;
            } else {
                this.fuzzyHint = false;
            }
        }
        notifyPropertyChanged(BR.searchHint);
        notifyPropertyChanged(BR.searchBtnStr);
        notifyPropertyChanged(BR.searchHintColor);
        notifyPropertyChanged(BR.fuzzySearchShow);
    }

    public void updateFileCount(String uuid, int fileCount) {
        // Only records remembered by onDetail are updated; other uuids are ignored.
        RecordEntity entity = recordMap.get(uuid);
        if (entity != null) {
            entity.setFileCount(fileCount);
            recordAdapter.notifyDataSetChanged();
        }
    }

    public void removeFirstTake() {
        // Drops the waiting photo take-away, if any, so the next long click can enqueue.
        takeQueue.poll();
    }

    /**
     * True for a full mobile number or any all-digit key of at least four characters: "5678"
     * passes, "567" does not.
     */
    public final boolean hasMobileKey() {
        return PhoneTextUtils.isMobilePhone(inputKey) ||
                (PhoneTextUtils.isDigitsOnly(inputKey) && inputKey.length() >= 4);
    }

    /**
     * Saves the three indices; loadSavedConditions reads back the condition and the taken status.
     */
    public void saveSearchConditions() {
        FeatureFlags.putInt("SEARCH_TIMERANGE", timeRange);
        FeatureFlags.putInt("SEARCH_CONDITION", condition);
        FeatureFlags.putInt("SEARCH_TAKENSTATU", takenStatus);
    }

    public void searchWithDates(String inputKey, String fromDate, String toDate) {
        // Passes the adapter's current items as the data argument.
        fetchRecords(inputKey, fromDate, toDate, recordAdapter.items);
    }

    /**
     * The server result decides the view. Empty results: a dashed key clears the list. If the list
     * is still empty, a mobile-like key in a range option without a pending refresh turns on the
     * fuzzy prompt; with every filter at its default it shows no-result tips and schedules a
     * refresh; otherwise it shows the empty view. For example, key "13800001234", timeRange 0,
     * refreshPending false and an empty list lead to setFuzzyInput(true). Local items kept from
     * search's first pass hide the empty view.
     */
    public void fetchRecords(String key, String fromDate, String toDate, List<RecordEntity> data) {
        ResultCallback3<RecordListEntity> callback = new ResultCallback3<RecordListEntity>() {
            @Override
            public void onSuccess(RecordListEntity response) {
                getActivityOf(SearchViewModel.this).hideProgress();
                updateFuzzyHint(null);

                if (response == null || response.getRecords() == null || response.getRecords().size() <= 0) {
                    Logger3.info("----------》》search rst is null");
                    if (key.contains("-")) {
                        getRecordAdapterOf(SearchViewModel.this).clear();
                    }
                    if (getRecordAdapterOf(SearchViewModel.this).getItemCount() == 0) {
                        if (hasMobileKeyOf(SearchViewModel.this) && getTimeRangeOf(SearchViewModel.this) <= 2 && !isRefreshPendingOf(SearchViewModel.this)) {
                            setFuzzyInput(true);
                        } else {
                            if (getTimeRangeOf(SearchViewModel.this) == 0 && getConditionOf(SearchViewModel.this) == 0 && getTakenStatusOf(SearchViewModel.this) == 0) {
                                setShowNoResultFlag(true);
                                getActivityOf(SearchViewModel.this).scheduleRefresh();
                            } else {
                                setEmptyVisible(true);
                            }

                        }
                    } else {
                        setEmptyVisible(false);
                    }
                    setRefreshPendingOf(SearchViewModel.this, false);
                } else {
                    // Server records replace whatever the local pass showed.
                    getRecordAdapterOf(SearchViewModel.this).setData(response.getRecords());
                    getActivityOf(SearchViewModel.this).handleRecords(response.getRecords());
                    Logger3.info("----------》》search rst refresh from server[" + response.getRecords().size() + "]");

                    // A mobile-like key still offers the fuzzy prompt when results exist, so
                    // records found by the last four digits can be reached.
                    if (hasMobileKeyOf(SearchViewModel.this) && getTimeRangeOf(SearchViewModel.this) <= 2 && !isRefreshPendingOf(SearchViewModel.this)) {
                        setFuzzyInput(true);
                    }

                    setEmptyVisible(false);
                    getRecordAdapterOf(SearchViewModel.this).notifyDataSetChanged();
                }

                // Ends a searching-flagged search by clearing the keyword, without clearing the
                // list.
                if (isSearchingOf(SearchViewModel.this)) {
                    setKeyword("", false);
                    setSearchingOf(SearchViewModel.this, false);
                }
            }

            @Override
            public void onFailure(ApiError2 error) {
                getActivityOf(SearchViewModel.this).hideProgress();
                // The empty view is shown on failure only when nothing is already listed.
                if (getRecordAdapterOf(SearchViewModel.this).getItemCount() == 0) {
                    setEmptyVisible(true);
                }
                PhoneSendHelper.handleError(getActivityOf(SearchViewModel.this).getActivity(), error);
            }

            @Override
            public void onCancel() {
                notifyPropertyChanged(BR.isAllSelected);
                Logger3.info("----------》》search rst refresh from server start!!");
            }
        };

        // Phone mode queries a single day by customDate and ignores the date strings, condition
        // and taken status; other modes pass all filters.
        if (!phoneMode) {
            model.loadRecordList(key, fromDate, toDate, condition, takenStatus, callback);
        } else {
            model.loadRecordsOnDate(key, customDate, callback);
        }
    }

    public void loadAddressTemplates() {
        // Loads the address templates and only logs success or failure.
        model.loadAddressList(new ResultCallback<AddressListEntity>() {

            @Override
            public void onResult(AddressListEntity ss) {

            }

            @Override
            public void onSuccess(AddressListEntity response) {
                Logger3.info("下载用户模板列表数据成功");
            }

            @Override
            public void onFailure(ApiError2 error) {
                Logger3.error("下载用户模板列表数据失败");
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Without a mobile-like key it falls back to a normal search. Otherwise it queries by the last
     * four digits ("13800001234" → "1234", and "5678" stays as is) plus the taken status, ignoring
     * dates and condition. Results set fuzzyResult and hide the empty view; no results clear the
     * list, show the no-result tips and schedule a refresh.
     */
    public void searchFuzzy() {
        if (!hasMobileKey()) {
            Logger3.error("searchFuzzy failed cause inputKey is not a mobile");
            search();
            return;
        }

        String input = inputKey;
        if (input.length() > 4) {
            input = input.substring(input.length() - 4);
        }

        model.loadRecordsByStatus(input, takenStatus, new BaseReqCallback<RecordListEntity>() {
            @Override
            public void onReqStart() {
                notifyPropertyChanged(BR.isAllSelected);
                getActivityOf(SearchViewModel.this).showProgress();
                Logger3.info("----------》》searchFuzzy start!!");
            }

            @Override
            public void onReqSuccess(RecordListEntity response) {
                getActivityOf(SearchViewModel.this).hideProgress();
                if (response != null && response.getRecords() != null && response.getRecords().size() > 0) {
                    getRecordAdapterOf(SearchViewModel.this).setDataFromServer(response.getRecords());
                    fuzzyResult = true;

                    notifyPropertyChanged(BR.searchHint);
                    notifyPropertyChanged(BR.searchBtnStr);
                    notifyPropertyChanged(BR.searchHintColor);

                    setEmptyVisible(false);
                    Logger3.info("----------》》searchFuzzy success[" + response.getRecords().size() + "]");
                } else {
                    getRecordAdapterOf(SearchViewModel.this).setData(null);
                    setShowNoResultFlag(true);
                    getActivityOf(SearchViewModel.this).scheduleRefresh();
                    Logger3.info("----------》》searchFuzzy success[" + (response != null && response.getRecords() != null ? response.getRecords().size() : 0) + "]");
                }
            }

            @Override
            public void onReqError(ApiError2 error) {
                getActivityOf(SearchViewModel.this).hideProgress();
                if (getRecordAdapterOf(SearchViewModel.this).getItemCount() == 0) {
                    setEmptyVisible(true);
                }
            }
        });
    }

    @Bindable
    public RecordListAdapter getRecordAdapter() {
        return recordAdapter;
    }

    /**
     * A blank keyword only toasts the plain hint. Otherwise the fuzzy state, list and empty view
     * are reset. Outside phone mode, or when the keyword is a mobile number, local records in the
     * date range load first; then, in every callback branch, searchWithDates queries the server.
     * Phone mode forces condition and status to 0.
     */
    public void search() {
        if (PhoneTextUtils.isBlank(keyword)) {
            ToastUtils.showToast(activity.getActivity(), buildHint(false));
        } else {
            updateFuzzyHint(false);
            setFuzzyInput(false);
            setEmptyVisible(true);

            recordAdapter.clear();
            notifyPropertyChanged(BR.isAllSelected);
            String start = formatDate(startDate);
            String end = formatDate(endDate);
            if (!phoneMode || PhoneTextUtils.isMobilePhone(keyword)) {
                activity.hideKeyboard();
                int conditionVal = 0;
                int takenStatusVal = 0;
                if (!phoneMode) {
                    conditionVal = condition;
                    takenStatusVal = takenStatus;
                }

                final String key = keyword;
                // inputKey records the searched key so later hints and searchFuzzy use it even
                // after the input box changes.
                inputKey = key;
                searching = true;
                model.loadRecordsInRange(key, DateUtils.toMillis(startDate), DateUtils.toMillis(endDate), conditionVal, takenStatusVal, new DataCallback<List<RecordEntity>>() {
                    @Override
                    public void onSuccess(List<RecordEntity> data) {
                        setEmptyVisible(false);
                        if (data != null && data.size() > 0) {
                            recordAdapter.setDataWithFlag(data, false);
                            activity.hideProgress();
                            // Reads the keyword at callback time, which can differ from key if the
                            // input changed while loading.
                            searchWithDates(SearchViewModel.this.getKeywordOf(SearchViewModel.this), start, end);
                        } else {
                            recordAdapter.clear();
                            searchWithDates(SearchViewModel.this.getKeywordOf(SearchViewModel.this), start, end);
                        }
                    }

                    @Override
                    public void onError(ApiError2 error) {
                        recordAdapter.clear();
                        searchWithDates(SearchViewModel.this.getKeywordOf(SearchViewModel.this), start, end);
                    }

                    @Override
                    public void onStart() {
                        activity.setRefreshing(false);
                    }
                });
            } else {
                // In phone mode only full mobile numbers are searched: fewer than 11 characters
                // asks for a complete number and may clear the input, and anything else asks for a
                // correct one.
                if (keyword == null || keyword.length() < 11) {
                    activity.showMessage("请输入完整的手机号");

                    if (clearInputOnError) {
                        clearInput("");
                    }
                } else {
                    activity.showMessage("请输入正确的手机号");
                }
            }
        }
    }

    @Bindable
    public int getClearVisibility() {
        // The clear button shows only while there is a keyword.
        if (PhoneTextUtils.isBlank(keyword)) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    public void retrySearch() {
        search();
    }

    /**
     * Returns the record's company only for an authenticated user whose company resolves to a
     * positive id that AppSettings marks as custom-sign; every other case returns "".
     */
    public String getValidCompany(RecordEntity recordEntity) {
        if (recordEntity == null || PhoneTextUtils.isBlank(recordEntity.getCompany())) {
            return "";
        }

        UserEntity userEntity = model.getCurrentUser();
        if (userEntity != null && userEntity.getAuthInfo() != null && userEntity.getAuthInfo().isAuth()) {
            CompanyEntity entity = model.getCompanyEntity(recordEntity.getCompany());
            if (entity != null && entity.getId() > 0 && AppSettings.isCustomSignCompany(entity.getId())) {
                return recordEntity.getCompany();
            }
        }

        return "";
    }

    public final String formatDate(DateEntity date) {
        // Fills the date_format resource with year, month and day as strings; date must not be
        // null.
        return String.format(activity.getActivity().getResources().getString(R.string.date_format),
                String.valueOf(date.getYear()),
                String.valueOf(date.getMonth()),
                String.valueOf(date.getDay()));
    }

    /**
     * These static accessors let the anonymous callbacks above read and write this instance's
     * state.
     */
    public static boolean isSearchingOf(SearchViewModel searchViewModel) {
        return searchViewModel.searching;
    }

    public void setEndDate(DateEntity endDate) {
        this.endDate = endDate;
        notifyPropertyChanged(BR.endDate);
    }

    @Bindable
    public DateEntity getEndDate() {
        return endDate;
    }

    public void setInputText(CharSequence inputText) {
        this.inputText = inputText;
        notifyPropertyChanged(BR.error);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Handles the Done, Search and Send actions, or a hardware Enter key-down event; anything
        // else returns false so the framework handles it.
        if ((actionId != EditorInfo.IME_ACTION_DONE) && (actionId != EditorInfo.IME_ACTION_SEARCH)
                && (actionId != EditorInfo.IME_ACTION_SEND) && (event == null
                || event.getAction() != KeyEvent.ACTION_DOWN || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        // Runs the same search as the button and returns true to consume the event.
        onClickClose(textView);
        return true;
    }

    @Bindable
    public CharSequence getInputText() {
        return inputText;
    }

    public void setPhoneMode(boolean isPhoneMode) {
        phoneMode = isPhoneMode;
        // Phone mode disables the condition selector, and the hint and taken-status bindings
        // change with it.
        setSearchEnabled(!isPhoneMode);
        notifyPropertyChanged(BR.searchHint);
        notifyPropertyChanged(BR.takenStatuEnable);
    }


    public static SearchV4Activity getActivityOf(SearchViewModel searchViewModel) {
        return searchViewModel.activity;
    }

    /**
     * Has the side effect of setting the activity title with the selected count appended, for
     * example "(3)" when three records are selected. It returns whether all records are selected,
     * for the binding.
     */
    @Bindable
    public boolean updateTitle() {
        String title = activity.getContext().getString(R.string.title_activity_search);
        if (recordAdapter.countSelected() > 0) {
            title += "(" + recordAdapter.countSelected() + ")";
        }
        activity.setTitle(title);
        return recordAdapter.isAllSelected();
    }

    public void setKeyword(String keyword, boolean clearList) {
        // Setting the same keyword again never clears the list, so calling clearInput("") twice
        // only clears the list once.
        if (this.keyword != null && this.keyword.equals(keyword)) {
            clearList = false;
        }

        this.keyword = keyword;
        notifyPropertyChanged(BR.keywordsInput);

        notifyPropertyChanged(BR.cleanVisible);
        // When the list is cleared, the empty view replaces it.
        if (recordAdapter != null && clearList) {
            recordAdapter.clear();
            setEmptyVisible(true);
            Logger3.info("setKeywordsInput with cleanList");
        } else {
            Logger3.info("setKeywordsInput without cleanList");
        }
    }

    @Bindable
    public String getKeyword() {
        return keyword;
    }

    public void resetSearchState() {
        // Called before searches that follow a take-away, so their results skip the fuzzy prompt.
        refreshPending = true;
        fuzzyInput = false;
    }

    @Bindable
    public int getFuzzyVisibility() {
        // The fuzzy-search entry shows only while fuzzyInput is on and the last key is still
        // mobile-like.
        if (fuzzyInput && hasMobileKey()) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public void clearInput(String value) {
        setKeyword(value, true);
    }

    public void setCondition(int condition) {
        this.condition = condition;
        notifyPropertyChanged(BR.searchConditionStr);
        notifyPropertyChanged(BR.searchHint);
    }

    public static Map getRecordMapOf(SearchViewModel searchViewModel) {
        return searchViewModel.recordMap;
    }

    public void setSearchEnabled(boolean searchEnabled) {
        this.searchEnabled = searchEnabled;
        notifyPropertyChanged(BR.searchConditionEnable);
    }

    public static boolean isCallLogEnabledOf(SearchViewModel searchViewModel) {
        return searchViewModel.callLogEnabled;
    }

    @Bindable
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public static RecordListAdapter getRecordAdapterOf(SearchViewModel searchViewModel) {
        return searchViewModel.recordAdapter;
    }

    public static String getKeywordOf(SearchViewModel searchViewModel) {
        return searchViewModel.keyword;
    }

    /**
     * Sets the range to the start and end of that single day, which phone-mode searches use.
     */
    public void setCustomDate(DateEntity dateEntity) {
        customDate = dateEntity;
        DateEntity start = DateUtils.getDayStart(customDate);
        setStartDate(start);
        DateEntity end = DateUtils.getDayEnd(customDate);
        setEndDate(end);
        notifyPropertyChanged(BR.searchDateStr);
    }

    public String[] getDateOptions() {
        return dateOptions;
    }

    public void setDateRangeLabel(String dateRangeLabel) {
        this.dateRangeLabel = dateRangeLabel;
        notifyPropertyChanged(BR.searchDateStr);
    }

    public static boolean setFuzzyResultOf(SearchViewModel searchViewModel, boolean fuzzyResult) {
        searchViewModel.fuzzyResult = fuzzyResult;
        return fuzzyResult;
    }

    public static BlockingQueue<TakenTaskEntity<RecordEntity>> getTakeQueueOf(SearchViewModel searchViewModel) {
        return searchViewModel.takeQueue;
    }

    @Bindable
    public boolean hasSelection() {
        return recordAdapter.getSelectedItems().size() > 0;
    }

    public static boolean hasMobileKeyOf(SearchViewModel searchViewModel) {
        return searchViewModel.hasMobileKey();
    }

    public void setTimeRange(int position) {
        // A user choice also schedules a reload.
        applyTimeRange(position, true);
    }

    /**
     * Position 0, 1 or 2 sets now minus 7, 14 or 29 days through today and leaves phone mode.
     * Higher positions select one day, (position − 2) days before today, and enter phone mode:
     * position 3 is yesterday and matches the label dateOptions[3]. Single days also turn
     * fuzzyInput off, and flag decides whether a reload is scheduled.
     */
    public void applyTimeRange(int position, boolean flag) {
        long now = System.currentTimeMillis();
        if (position == 0) {
            setStartDate(DateUtils.getDateBefore(now, 7));
            setEndDate(DateUtils.toDateEntity(now));
            setPhoneMode(false);
        } else if (position == 1) {
            setStartDate(DateUtils.getDateBefore(now, 14));
            setEndDate(DateUtils.toDateEntity(now));
            setPhoneMode(false);
        } else if (position == 2) {
            setStartDate(DateUtils.getDateBefore(now, 29));
            setEndDate(DateUtils.toDateEntity(now));
            setPhoneMode(false);
        } else {
            DateEntity date = DateUtils.getDateBefore(System.currentTimeMillis(), (position + 1) - 3);
            setCustomDate(date);
            setPhoneMode(true);
            clearInputOnError = true;
        }
        timeRange = position;
        if (position > 2) {
            setFuzzyInput(false);
        }
        setDateRangeLabel(dateOptions[position]);
        if (flag) {
            activity.scheduleReload();
        }
    }


    public static int getTimeRangeOf(SearchViewModel searchViewModel) {
        return searchViewModel.timeRange;
    }

    @Bindable
    public int getButtonBackgroundRes() {
        return R.drawable.btn_blue_corner_selector;
    }

    public static boolean isRefreshPendingOf(SearchViewModel searchViewModel) {
        return searchViewModel.refreshPending;
    }

    public static boolean setSearchingOf(SearchViewModel searchViewModel, boolean searching) {
        searchViewModel.searching = searching;
        return searching;
    }

    public static int getConditionOf(SearchViewModel searchViewModel) {
        return searchViewModel.condition;
    }

    public void setShowNoResultFlag(boolean flag) {
        // Showing the no-result tips hides the empty view, so the two never show together.
        if (flag) {
            setEmptyVisible(false);
        }
        showNoResult = flag;
        notifyPropertyChanged(BR.showConditionTips);
    }

    public static int getTakenStatusOf(SearchViewModel searchViewModel) {
        return searchViewModel.takenStatus;
    }

    public static boolean setRefreshPendingOf(SearchViewModel searchViewModel, boolean refreshPending) {
        searchViewModel.refreshPending = refreshPending;
        return refreshPending;
    }
}
