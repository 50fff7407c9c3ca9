/*
 * Drives a scan-and-send screen that takes phone numbers either one at a time (single-send) or
 * into a scanned list capped at 500 entries (batch), caching them through ScanSendModel.
 * onPhoneInput routes each input; single-send goes handleInputPhone → sendBySingleInput →
 * sendSingle → sendPhoneCallsBatch → sendPhoneCallReq, and the PhoneCallSendCallback made there
 * later calls saveSendRspState, which stores the matched calls on an io thread. Batch input goes
 * onPhoneScanned → addPhoneCall with duplicate checks, and sendAllScanned hands the editable
 * entries back in a bundle. sendConfig is shared mutable state: PhoneSendHelper adjusts it and
 * model.saveSendConfig persists it. The static accessors at the end let the callback classes read
 * and write the presenter's fields.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.notification.NotificationSendScan2Activity;
import com.alvilix.app.umenglog.UmengAnalytics;
import com.alvilix.lib.model.SendConfigEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.alvilix.lib.model.notification.PhoneCallReqEntitiy;
import com.alvilix.lib.model.notification.SendRespEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.observers.DisposableObserver;
import androidx.databinding.Bindable;
import androidx.annotation.IntRange;

public class SendScanPresenter extends BasePresenter4<ScanSendModel>
        implements LifecycleAware {
    public PhoneCallView2 view;//接收view
    /**
     * Set by deletePhoneCall; the next onPhoneChanged callback clears it and returns without
     * touching the list or the cache.
     */
    public boolean busy = false;
    /**
     * Copied from the send flag when a request is ready; in sendSingle, true together with no free
     * sends left (AppSettings.getFreeLeft() < 1) routes the number to the confirmation dialog.
     */
    public boolean manualMode = false;
    /**
     * The batch list shown by the screen; init creates it, so it is non-null after construction.
     */
    public PhoneCallList phoneCalls;
    public SendConfigEntity sendConfig;//发送配置
    public AddressEntity address;//选择收件地址
    public String inputPhone;
    /**
     * Read only in single-send mode, where true makes each input finish the screen with a
     * one-entry import bundle instead of sending it.
     */
    public boolean importMode;//是否批量模式
    public long lastTime;
    /**
     * Written by PhoneCallSendCallback from each successful response and passed to the buy dialog.
     */
    public int remainingCount;//剩余条数
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Cache for getCompany, looked up again when the address's company name changes.
     */
    public CompanyEntity company = null;//选择的寄件单位
    /**
     * Gates onPhoneInput: while it is true, every input is dropped.
     */
    public boolean paused;
    /**
     * Kept apart from paused: isPaused reports this field, while setPaused and setPauseStatus both
     * drive the same pause mark on the view.
     */
    public boolean pauseStatus = false;//是否在处理逻辑中
    @Inject
    public SendScanPresenter(ScanSendModel model, NotificationSendScan2Activity view,
                             @Named("VERTICAL") RecyclerView.LayoutManager layoutManager) {
        super(model);

        // All wiring happens in init, which accepts the view through the PhoneCallView2 interface.
        init(model, view, layoutManager);
    }

    @Bindable
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Must run before any input is handled: it creates phoneCalls, attaches the list listener and
     * makes sure sendConfig is non-null.
     */
    public void init(ScanSendModel model, PhoneCallView2 view, RecyclerView.LayoutManager layoutManager) {
        this.view = view;
        this.layoutManager = layoutManager;

        phoneCalls = new PhoneCallList();
        phoneCalls.setListener(new PhoneCallList.PhoneCallListListener() {
            @Override
            public void onPhoneChanged(String phone, int position) {
                    // Swallows the one change callback that follows a deletion, and resets the
                    // flag.
                    if (busy) {
                        busy = false;
                        return;
                    }
                    // An edit is written to the list first, then to the cache, and then the
                    // send-enabled binding is refreshed.
                    phoneCalls.updatePhone(position, phone);
                    model.updateCachedCall(phoneCalls.getItem(position));
                    notifyPropertyChanged(BR.sendEable);
            }

            @Override
            public void onFlowCodeChanged(String phone, int position) {
                // Flow code edits are checked only when the config uses indexed codes.
                if (getSendConfig().isWithIndex()) {
                    // 按时间批次
                    if (!updatePhoneCall3(null,phone,phoneCalls.getItem(position))) {
                        // With a single entry there is no neighbour to check continuity against.
                        if (phoneCalls.getCount() > 1) {
                            String flowCodeNextOrPrev = "";
                            // Neighbour choice: the last entry is compared with the one before it,
                            // falling back to the one after when that is null; any other entry is
                            // compared with the one after. Example: with 3 entries, an edit at
                            // position 2 uses item 1, and an edit at position 0 also uses item 1.
                            if(position >=phoneCalls.getCount()-1){//如果删除的是最后一个
                                if(phoneCalls.getItem(position-1)!=null){
                                    flowCodeNextOrPrev = phoneCalls.getItem(position-1).getFlowCode();
                                }else {
                                    if(phoneCalls.getItem(position+1)!=null){
                                        flowCodeNextOrPrev = phoneCalls.getItem(position+1).getFlowCode();
                                    }
                                }
                            }else {
                                if(phoneCalls.getItem(position+1)!=null){
                                    flowCodeNextOrPrev = phoneCalls.getItem(position+1).getFlowCode();
                                }
                            }
                            PhoneSendHelper.checkFlowCodeContinuity(view.getActivity(),phone,flowCodeNextOrPrev);
                        }
                    }
                }
            }

            @Override
            public void onItemClick(PhoneCall callData, int position) {
                view.showDeleteDialog(callData,position);
            }
        });

        sendConfig = model.getSendConfig();
        // Without a stored config, a default one with indexing off is used, so sendConfig is never
        // null after init.
        if (sendConfig == null) {
            sendConfig = new SendConfigEntity();
            sendConfig.setWithIndex(false);
        }

        // Flow codes can be edited by hand only when the config has no tail or header.
        phoneCalls.setFlowCodeEditable(!PhoneSendHelper.hasTailOrHeader(sendConfig));
    }

    // true once the count reaches 10 or ten minutes have passed since the stored send time
    public final boolean isScanTimedOut(int timeout) {
        long start = model.getLastSendTime();
        long now = System.currentTimeMillis();
        // Example: sendSingle passes 1, so only the elapsed time decides; with the last send 11
        // minutes ago, 660000 ms ≥ 600000 ms and the result is true.
        return !(timeout < 10 && now - start < 10 * 60 * 1000);
    }

    /**
     * Checks run in order: address, then phone, then send type. Each failure sets a title and
     * stops, and the first two also play a short error tone.
     */
    public void sendSingle(PhoneCall phone) {
        if (address == null) {
            view.setTitleRes(R.string.delivery_choose_title);
            PhoneSendHelper.getInstance().playToneFor(21, 80);
            return;
        } else if (phone == null) {
            view.setTitleRes(R.string.phone_scan_single_empty);
            PhoneSendHelper.getInstance().playToneFor(21, 80);
            return;
        }
        if (getSendType() == -1) {
            view.setTitleRes(R.string.send_type_msg);
            return;
        }
        // Any of these shows the confirmation dialog instead of sending: ten or more minutes since
        // the last send, a config that requires a manual mark, or manual mode with no free sends
        // left.
        if (isScanTimedOut(1)
                || sendConfig.isSingleSendManhandMark()
                || (manualMode && AppSettings.getFreeLeft() < 1)) {
            view.showPhoneCallDialog(phone);
            return;
        }
        // The current manualMode is passed through, and it is stored again when the request is
        // ready.
        sendPhoneCallsBatch(phone, manualMode);
    }


    public void setAddress(AddressEntity address) {
        this.address = address;
    }

    public void setSendConfig(SendConfigEntity sendConfig) {
        if (sendConfig != null)
            this.sendConfig = sendConfig;
    }

    /**
     * 单号发送
     *
     * @param flowCode 手机号码
     */

    public void sendBySingleInput(String flowCode) {

        Logger3.info("sendNotificationBySingle inputSaveAuto phoneNum="
                + flowCode);

        // Builds the call: its phone, the sender from the current user, an indexed flow code when
        // enabled, a uuid, a type, an address and fixed group ids.
        PhoneCall phoneCall = new PhoneCall();
        phoneCall.setPhone(flowCode);
        phoneCall.setPhoneFrom(null != model.getUser() ? model.getUser().getPhone() : null);

        //是否需要补收件码 签收码有批次的情况下 补上
        if (sendConfig.isWithIndex()) {
            // Index offset 0 takes the current index; the index is advanced only after the send
            // attempt below.
            String flowCodeInput = PhoneSendHelper.buildFlowCodeWithIndex(sendConfig, 0);
            phoneCall.setFlowCode(flowCodeInput);
        }

        //如果编号为空 签收码为1 当天的

        String code = PhoneTextUtils.isBlank(phoneCall.getFlowCode()) ? "1" : phoneCall.getFlowCode();
        // The uuid combines the current time with the flow code, or "1" when the code is blank;
        // savePhoneCallsSendState later matches responses by this uuid.
        phoneCall.setUuid(model.createUuid(System.currentTimeMillis(), code));

        PhoneSendHelper.resetPhoneCall(phoneCall, null, null != model
                .getUser() ? model.getUser().getPhone() : null);

        // 设置短信类型
        if (getSendType() != -1) {
            phoneCall.setType(getSendType());
        }

        // 设置地址id
        if (null != address) {
            // Copies the selected AddressEntity into an Address.
            phoneCall.setAddress(new Address(address));
        }

        phoneCall.setGroupId(-2000L);
        phoneCall.setPrestoreGroupId(-1L);
        phoneCall.setDate(new java.util.Date(System.currentTimeMillis()));
        sendSingle(phoneCall);
        // 更新收件码
        if (sendConfig.isWithIndex()) {
            // Runs after sendSingle returns, even when a check there stopped the send or a dialog
            // was shown instead.
            PhoneSendHelper.increaseIndexByMarkOrder(view.getActivity(), sendConfig);
        }
    }


    /**
     * Data-binding click handler; the View argument is not read.
     */
    public void onSendClicked(View view) {
        sendAllScanned();
    }

    /**
     * Only asks the view to confirm; nothing is cleared here.
     */
    public void onClearClicked(View view) {
        this.view.confirmClear();
    }
    /**
     * 发送逻辑
     */
    public void sendPhoneCallsBatch(PhoneCall phoneCall, boolean f) {
        UmengAnalytics.logPhoneCallLocal(view.getActivity(), true, 1);
        final Integer bupType = PhoneSendHelper.getBupType(sendConfig);
        // The request always holds exactly one call.
        final List<PhoneCall> calls = new ArrayList<>();
        calls.add(phoneCall);
        int sendType = getSendType();
        // address must be non-null here; sendSingle checks it before calling.
        PhoneSendHelper.sendPhoneGroupSend(calls, sendType,
                bupType, address.getDeliveryPlaceId(),f,
                new PhoneSendHelper.RequestCallback() {
                    @Override
                    public void onRequestReady(PhoneCallReqEntitiy reqEntity) {
                        // Recorded only once the request is ready, so the flag reflects the last
                        // request that was built.
                        manualMode = f;
                        // A null request means it could not be built; the user sees a low-memory
                        // toast and nothing is sent.
                        if (null != reqEntity) {
                            sendPhoneCallReq(reqEntity, calls);
                        } else {
                            ToastUtils.showToast(SendScanPresenter.this.view.getActivity(), "手机内存不足，请清理内存以后重试");
                        }
                    }
                });
    }

    public int getSendType() {
        return PhoneSendHelper.getSendModeCode(sendConfig);
    }

    public void loadPhoneCalls(final List<PhoneCallEntity> phones) {
        // Single-send screens keep no list, so nothing is loaded.
        if (sendConfig.isSingleSend()) {
            return;
        }

        model.loadCachedCalls(new DataCallback<List<PhoneCall>>() {

            @Override
            public void onStart() {
                view.showProgress();
            }
            @Override
            public void onSuccess(List<PhoneCall> data) {
                view.dismissProgress();

                // Cached calls come first, then the passed phones as non-editable entries, which
                // sendAllScanned skips.
                if (data == null) {
                    data = new ArrayList<>();
                }

                if (phones != null) {
                    for (PhoneCallEntity phone : phones) {
                        PhoneCall phoneCall = new PhoneCall(phone);
                        phoneCall.setEditable(false);
                        data.add(phoneCall);
                    }
                }
                phoneCalls.setItems(data);
                notifyPropertyChanged(BR.sendEable);
                notifyPropertyChanged(BR.title);
            }

            @Override
            public void onError(ApiError2 e) {
                view.dismissProgress();

                // If the cache cannot be read, only the passed phones are shown; when none are
                // passed, the list is left unchanged.
                if (phones != null && phones.size() > 0) {
                    List<PhoneCall> data = new ArrayList<>();

                    for (PhoneCallEntity phone : phones) {
                        PhoneCall phoneCall = new PhoneCall(phone);
                        phoneCall.setEditable(false);
                        data.add(phoneCall);
                    }

                    phoneCalls.setItems(data);

                    notifyPropertyChanged(BR.sendEable);
                    notifyPropertyChanged(BR.title);
                }
            }
        });
    }


    public final void sendPhoneCallReq(final PhoneCallReqEntitiy phoneCallReq, final List<PhoneCall> calls) {
        // Each request gets its own callback holding that request and its calls.
        model.sendPhoneCalls(phoneCallReq,new PhoneCallSendCallback(this, phoneCallReq, calls));
    }

    public void onStopped() {
    }


    @Override
    public void onPhoneInput(String data, @IntRange int length) {
        // Routing: while paused, the input is dropped; in single-send mode it is imported or sent
        // depending on importMode; otherwise it joins the batch list. The length argument is not
        // read.
        if (paused) {
            // lat not allow to scan for now
        } else if(isSingleSend()) {
            if (importMode) {
                // do not scanning phone, to branch activity
                importPhone(data);
            } else {
                // single send mode
                handleInputPhone(data);
            }
        }
        // batch send mode
        else {
            onPhoneScanned(data);
        }
    }

    public AddressEntity getAddress() {
        return address;
    }

    public long getDeliveryCacheId() {
        // Requires a selected address.
        return model.getPlaceCacheId(getAddress().getDeliveryPlaceId());
    }

    public CompanyEntity getCompany() {
        if (null == address
                ||  PhoneTextUtils.isBlank(address.getCompanyName())) {
            return null;
        }

        // Looks the company up again only when none is cached or the address names a different
        // one; a missing address or a blank company name returns null without touching the cache.
        if (company == null
                || !address.getCompanyName()
                .equals(company.getName())) {
            company = model.findCompany(address.getCompanyName());
        }

        return company;

    }

    public SendConfigEntity getSendConfig() {
        return sendConfig;
    }


    @Bindable
    public boolean isSingleSend() {
        // False when there is no config.
        return null != sendConfig && sendConfig.isSingleSend();
    }

    @Bindable
    public boolean canSendInput() {
        // Enabled only in single-send mode with a non-blank typed number.
        return isSingleSend() &&
                !PhoneTextUtils.isBlank(inputPhone);
    }

    @Bindable
    public String getInputPhone() {
        return inputPhone;
    }

    public void setInputPhone(String inputPhone) {
        this.inputPhone = inputPhone;
        notifyPropertyChanged(BR.lastScanNumber);
        notifyPropertyChanged(BR.scanNumberShow);
    }

    public void setImportMode(boolean importMode) {
        this.importMode = importMode;
    }

    public boolean isImportMode() {
        return importMode;
    }

    /**
     * The channels (SMS, call, flash) of the next send, as the send dialog picked them.
     */
    public void setSendWay(int sendWay) {
        // The change stays in memory; updateMarkOrder makes the same call and then saves the
        // config.
        PhoneSendHelper.setSendModeFlags(sendConfig, sendWay);
    }

    public void setPaused(boolean paused) {
        // Besides gating onPhoneInput, this updates the view's pause mark to match.
        this.paused = paused;
        view.setPauseMark(paused);
    }

    @Bindable
    public boolean hasScanned() {
        return null != phoneCalls && phoneCalls.getCount() > 0;
    }

    @Bindable
    public String getScannedTitle() {
        // Example: 3 entries give 已扫号录入（3）; a null list counts as 0.
        return "已扫号录入（" + ((null != phoneCalls) ? phoneCalls.getCount() : 0) + "）";
    }

    @Bindable
    public PhoneCallList getPhoneCalls() {
        return phoneCalls;
    }


    public void updateCacheMarks(PhoneCall call) {
        // Must run before the deleted entry leaves the list, because it compares against the
        // current first entry.
        if (null == phoneCalls || phoneCalls.getCount() <= 0 || phoneCalls.getItem(0) == null) {
            return;
        }
        long prevOldestCacheId = phoneCalls.getItem(0).getCacheId();
        if(call ==null){
            return;
        }
        // A null cache id becomes -2 for the comparison.
        long currentCacheId  =PhoneTextUtils.unboxLong(call.getCacheId(), -2);
        if (prevOldestCacheId == currentCacheId
                && sendConfig.isWithIndex()) {
            // Example: a markOrder of 1 moves the index by -1 when the first entry is removed, and
            // the config is then saved.
            int markOrder = sendConfig.getMarkOrder();
            int count = - markOrder;
            PhoneSendHelper.increaseIndex(view.getActivity(), sendConfig,count);
            model.saveSendConfig(sendConfig);
        }
    }

    public UserEntity getUser() {
        return model.getUser();
    }

    public void clearScanCache() {
        model.clearCache();
    }

    /**
     * 删除某单元
     * @param call 扫码的入库单元
     * @param position 排序号
     */
    public void deletePhoneCall(final PhoneCall call, final int position) {
        try {
            // Set first so that the next onPhoneChanged callback is skipped.
            busy = true;
            //删除数据库缓存
            model.deleteCachedCall(call.getCacheId());
            // Runs before remove, so it still sees the old first entry.
            updateCacheMarks(call);

            phoneCalls.remove(position);
            phoneCalls.refresh();

            notifyPropertyChanged(BR.sendEable);
            notifyPropertyChanged(BR.title);

        } catch (Exception ex) {
            // Failures are only printed; the busy flag, the list and the cache may then be partly
            // updated.
            ex.printStackTrace();
        }
    }

    public void sendAllScanned() {
        // Collects only editable entries and inserts each one at the front, so the bundle holds
        // them in reverse order. Example: editable A, B, C become C, B, A.
        List<PhoneCall> recordCalls = phoneCalls.getItems();

        if (recordCalls == null || recordCalls.size() == 0) {
            return;
        }

        ArrayList<PhoneCallEntity> list = new ArrayList<>();

        for (PhoneCall phoneCall : recordCalls) {
            if (!phoneCall.isEditable()) {
                continue;
            }

            list.add(0, new PhoneCallEntity(phoneCall));
        }
        Bundle args = new Bundle();
        args.putSerializable("IMPORT_PHONES_KEY", list);

        UmengAnalytics.logPhoneCallScan(view.getActivity(), list.size());

        // -1 is the result code; the cache is cleared only after the result is handed back.
        view.finishWithResult(args, -1);
        model.clearCache();
    }

    public void removeCache(long cacheId) {
        model.deleteCache(cacheId);
    }

    public void refreshCache() {
        model.saveSendConfig(sendConfig);
    }

    public void updateMarkOrder(int markOrder) {
        // Applies the value with the same helper as setSendWay, then persists the config.
        PhoneSendHelper.setSendModeFlags(sendConfig, markOrder);
        refreshCache();
    }

    public final void importPhone(String phone) {
        // Finishes the screen with a one-entry bundle holding the number and a flow code built
        // from the config; nothing is cached or sent.
        ArrayList<PhoneCallEntity> list = new ArrayList<>();
        PhoneCallEntity pce = new PhoneCallEntity();
        pce.setPhoneNumber(phone);
        pce.setFlowCode(PhoneSendHelper.buildFlowCode(sendConfig,phone));
        list.add(pce);

        Bundle args = new Bundle();
        args.putSerializable("IMPORT_PHONES_KEY", list);

        //CLICK LOG
        UmengAnalytics.logPhoneCallScan(view.getActivity(), 1);
        view.finishWithResult(args, -1);
    }


    public final void handleInputPhone(String data) {
        setInputPhone(data);

        // A blocked number is shown in a toast and not sent; the input field still holds it.
        if (model.isPhoneBlocked(data)) {
            view.showToast(data);
        } else {
            sendBySingleInput(data);
        }
    }    /**
     * 添加扫描的号码
     * @param phone 电话号码
     */
    public final void addPhoneCall(String phone) {
        // The flow code is built from the current config before the index is advanced below.
        PhoneCall phoneCall = new PhoneCall();
        phoneCall.setPhone(phone);
        phoneCall.setFlowCode(PhoneSendHelper.buildFlowCode(sendConfig,phone));

        // The returned cache id is kept on the call, so deletePhoneCall and updateCacheMarks can
        // find it.
        long cacheId = model.cachePhone(phone,phoneCall.getFlowCode(),"");
        phoneCall.setCacheId(cacheId);

        phoneCalls.add(phoneCall);

        notifyPropertyChanged(BR.sendEable);
        notifyPropertyChanged(BR.title);

        // In index mode the index moves by the mark order and the config is saved at once.
        if (sendConfig.isWithIndex()) {
            PhoneSendHelper.increaseIndexByMarkOrder(view.getActivity(),sendConfig);
            model.saveSendConfig(sendConfig);
        }
    }

    public void setPauseStatus(boolean pauseStatus) {
        this.pauseStatus = pauseStatus;
        view.setPauseMark(pauseStatus);
    }

    public boolean isPaused() {
        return pauseStatus;
    }
    /**
     * 按条码分批次（收件码）
     * @param callNew 新手机号码
     * @param flowCodeNew 新收件码
     * @param phoneCall 入库单元
     */
    public boolean updatePhoneCall3(String callNew, String flowCodeNew, PhoneCall phoneCall) {
        // Returns true only when a repeat warning was shown; it returns false for a null call, an
        // unchanged phone or flow code, or an update without a repeat.
        if (phoneCall == null) {
            return false;
        }

        boolean phoneRepeat = false;
        if (callNew != null) {
            // Not changed
            if (callNew.equals(phoneCall.getPhone())) {
                return false;
            }

            // Check phone repeat
            phoneRepeat = phoneCalls.containsPhone(callNew);
            if(phoneRepeat){
                phoneCalls.findFlowCodeByPhone(callNew);
            }
            phoneCall.setPhone(callNew);
        }

        boolean flowCodeRepeat = false;
        // Example: editing a code to the value it already has returns false at once; editing it to
        // a code that another entry holds sets flowCodeRepeat.
        if (flowCodeNew != null) {
            // Not changed
            if (flowCodeNew.equals(phoneCall.getFlowCode())) {
                return false;
            }
            // Check flow code repeat
            flowCodeRepeat = phoneCalls.containsFlowCode(flowCodeNew);
        }

        // Whether a repeat warns depends on the config; either way, the new flow code is written
        // to the entry, passed to phoneCalls.replaceFlowCode, cached and redrawn.
        if (PhoneSendHelper.shouldShowIndexWarning(phoneRepeat, flowCodeRepeat, sendConfig)) {
            Logger3.info("updatePhoneCall(phoneNew:" + callNew + ",flowCodeNew:" +flowCodeNew+ ") repeat");

            String oldFlowCode = phoneCall.getFlowCode();

            phoneCall.setFlowCode(flowCodeNew);

            phoneCalls.replaceFlowCode(oldFlowCode, flowCodeNew);
            model.updateCachedCall(phoneCall);
            phoneCalls.refresh();

            view.setTitle("修改编号与其他编号重复");
            return true;
        }

        Logger3.info("updatePhoneCall(phoneNew:" + callNew + ",flowCodeNew:" + flowCodeNew + ") no repeat");

        // Update the flow code
        String oldFlowCode = phoneCall.getFlowCode();

        phoneCall.setFlowCode(flowCodeNew);
        phoneCalls.replaceFlowCode(oldFlowCode, flowCodeNew);
        model.updateCachedCall(phoneCall);
        phoneCalls.refresh();

        return false;
    }
    public void onPhoneScanned(String phone) {
        if (phoneCalls == null) {
            return;
        }

        // At 500 entries the scan is dropped, the pause mark is set and an overflow dialog
        // appears; confirming clears the pause mark.
        if (phoneCalls.getCount() >= 500) {
            view.setPauseMark(true);
            DialogHelper.showConfirm(view.getActivity(), R.string.dialog_input_overflow, new DialogListener() {
                @Override
                public void onCancel() {
                    // ignore
                }

                @Override
                public void onConfirm() {
                    view.setPauseMark(false);
                }

                @Override
                public void onClose() {

                }
            });
            return;
        } else {
            // 如果超过100条，提示先发送
            if (phoneCalls.getCount() > 0 && phoneCalls.getCount() % 100 == 0) {
                // Example: at 100, 200 or 300 entries a reminder toast appears, and the new number
                // is still processed.
                PhoneSendHelper.showAppToast("扫号数量较多，建议先发送后继续");
            }
        }
        // 是否重复号码
        boolean phoneRepeat = phoneCalls.containsPhone(phone);
        // The existing entry's flow code is passed to the repeat dialog; it is empty when the
        // phone is new.
        String phoneRepeatCode = phoneRepeat ? phoneCalls.findFlowCodeByPhone(phone):"" ;
        // 是否重复批次
        String flowCode = PhoneSendHelper.buildFlowCode(sendConfig, phone);
        boolean flowCodeRepeat = phoneCalls.containsFlowCode(flowCode);

        if (PhoneSendHelper.shouldShowIndexWarning(phoneRepeat, flowCodeRepeat,sendConfig)) {
            // A new number whose only clash is its flow code, under a config with a tail or
            // header, is still added after a tone, a vibration and a title warning.
            if (!phoneRepeat && PhoneSendHelper.hasTailOrHeader(getSendConfig())) {
                PhoneSendHelper.getInstance().playToneFor(21, 500);
                PhoneSendHelper.getInstance().vibrate(40L);
                view.setTitleRes(R.string.toast_repeat_flowcode);
                addPhoneCall(phone);
            } else {
                // Otherwise input pauses while the repeat dialog is open; confirming adds the
                // number, and onDismiss unpauses.
                if (model.isFlowCodeUsedToday(flowCode)) {
                    PhoneSendHelper.showAppResToast(R.string.today_flowcode_repeat_tips);
                }
                setPaused(true);
                PhoneSendHelper.showRepeatPhoneDialog(view.getActivity(), phoneRepeat, flowCodeRepeat,phoneRepeatCode, new PhoneSendHelper.DismissCallback() {
                    @Override
                    public void onCancel() {
                        // do nothing
                    }

                    @Override
                    public void onConfirm() {
                        // add new phone and sending
                        addPhone(SendScanPresenter.this, phone);
                    }

                    @Override
                    public void onDismiss() {
                        // set paused to false
                        setPaused(false);
                    }
                });
            }
        } else {
            // No warning is needed, so the number is added straight away.
            addPhoneCall(phone);
        }
    }
    private void savePhoneCallsSendState(DataCallback<Boolean> callback, List<PhoneCall> phoneCalls,
                                         List<SendRespEntity> responses, Boolean priority, ObservableEmitter<Boolean> e)
            throws Exception {
        // Runs on the io thread, because it is called inside the Observable that saveSendRspState
        // creates.
        if (callback != null) {
            callback.onStart();
        }

        List<PhoneCall> data = new ArrayList<>();
        //每条处理过的手机单元
        for (PhoneCall phoneCall : phoneCalls) {

            // Each call is matched to the first response with the same non-null uuid; calls with
            // no match are not saved.
            for (SendRespEntity phoneCallState : responses) {

                if (phoneCallState.getUuid() == null || !phoneCallState.getUuid().equals(phoneCall.getUuid())) {
                    continue;
                }

                // Requires a selected address; the saved call gets its place id, reset states and
                // messages, the free flag and the response's message type.
                phoneCall.setAddressID(address.getDeliveryPlaceId());
                phoneCall.setPrestoreGroupId(-1L);
                phoneCall.setState(-1);
                phoneCall.setSmsState(-1);
                phoneCall.setMsg("");
                phoneCall.setSmsMsg("");
                phoneCall.setFree(priority);
                phoneCall.setType(phoneCallState.getMessageType());

                data.add(phoneCall);
                break;
            }
        }

        model.savePhoneCalls(data, address);

        // Emits once after saving; an exception thrown above reaches onError instead.
        e.onNext(true);
    }

    public final void saveSendRspState(final List<SendRespEntity> responses , final List<PhoneCall> phoneCalls,
                                  final Boolean priority, final DataCallback<Boolean> callback){
        // The work runs on Schedulers.io and results come back on the Android main thread, so
        // callback.onSuccess and onFailure run on the main thread while callback.onStart runs on
        // the io thread.
        Observable.<Boolean>create(e -> savePhoneCallsSendState(callback, phoneCalls,
                responses, priority,e)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        Logger3.info("ScanSend single-send success");
                        if (callback != null) {
                            callback.onSuccess(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (callback != null) {
                            // Any error is wrapped as an ApiError2 with code 9999 and the
                            // throwable's message.
                            callback.onFailure(new ApiError2(9999, e.getMessage()));
                        }
                        Logger3.error("ScanSend single-send saveSendRspState failed:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Static accessors over the presenter's fields, used by PhoneCallSendCallback; the setters
     * return the value just assigned.
     */
    public static boolean isBusy(SendScanPresenter sendScanPresenter) {
        return sendScanPresenter.busy;
    }
    public static boolean setBusy(SendScanPresenter sendScanPresenter, boolean busy) {
        return sendScanPresenter.busy = busy;
    }
    public static PhoneCallList getPhoneCallList(SendScanPresenter sendScanPresenter) {
        return sendScanPresenter.phoneCalls;
    }
    public static PhoneCallView2 getView(SendScanPresenter sendScanPresenter) {
        return sendScanPresenter.view;
    }

    public static void addPhone(SendScanPresenter sendScanPresenter, String phone) {
        sendScanPresenter.addPhoneCall(phone);
    }
    public static boolean setManualMode(SendScanPresenter sendScanPresenter, boolean mode) {
        return sendScanPresenter.manualMode = mode;
    }
    public static void sendPhoneCallReqFrom(SendScanPresenter sendScanPresenter, PhoneCallReqEntitiy reqEntity, List<PhoneCall> calls){
        sendScanPresenter.sendPhoneCallReq(reqEntity,calls);
    }
    public static void saveSendResp(SendScanPresenter sendScanPresenter,final List<SendRespEntity> responses , final List<PhoneCall> phoneCalls,
                                   final Boolean priority, final DataCallback<Boolean> callback){
        sendScanPresenter.saveSendRspState(responses, phoneCalls, priority, callback);
    }

    public static int getRemainingCount(SendScanPresenter sendScanPresenter) {
        return sendScanPresenter.remainingCount;
    }
    public static int setRemainingCount(SendScanPresenter sendScanPresenter, int remainingCount) {
        return sendScanPresenter.remainingCount = remainingCount;
    }
}
