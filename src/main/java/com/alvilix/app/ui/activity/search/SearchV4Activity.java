/*
 * Runs the record search screen. The activity turns search results and user picks into dialogs,
 * and hands every decision back to the injected SearchViewModel. The inherited handler debounces
 * work: requestRefresh, scheduleReload and scheduleRefresh drop any pending message of their kind
 * before posting a fresh one, and handleMessage later routes the message to the view model.
 * onCreate either runs a search on the SEARCH_KEYWORD extra or opens the keyboard after a delay.
 * It also subscribes to push-info and blacklist streams that feed toasts and the record adapter.
 * Results from child screens arrive in onActivityResult. Image-count updates come back with the
 * same extras that TakenImgManageActivity.finish sets.
 */
package com.alvilix.app.ui.activity.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIRefreshActivity;
import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.notification.RecordEntity;
import com.alvilix.lib.util.WeakHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import unnamed.ActivityCallbacks;
import unnamed.ActivitySearchV4Binding;
import unnamed.AppSettings;
import unnamed.BasePresenter;
import unnamed.CallHelper;
import unnamed.DialogHelper;
import io.reactivex.functions.Function;
import unnamed.PhoneMarkCache;
import unnamed.PhoneSendHelper;
import unnamed.PhoneTextUtils;
import unnamed.PhotoUtils;
import unnamed.PushMessage2;
import unnamed.RecordUploader;
import unnamed.RxBus;
import unnamed.SearchCallbacks;
import unnamed.SearchViewModel;
import unnamed.TakeAwayHelper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import android.os.AsyncTask;

public class SearchV4Activity extends BaseDIRefreshActivity implements SearchCallbacks, WeakHandler.MessageCallback {

    /**
     * When this message fires, the no-result flag is cleared. scheduleRefresh posts it only while
     * that flag is shown.
     */
    public static final int MSG_REFRESH_RECORDS = 300001;
    /**
     * When this message fires, the search is run again with the current input key. scheduleReload
     * posts it.
     */
    public static final int MSG_RELOAD_LIST = 600001;

    public EditText searchEditText;

    @Inject
    public SearchViewModel searchPresenter;

    private void onTimeRangeSelected(DialogInterface dialog, int which) {
        // The dialog is dismissed here by hand, and changing the time range does not schedule a
        // reload, unlike the other two pickers.
        dialog.dismiss();
        this.searchPresenter.setTimeRange(which);
    }

    private void onTakenStatusSelected(DialogInterface dialog, int which) {
        this.searchPresenter.setTakenStatus(which);
        // A new taken status always triggers a debounced search reload.
        scheduleReload();
    }

    /**
     * Removes duplicate records off the UI thread, then asks the user whether to resend the
     * remaining ones. Only the first record per key is kept, and the flags are computed from kept
     * records only.
     */
    public void checkDuplicateRecords(final List<RecordEntity> records) {
        new AsyncTask<Void, Void, List<RecordEntity>>() {
            public boolean hasTakeAway = false;
            public boolean hasMultiPlace = false;

            @Override
            public List<RecordEntity> doInBackground(Void... voidArr) {
                List entities = new ArrayList();
                Set<String> phoneSet = new HashSet();
                long deliveryPlaceId = -1;
                for (RecordEntity record : records) {
                    // records are unique per phone, delivery place and flow code
                    String phoneId = record.getPhone() + "_" + record.getDeliveryPlaceId();
                    if (!PhoneTextUtils.isBlank(record.getFlowCode())) {
                        phoneId = phoneId + "_" + record.getFlowCode();
                    }
                    if (!phoneSet.contains(phoneId)) {
                        phoneSet.add(phoneId);
                        entities.add(record);
                        if (record.isTakeAway()) {
                            this.hasTakeAway = true;
                        }
                        // Place ids of 0 or below are ignored. The flag turns on at the first kept
                        // record whose positive place id differs from the first positive one seen,
                        // and it never turns off.
                        if (!this.hasMultiPlace && record.getDeliveryPlaceId() > 0) {
                            if (deliveryPlaceId <= 0) {
                                deliveryPlaceId = record.getDeliveryPlaceId();
                            } else if (deliveryPlaceId != record.getDeliveryPlaceId()) {
                                this.hasMultiPlace = true;
                            }
                        }
                    }
                }
                return entities;
            }

            @Override
            public void onPostExecute(final List<RecordEntity> total) {
                // With no records left, no dialog is shown.
                if (total != null && total.size() != 0) {
                    RecordEntity entity = total.get(0);
                    String place = entity.getPlaceName() != null && !PhoneTextUtils.isBlank(entity.getPlaceName()) ? entity.getPlaceName() : "";
                    // A company is looked up from the first record only when all kept records
                    // share one delivery place. Otherwise the dialog gets an empty string.
                    String company = !this.hasMultiPlace ? SearchV4Activity.this.searchPresenter.getValidCompany(entity) : "";
                    PhoneSendHelper.showResendDialog(SearchV4Activity.this, this.hasMultiPlace, this.hasTakeAway, place, company, total.size(), new PhoneSendHelper.ResendCallback() {
                        @Override
                        public void onResend() {
                            // Both choices pass the whole de-duplicated list. Cancel does nothing.
                            SearchV4Activity.this.searchPresenter.resendSelected(total);
                        }

                        @Override
                        public void onConfirm() {
                            SearchV4Activity.this.searchPresenter.resendRecords(total);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
        }.execute();
    }

    public void showTakenDialog() {
        DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(this);
        builder.setTitle(Html.fromHtml(getString(R.string.dialog_taken_title)));
        builder.setItems(this.searchPresenter.takenStatusLabels, (dialog, which) -> onTakenStatusSelected(dialog, which));
        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * When confirm is true, the page closes after either choice. When it is false, only the
     * purchase choice has an effect, which is opening VipInfoActivity.
     */
    public void showVipPrompt(int day, final boolean confirm) {
        PhoneSendHelper.showBuyDialog(this, day, confirm, new PhoneSendHelper.ConfirmCallback() {
            @Override
            public void onCancel() {
                if (confirm) {
                    SearchV4Activity.this.closePage();
                }
            }

            @Override
            public void onConfirm() {
                SearchV4Activity.this.openActivity(VipInfoActivity.class);
                if (confirm) {
                    SearchV4Activity.this.closePage();
                }
            }
        });
    }

    @Override
    public void onVibrate(long duration) {
        PhoneSendHelper.getInstance().vibrate(duration);
    }

    @Override
    public void onTakeAway(final RecordEntity record, final int phoneNumber) {
        // A record that is already taken away first goes through the cancel dialog. The take-away
        // call runs only from that dialog's onStop callback.
        if (record.isTakeAway()) {
            TakeAwayHelper.showTakeAwayCancelDialog(this, new ActivityCallbacks() {
                @Override
                public void onStart() {
                }

                @Override
                public void onStop() {
                    SearchV4Activity.this.searchPresenter.takeAway(record, phoneNumber);
                }
            });
        } else {
            // Records not yet taken away go straight to the view model, with no dialog.
            this.searchPresenter.takeAwayOrConfirm(record, phoneNumber);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public void showResultStatus(int success, int failure) {
        PhoneSendHelper.showPartialSuccessDialog(this, success, failure);
    }

    @Override
    public void hideKeyboard() {
        super.hideKeyboard();
        // Clearing focus does not reset the search flags, because the focus listener set in
        // onCreate acts only when focus is gained.
        this.searchEditText.clearFocus();
    }

    public void showRecordsDialog(List<RecordEntity> records, String title, int count, boolean isResend) {
        // Null or empty input shows nothing. The dialog is given the list size as its count.
        if (records != null && records.size() != 0) {
            PhoneSendHelper.createSendErrorDialog(this, title, isResend, records.size(), true, null);
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return this.searchPresenter;
    }

    @Override
    public void finish() {
        // The search conditions are saved before the keyboard is hidden and the activity closes,
        // so they persist on every exit path.
        this.searchPresenter.saveSearchConditions();
        hideKeyboard();
        super.finish();
    }

    @Override
    public void onCallPhone(String phoneNumber) {
        CallHelper.getInstance().callPhoneWithPermission(this, phoneNumber);
    }

    @Override
    public void onPlayTone(int duration, int intervalMs) {
        PhoneSendHelper.getInstance().playToneFor(duration, intervalMs);
    }

    @Override
    public void handleMessage(Message msg) {
        // The superclass sees every message first. Message 200001 from requestRefresh matches no
        // case here, so only super.handleMessage acts on it.
        super.handleMessage(msg);
        switch (msg.what) {
            case 1000:
                // Posted 500 ms after onCreate when no keyword was passed. showKeyboard also
                // focuses the input, which fires the focus listener.
                showKeyboard();
                return;
            case MSG_REFRESH_RECORDS /*300001*/:
                this.searchPresenter.setShowNoResultFlag(false);
                return;
            case MSG_RELOAD_LIST /*600001*/:
                this.searchPresenter.searchByInputKey();
                return;
            default:
                return;
        }
    }

    @Override
    public void refreshData() {
        this.searchPresenter.retrySearch();
    }

    public void postRefreshListOnUi() {
        // Lets background callers show the progress view safely, because the call is posted to the
        // UI thread.
        runOnUiThread(this::showProgress);
    }

    @Override
    public void onTakeAwayWithCalls(final RecordEntity record, final int count, final List<PhoneCall> calls, final String phoneNumber, final String date, final String time) {
        // The message shows how many calls are attached. onStart takes the record away directly,
        // while onStop submits it together with the call details.
        DialogHelper.showConfirm(this, getString(R.string.dialog_takepackge_title), getString(R.string.dialog_takepackge_content_count_format, new Object[]{String.valueOf(calls.size())}), true, new ActivityCallbacks() {
            @Override
            public void onStart() {
                SearchV4Activity.this.searchPresenter.takeAway(record, count);
            }

            @Override
            public void onStop() {
                SearchV4Activity.this.searchPresenter.submitCallTakeAway(record, count, calls, phoneNumber, date, time);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After request 6, the search state is reset and a debounced refresh is requested.
        if (requestCode == 6) {
            this.searchPresenter.resetSearchState();
            requestRefresh();
        } else if (requestCode == 2001) {
            // Result data may be null, for example when the child returns no intent. In that case
            // the file count stays unchanged.
            if (data != null) {
                String imgUuid = data.getStringExtra("IMAGE_UUID");
                this.searchPresenter.updateFileCount(imgUuid, data.getIntExtra("IMAGE_COUNT", 0));
            }
        } else {
            // Any other request code is treated as a photo result. A photo that comes back is
            // uploaded as part of the take-away; a failure drops the first pending take.
            PhotoUtils.onActivityResult(this, requestCode, resultCode, data, new PhotoUtils.PhotoCallback() {
                @Override
                public void onSuccess(String content) {
                    SearchV4Activity.this.searchPresenter.uploadAndTakeAway(content);
                }

                @Override
                public void onFailure() {
                    SearchV4Activity.this.searchPresenter.removeFirstTake();
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySearchV4Binding binding = (ActivitySearchV4Binding) bindContentView(R.layout.activity_search_v4);
        binding.setViewModel(this.searchPresenter);
        this.searchEditText = binding.contentSearch.inputEdit;
        String keyword = getIntent().getStringExtra("SEARCH_KEYWORD");
        // With no keyword, the screen waits for input and opens the keyboard after 500 ms. With a
        // keyword, it fills the input, puts the cursor at the end and starts a refresh at once.
        if (PhoneTextUtils.isBlank(keyword)) {
            getWindow().setSoftInputMode(32);
            this.handler.sendEmptyMessageDelayed(1000, 500);
        } else {
            this.searchPresenter.setKeyword(keyword, true);
            this.searchEditText.setText(keyword);
            this.searchEditText.setSelection(keyword.length());
            this.searchPresenter.resetSearchState();
            requestRefresh();
        }
        this.searchEditText.setOnEditorActionListener(this.searchPresenter);
        this.searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus clears the no-result view and fuzzy-input mode so that the user
                // can type afresh.
                if (hasFocus) {
                    SearchV4Activity.this.searchPresenter.setShowNoResultFlag(false);
                    SearchV4Activity.this.searchPresenter.setFuzzyInput(false);
                    SearchV4Activity.this.searchPresenter.updateFuzzyHint(Boolean.valueOf(false));
                }
            }
        });
        observeInfoEvents();
        restoreSearchHistory();
        // The OSS token is fetched up front only when take-package photos are active, so uploads
        // from onActivityResult have it ready.
        if (AppSettings.isTakePackagePhotoActive()) {
            this.searchPresenter.fetchOssToken();
        }

        if (!AppSettings.isPreferenceReady()) {
            this.searchPresenter.setTakenStatus(0);
        }
        startTipsBlink();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PhotoUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Both tip views share one alpha animation that fades from 0.1 to 1.0 over one second and
     * repeats without end. The null checks allow layouts that lack either view.
     */
    public final void startTipsBlink() {
        Animation animation = new AlphaAnimation(0.1F, 1.0F);
        animation.setDuration(1000L);
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.RESTART);
        if (this.findViewById(R.id.txv_tips_1) != null) {
            this.findViewById(R.id.txv_tips_1).setAnimation(animation);
        }
        if (this.findViewById(R.id.txv_tips_2) != null) {
            this.findViewById(R.id.txv_tips_2).setAnimation(animation);
        }
        animation.start();
    }

    public void postRefreshViewOnUi() {
        runOnUiThread(this::refreshView);
    }

    @SuppressLint({"CheckResult"})
    public void handleRecords(List<RecordEntity> records) {
        // When the blacklist is off, the adapter is simply refreshed. When it is on, the records
        // are uploaded and the adapter is not refreshed here.
        if (!AppSettings.isBlacklistEnabled()) {
            this.searchPresenter.getRecordAdapter().refresh();
        } else {
            RecordUploader.upload(records);
        }
    }

    @SuppressLint({"CheckResult"})
    public void observeInfoEvents() {
        RxBus.getInstance().observe(this, PushMessage2.class).filter(new Predicate<PushMessage2>() {
            @Override
            public boolean test(PushMessage2 pushMessage) throws Exception {
                // Only push messages of type 600002 pass through.
                return pushMessage != null && pushMessage.getType() == 600002;
            }
        }).map(new Function<PushMessage2, JSONObject>() {
            @Override
            public JSONObject apply(PushMessage2 pushMessage) {
                // A blank message maps to an empty object, so info is null below and no toast is
                // shown.
                return (pushMessage == null || PhoneTextUtils.isBlank(pushMessage.getMessage())) ? new JSONObject() : JSON.parseObject(pushMessage.getMessage());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<JSONObject>() {
            @Override
            public void accept(JSONObject jsonObject) {
                String info = jsonObject.getString("info");
                if (!PhoneTextUtils.isBlank(info)) {
                    SearchV4Activity.this.showToast(info);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
                SearchV4Activity.this.showToast("标记失败");
            }
        });
    }

    @Override
    public void requestRefresh() {
        // Removing first and then posting collapses bursts of calls. Three calls 40 ms apart
        // produce one message, 100 ms after the last call.
        this.handler.removeMessages(200001);
        this.handler.sendEmptyMessageDelayed(200001, 100);
    }

    @SuppressLint({"CheckResult"})
    public void restoreSearchHistory() {
        PhoneMarkCache.observeMarkSearch(this, 600003, new Consumer<Set<String>>() {
            @Override
            public void accept(Set<String> value) {
                // Each set emitted under key 600003 replaces the adapter's blacklist.
                SearchV4Activity.this.searchPresenter.getRecordAdapter().setBlackList(value);
            }
        });
    }

    public void scheduleReload() {
        // Same debounce as requestRefresh, with the reload message and a 100 ms delay.
        this.handler.removeMessages(600001);
        this.handler.sendEmptyMessageDelayed(600001, 100);
    }

    public void scheduleRefresh() {
        this.handler.removeMessages(300001);
        // The pending clear is always cancelled, but it is re-posted only while no-result is
        // showing. The view then hides 3 s after the last call.
        if (this.searchPresenter.getShowNoResult()) {
            this.handler.sendEmptyMessageDelayed(300001, 3000);
        }
    }

    public void runDelayedSearch(final String searchKeyword, final String searchPhone, final String merchantId) {
        // This post is not debounced, so every call runs its own fetch 200 ms later.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SearchV4Activity.this.searchPresenter.fetchRecords(searchKeyword, searchPhone, merchantId, null);
            }
        }, 200L);
    }

    public void showSearchConditionDialog() {
        DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(this);
        builder.setTitle(Html.fromHtml(getString(R.string.dialog_searchcondition_title)));
        builder.setItems(SearchViewModel.conditionLabels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Choosing a condition stores it and schedules a debounced reload, the same as the
                // taken-status picker.
                SearchV4Activity.this.searchPresenter.setCondition(which);
                SearchV4Activity.this.scheduleReload();
            }
        });
        builder.setCancelable(true);
        builder.create().show();
    }

    public void showTimeRangeDialog() {
        DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(this);
        builder.setTitle(Html.fromHtml(getString(R.string.dialog_timerange_title)));
        builder.setItems(this.searchPresenter.getDateOptions(), (dialog, which) -> onTimeRangeSelected(dialog, which));
        builder.setCancelable(true);
        builder.create().show();
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.searchEditText.getContext().getSystemService("input_method");
        // Focus is requested only when the input method service is available.
        if (imm != null) {
            this.searchEditText.requestFocus();
            imm.showSoftInput(this.searchEditText, 0);
        }
    }
}
