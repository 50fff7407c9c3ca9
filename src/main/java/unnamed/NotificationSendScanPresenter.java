/*
 * Collects scanned phone numbers into a cached list for batch export, or sends each scan at once
 * when the send config is in single-send mode. Input enters through onPhoneInput, which routes by
 * send config and import mode. Batch scans go through duplicate checks in scanPhone and are stored
 * by addPhoneCall in both the model's cache and the PhoneCallList. Single scans are built in
 * saveInputPhone and then pass through sendSinglePhoneCall, sendSingleWithConfirm and
 * sendPhoneCallsToServer; SendListCallback then writes the result back through
 * saveSendResponseState. The sendConfig, callList and address fields are shared by all these
 * paths, and the constructor's call to initCallbacks sets view, callList and sendConfig before
 * anything else runs.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.notification.NotificationSendScanActivity;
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
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class NotificationSendScanPresenter extends BasePresenter4<ScanSendModel> implements LifecycleAware{

    /**
     * Set by removeCall so that the next onPhoneChanged callback from the list is skipped once,
     * and cleared there.
     */
    public boolean sending = false;
    /**
     * Holds the free flag of the last single send; sendSinglePhoneCall reads it with
     * AppSettings.getFreeLeft() to decide whether to show the confirmation dialog.
     */
    public boolean freeSendAllowed = false;
    public String inputText;
    /**
     * In single-send mode, true makes a scan finish the screen with that number instead of sending
     * it.
     */
    public boolean importMode;
    /**
     * While true, onPhoneInput drops every scan; set while the overflow and duplicate dialogs are
     * open.
     */
    public boolean paused;
    public AddressEntity address;
    public SendConfigEntity sendConfig;
    public PhoneCallList callList;
    public PhoneCallView2 view;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Copied from a successful send response by SendListCallback and shown in the buy dialog.
     */
    public int remainingCount;

    /**
     * Cache for getCompany, looked up again only when the address's company name differs from the
     * cached name.
     */
    public CompanyEntity company = null;

    @Inject
    public NotificationSendScanPresenter(ScanSendModel sm, NotificationSendScanActivity activity,
                                         @Named("VERTICAL") RecyclerView.LayoutManager manager) {
        super(sm);
        // The activity is passed as the PhoneCallView2, so the presenter's view is the activity
        // itself.
        initCallbacks(sm, activity, manager);
    }

    public AddressEntity getDeliveryAddress() {
        return address;
    }

    @Bindable
    public PhoneCallList getCallListProvider() {
        return callList;
    }


    /**
     * Returns null when there is no address or its company name is blank; otherwise it reuses the
     * cached company unless the name changed, so repeated binding does not query the model each
     * time.
     */
    public CompanyEntity getCompany() {
        if (address == null
                || PhoneTextUtils.isBlank(address.getCompanyName())) {
            return null;
        }

        if (company == null
                || !address.getCompanyName().equals(company.getName())) {
            company = model.getCompanyByName(address.getCompanyName());
        }
        return company;
    }

    /**
     * Requires address to be set; it is dereferenced without a null check.
     */
    public long getDeliveryPlaceId3() {
        return model.getDeliveryPlaceRecordId(address.getDeliveryPlaceId());
    }

    public SendConfigEntity getSendConfig() {
        return sendConfig;
    }

    @Bindable
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Bindable
    public String getScannedTitle() {
        // Shows the scanned count, with 0 when the list is null; for example, 3 entries give
        // "已扫号录入（3）".
        return "已扫号录入（" + (callList ==null? 0:callList.getCount()) + "）";
    }

    @Bindable
    public boolean hasScanned(){
        return callList!=null && callList.getCount() >0;
    }

    public UserEntity getCurrentUser(){
        return model.getCurrentUser();
    }

    /**
     * 构建初始数据
     */
    public void initCallbacks(ScanSendModel sm, PhoneCallView2 view,
                       RecyclerView.LayoutManager manager) {
        // view and sendConfig are used by later methods without null checks, so this must run
        // first.
        this.view = view;
        this.layoutManager = manager;

        callList = new PhoneCallList();
        callList.setListener(new PhoneCallList.PhoneCallListListener(){
            @Override
            public void onPhoneChanged(String orgNum, int pos) {
                // removeCall sets sending before it removes a row, so the first change callback
                // after a delete is skipped rather than writing that position back to the cache.
                if (sending){
                    sending = false;
                    return;
                }

                // 更新单号，实时写入数据库
                callList.updatePhone(pos, orgNum);
                PhoneCall phoneCall = callList.getItem(pos);
                sm.updateCachedCall(phoneCall);

                notifyPropertyChanged(BR.sendEable);
            }

            @Override
            public void onFlowCodeChanged(String flowCodeOld, int pos) {
                // Only indexed configs check flow codes. The old code is passed as the new value
                // to updatePhoneCall4; a false result (no duplicate warning) leads to a continuity
                // check against a neighbouring entry.
                if (getSendConfig().isWithIndex()){
                    PhoneCall p = callList.getItem(pos);
                    if (!updatePhoneCall4(null, flowCodeOld, p)){
                        // Neighbour choice, traced with 3 entries: pos 2 (last) compares with
                        // entry 1, falling back to entry 3 if entry 1 is null; pos 0 compares with
                        // entry 1. A single entry skips the check.
                        if (callList.getCount()>1){
                            String flowCodeNext = "";
                            if (pos>=callList.getCount()-1){
                                if (callList.getItem(pos-1)!=null){
                                    flowCodeNext = callList.getItem(pos-1).getFlowCode();
                                }else if (callList.getItem(pos+1)!=null){
                                    flowCodeNext = callList.getItem(pos+1).getFlowCode();
                                }

                            }else if (callList.getItem(pos+1)!=null){
                                flowCodeNext = callList.getItem(pos+1).getFlowCode();
                            }

                            PhoneSendHelper.checkFlowCodeContinuity(
                                    view.getActivity(),
                                    flowCodeOld,
                                    flowCodeNext);
                        }
                    }

                }
            }

            @Override
            public void onItemClick(PhoneCall p, int pos) {
                view.showDeleteDialog(p, pos);
            }
        });
        // With no stored config, a default with indexing off is used so later isWithIndex calls
        // have an object.
        this.sendConfig = sm.getSendConfig();
        if (sendConfig ==null){
            sendConfig = new SendConfigEntity();
            sendConfig.setWithIndex(false);
        }
        // Flow codes are editable only when the config has no tail or header.
        callList.setFlowCodeEditable(!PhoneSendHelper.hasTailOrHeader(sendConfig));
    }

    public void setAddress(AddressEntity address) {
        this.address = address;
    }

    public void setSendConfig(SendConfigEntity sendConfig) {
        if (sendConfig != null){
            this.sendConfig = sendConfig;
        }
    }

    public void setImportMode(boolean isImportMode) {
        importMode = isImportMode;
    }

    /**
     * 加载缓存的单号，并追加传入的导入列表
     */
    public void loadImportList(List<PhoneCallEntity> phones) {
        // Single-send mode keeps no list, so nothing is loaded.
        if (sendConfig.isSingleSend()) return;
        model.loadCachedCalls(new DataCallback<List<PhoneCall>>() {

            @Override
            public void onStart() {
                view.showProgress();
            }

            @Override
            public void onSuccess(List<PhoneCall> data) {
                view.dismissProgress();
                // Cached calls come first and imported calls are appended after them. Imported
                // calls are marked non-editable, so exportPhones leaves them out.
                List<PhoneCall> importList = (data==null)? new ArrayList<>():data;

                if (phones != null) {
                    for( PhoneCallEntity phone : phones) {
                        PhoneCall pp = new PhoneCall(phone);
                        pp.setEditable(false);
                        importList.add(pp);
                    }
                }
                callList.setCalls(importList);
                notifyPropertyChanged(BR.sendEable);
                notifyPropertyChanged(BR.title);
            }

            @Override
            public void onError(ApiError2 error) {
                // 既返回了错误，又传入了待发送列表
                view.dismissProgress();
                // When the cache load fails, only the imported calls are shown; if none were
                // passed in, the list stays as it was.
                if (phones != null && phones.size()>0) {
                    List<PhoneCall> importList = new ArrayList<>();
                    for( PhoneCallEntity phone : phones) {
                        PhoneCall pp = new PhoneCall(phone);
                        pp.setEditable(false);
                        importList.add(pp);
                    }
                    callList.setCalls(importList);
                    notifyPropertyChanged(BR.sendEable);
                    notifyPropertyChanged(BR.title);
                }
            }
        });
    }

    /**
     * 扫号
     */
    @Override
    public void onPhoneInput(String phone, @EntryTypeDef int from) {
        // Paused input is dropped. Single-send mode either returns the number (import mode) or
        // sends it; otherwise the number joins the scanned list.
        if (paused) return;
        if (isSingleSend()) {
            if (importMode) {
                openImportActivity(phone);
            }else{
                handleSingleInput(phone);
            }
        }else{
            scanPhone(phone);
        }
    }

    public final void handleSingleInput(String phone){
        //检查下特殊指令
        setInputText(phone);
        // The input text is updated first so the UI shows a special command, which is only toasted
        // and never saved.
        if (model.isSpecialCommand(phone)){
            view.showToast(phone);
            return;
        }

        saveInputPhone(phone);
    }

    /**
     * Hands the single number back as a one-element list under IMPORT_PHONES_KEY and finishes with
     * RESULT_OK, without any cache write.
     */
    public final void openImportActivity(String phone) {
        ArrayList<PhoneCallEntity> sList = new ArrayList<>();
        PhoneCallEntity tc = new PhoneCallEntity();
        tc.setPhoneNumber(phone);
        tc.setFlowCode(PhoneSendHelper.buildFlowCode(sendConfig, phone));
        sList.add(tc);
        Bundle extras = new Bundle();
        extras.putSerializable("IMPORT_PHONES_KEY", sList);
        UmengAnalytics.logPhoneCallScan(view.getActivity(), sList.size());
        view.finishWithResult(extras, Activity.RESULT_OK);

    }

    public void setInputText(String text){
        inputText = text;
        notifyPropertyChanged(BR.lastScanNumber);
        notifyPropertyChanged(BR.scanNumberShow);
    }

    @Bindable
    public String getInputText() {
        return inputText;
    }

    public void saveInputPhone(String phone) {
        Logger3.info("sendNotificationBySingle inputSaveAuto phoneNum=" + phone);

        // Builds a one-off call for immediate sending; it is not added to callList or the scan
        // cache.
        PhoneCall phoneCall = new PhoneCall();
        phoneCall.setPhone(phone);
        phoneCall.setPhoneFrom((model.getCurrentUser() != null ? model.getCurrentUser().getPhone() : null));

        if (sendConfig.isWithIndex()){
            String flowCode = PhoneSendHelper.buildFlowCodeWithIndex(sendConfig, 0);
            phoneCall.setFlowCode(flowCode);
        }

        // The uuid comes from the current time and the flow code, with "1" used when there is no
        // flow code so createUuid never gets a blank code.
        String flowcode = PhoneTextUtils.isBlank(phoneCall.getFlowCode())?"1":phoneCall.getFlowCode();
        String uuid = model.createUuid(System.currentTimeMillis(), flowcode);

        phoneCall.setUuid(uuid);
        PhoneSendHelper.resetPhoneCall(phoneCall, null,
                model.getCurrentUser() != null ? model.getCurrentUser().getPhone() : null);

        // -1 means no send mode is chosen; the type is left unset, and sendSinglePhoneCall then
        // stops with a prompt.
        int sendType = getSendType();
        if (sendType != -1) {
            phoneCall.setType(sendType);
        }

        if (address != null) {
            phoneCall.setAddress(new Address(address));
        }

        phoneCall.setGroupId(-2000L);
        phoneCall.setPrestoreGroupId(-1L);
        phoneCall.setDate(new Date(System.currentTimeMillis()));
        sendSinglePhoneCall(phoneCall);

        // The index advances only under the same conditions sendSinglePhoneCall needs to get past
        // its early returns (address set, send type chosen).
        if (sendConfig.isWithIndex() && address != null && sendType != -1){
            PhoneSendHelper.increaseIndexByMarkOrder(view.getActivity(),
                    sendConfig);
        }
    }

    /**
     * Gates onPhoneInput through paused; setInputPaused updates only pauseFlag. Both update the
     * pause mark.
     */
    public void setPaused(boolean isPaused) {
        paused = isPaused;
        view.setPauseMark(isPaused);
    }

    // 扫号数量达到10个，或距上次录入已满10分钟
    public final boolean isScanTimeout(int scannedCount){
        long lastInputTime = model.getLastInputTime();
        long now = System.currentTimeMillis();
        long delta = now - lastInputTime;
        // The window is 10*60*1000 = 600000 ms. Example: 3 scans with the last input 700000 ms ago
        // returns true; 10 scans returns true at once.
        if (scannedCount>=10 || delta>=10*60*1000){
            return true;
        }
        return false;
    }

    /**
     * 重新扫号检查判断后，添加到列表
     */
    public void scanPhone(String phone) {
        if (callList ==null) return;

        int scanned = callList.getCount();
        // The list is capped at 500 entries. Input stays paused until the dialog's onClose, and
        // confirm and cancel do nothing else.
        if (scanned>=500){
            setPaused(true);
            DialogHelper.showConfirm(view.getActivity(),
                    R.string.dialog_input_overflow,
                    new DialogListener() {
                        @Override
                        public void onConfirm() {
                        }

                        @Override
                        public void onClose() {
                            setPaused(false);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
            return;
        }

        // The hint shows at 100, 200, 300 and so on, never at 0.
        if (scanned>0 && scanned%100==0){
            PhoneSendHelper.showAppToast("扫号数量较多，建议先发送后继续");
        }

        // The old flow code is looked up only for a repeated phone, so the duplicate dialog can
        // show it.
        boolean ifRepeatPhone =  callList.containsPhone(phone);
        String flowCodeOld ="";
        if (ifRepeatPhone) {
            flowCodeOld = callList.findFlowCodeByPhone(phone);
        }
        String flowCode = PhoneSendHelper.buildFlowCode(sendConfig, phone);
        boolean ifRepeatFlowCode = callList.containsFlowCode(flowCode);
        boolean needWarning = PhoneSendHelper.shouldShowIndexWarning(
                ifRepeatPhone,
                ifRepeatFlowCode, sendConfig);

        // A repeated flow code alone, with a tail or header, is signalled and added without
        // asking. Every other warning case opens the dialog, which adds the number only on
        // confirm.
        if (needWarning) {
            // 仅流水号重复且有头尾时直接提示后添加
            if (!ifRepeatPhone && ifRepeatFlowCode
                    && PhoneSendHelper.hasTailOrHeader(getSendConfig())) {
                PhoneSendHelper.getInstance().playToneFor(21, 500);
                PhoneSendHelper.getInstance().vibrate(40);
                view.setTitleRes(R.string.toast_repeat_flowcode);
                addPhoneCall(phone);
            } else {
                // A flow code already used today gets an extra toast before the dialog.
                if (model.isFlowCodeUsedToday(flowCode)) {
                    PhoneSendHelper.showAppResToast(R.string.today_flowcode_repeat_tips);
                }
                showRepeatPhoneDialog(phone,
                        ifRepeatPhone,
                        ifRepeatFlowCode,
                        flowCodeOld);
            }
            return;
        }

        addPhoneCall(phone);
    }

    /**
     * 显示重复单号弹窗
     */
    private void showRepeatPhoneDialog(String phone,
                                       boolean ifRepeatNum,
                                       boolean ifRepeatCode,
                                       String oldFlowCode){
        // Input stays paused while the dialog is open; onDismiss resumes it, onConfirm adds the
        // number, and onCancel drops it.
        setPaused(true);

        PhoneSendHelper.showRepeatPhoneDialog(
                view.getActivity(),
                ifRepeatNum, ifRepeatCode, oldFlowCode,
                new PhoneSendHelper.DismissCallback() {

            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                addPhoneCall(phone);
            }

            @Override
            public void onDismiss() {
                // 恢复录入状态
                setPaused(false);
            }
        });
    }

    /**
     * 添加扫描单号
     */
    public final void addPhoneCall(String phone){
        PhoneCall newPlaceHolder = new PhoneCall();
        newPlaceHolder.setPhone(phone);
        newPlaceHolder.setFlowCode(PhoneSendHelper.buildFlowCode(
                sendConfig,
                phone));

        // Scanned entries are cached with an empty uuid.
        final String uuid = "";
        final String flowCode = newPlaceHolder.getFlowCode();
        long cacheId = model.insertCachedCall(
                phone,
                flowCode,
                uuid);
        // The returned cache id lets removeCall and updateCacheAfterSend find this entry later.
        newPlaceHolder.setCacheId(cacheId);

        callList.add(newPlaceHolder);

        notifyPropertyChanged(BR.sendEable);
        notifyPropertyChanged(BR.title);

        // After each indexed add, the index advances by the mark order and the config is saved so
        // the change persists.
        if (sendConfig.isWithIndex()){
            PhoneSendHelper.increaseIndexByMarkOrder(view.getActivity(),
                    sendConfig);
            model.saveSendConfig(sendConfig);
        }
    }

    public void clearAllCache(){
        model.clearCachedCalls();
    }

    /**
     * Each step is wrapped together: any exception is printed and swallowed, which can leave the
     * cache and list partly updated.
     */
    public void removeCall(PhoneCall phone, int pos) {

        try {
            sending = true;
            model.deleteCachedCall(phone.getCacheId());
            // This must run before removeAt, because updateCacheAfterSend compares the removed
            // call with the list's first item while it is still present.
            updateCacheAfterSend(phone);
            callList.removeAt(pos);
            callList.refresh();
            notifyPropertyChanged(BR.sendEable);
            notifyPropertyChanged(BR.title);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 when no send mode is selected, as sendSinglePhoneCall checks.
     */
    public int getSendType() {
        return PhoneSendHelper.getSendModeCode(sendConfig);
    }

    @Bindable
    public boolean isSingleSend() {
        return (sendConfig != null && sendConfig.isSingleSend());
    }

    @Bindable
    public boolean isSingleSendInput() {
        return (isSingleSend() && !PhoneTextUtils.isBlank(inputText));
    }

    /**
     * 保存发送配置
     */
    public void refreshCache() {
        model.saveSendConfig(sendConfig);
    }

    public void setCacheIdMark(long cacheId) {
        model.markCacheId(cacheId);
    }

    /**
     * Kept separate from paused; only setInputPaused and isInputPaused use it, and onPhoneInput
     * does not read it.
     */
    public boolean pauseFlag = false;

    public void resetInput(){
    }

    public boolean isInputPaused() {
        return pauseFlag;
    }

    public void setInputPaused(boolean isPause) {

        pauseFlag = isPause;
        view.setPauseMark(isPause);
    }

    /**
     * Applies the new mode flags and persists the config at once.
     */
    public void updateMarkOrder(int oldOrder) {
        PhoneSendHelper.setSendModeFlags(sendConfig, oldOrder);
        refreshCache();
    }

    /**
     * Returns true only when the edit triggers a duplicate warning, after which the title reports
     * the clash. It returns false for a null call, an unchanged phone or flow code, or no warning.
     * Both branches write the flow code into the call and the list, update the cache and refresh
     * the list.
     */
    public boolean updatePhoneCall4(String phoneNew, String flowCodeNew,
                                    PhoneCall p){
        String oldFlowCode;
        boolean phoneNewBadIndex;
        boolean flowCodeNewBadIndex;

        if (p == null) return false;
        phoneNewBadIndex = false;
        flowCodeNewBadIndex = false;
        if (phoneNew != null){
            if (phoneNew.equals(p.getPhone())){
                //未变动
                return false;
            }
            phoneNewBadIndex =  callList.containsPhone(phoneNew);
            if (phoneNewBadIndex){
                callList.findFlowCodeByPhone(phoneNew);
            }

            p.setPhone(phoneNew);
        }

        if (flowCodeNew != null){
            if (flowCodeNew.equals(p.getFlowCode())){
                return false;
            }

            flowCodeNewBadIndex = callList.containsFlowCode(flowCodeNew);
        }

        if (PhoneSendHelper.shouldShowIndexWarning(
                phoneNewBadIndex, flowCodeNewBadIndex,
                sendConfig)){
            Logger3.info("updatePhoneCall(phoneNew:"+phoneNew
                    +",flowCodeNew:"+flowCodeNew+")"
                    +" repeat");
            oldFlowCode = p.getFlowCode();
            p.setFlowCode(flowCodeNew);
            callList.replaceFlowCode(oldFlowCode, flowCodeNew);

            model.updateCachedCall(p);
            callList.refresh();

            view.setTitle("修改编号与其他编号重复");
            return true;
        }else{
            Logger3.info("updatePhoneCall(phoneNew:"+phoneNew
                    +",flowCodeNew:"+flowCodeNew+")"
                    + " no repeat");
            oldFlowCode = p.getFlowCode();
            p.setFlowCode(flowCodeNew);
            callList.replaceFlowCode(oldFlowCode, flowCodeNew);

            model.updateCachedCall(p);
            callList.refresh();
            return false;
        }
    }

    public void onSendClicked(View view) {
        exportPhones();
    }

    public void onMoreClicked(View view) {
        this.view.getActivity().openOptionsMenu();
    }

    /**
     * 获取发送列表
     */
    public void exportPhones() {
        // Nothing happens for an empty list.
        List<PhoneCall> list = callList.getItems();
        if (list ==null || list.size()==0) return;
        ArrayList<PhoneCallEntity> phoneEntities = new ArrayList<>();

        for(PhoneCall p:list){
            if (p.isEditable()){
                // Only editable, scanned entries are exported, and inserting at 0 reverses their
                // order: A, B, C become C, B, A.
                phoneEntities.add(0,new PhoneCallEntity(p));
            }
        }

        Bundle extras = new Bundle();
        extras.putSerializable("IMPORT_PHONES_KEY", phoneEntities);
        UmengAnalytics.logPhoneCallScan(view.getActivity(), phoneEntities.size());
        view.finishWithResult(extras, Activity.RESULT_OK);

        // The cache is cleared after the result is set, so exported numbers are not reloaded next
        // time.
        model.clearCachedCalls();
    }


    public void sendSinglePhoneCall(PhoneCall phoneCall) {
        Logger3.info("sendSinglePhoneCall "+phoneCall.getPhone()
                +" flowcode="+phoneCall.getFlowCode()
                + " uuid="+phoneCall.getUuid());
        // The checks run in order: a missing address gives a prompt and tone, a missing send type
        // gives a prompt, and the call is not sent in either case.
        if (address == null) {
            view.setTitleRes(R.string.delivery_choose_title);
            PhoneSendHelper.getInstance().playToneFor(21, 80);
            return;
        }

        if (getSendType() == -1) {
            view.setTitleRes(R.string.send_type_msg);
            return;
        }

        // A confirmation dialog is shown instead of sending directly if at least 10 minutes have
        // passed since the last input (a count of 1 never meets the 10-scan limit), manual marking
        // is on, or free sending is on with no free sends left.
        if (isScanTimeout(1)
                || sendConfig.isSingleSendManhandMark()
                || (freeSendAllowed
                && AppSettings.getFreeLeft()<1)){

            view.showPhoneCallDialog(phoneCall);
        }else {
            sendSingleWithConfirm(phoneCall, freeSendAllowed);
        }
    }

    public void sendSingleWithConfirm(PhoneCall phoneCall, final boolean free) {
        UmengAnalytics.logPhoneCallLocal(view.getActivity(), true, 1);

        // The request is built asynchronously; freeSendAllowed is updated only once it is ready.
        Integer bupType = PhoneSendHelper.getBupType(sendConfig);

        final List calls = new ArrayList<PhoneCall>();
        calls.add(phoneCall);

        PhoneSendHelper.sendPhoneGroupSend(
                calls, getSendType(),
                bupType, address.getDeliveryPlaceId(), free,
                new PhoneSendHelper.RequestCallback() {
            @Override
            public void onRequestReady(PhoneCallReqEntitiy request) {
                // A null request means it could not be built, and a low-memory toast is shown
                // instead of sending.
                freeSendAllowed = free;
                if (request != null) {
                    sendPhoneCallsToServer(request, calls);
                } else {
                    ToastUtils.showToast(view.getActivity(), "手机内存不足，请清理内存以后重试");
                }
            }
        });
    }

    /**
     * 发送phonecall请求列表
     */
    public final void sendPhoneCallsToServer(PhoneCallReqEntitiy request,
                                       List<PhoneCall> calls) {
        // The callback keeps this presenter, the request and the calls so it can update the UI and
        // write results back.
        model.sendPhoneCalls(request, new SendListCallback(this,
                request, calls));

    }

    /**
     * 将发送结果写回本地缓存
     */
    public final void saveSendResponseState(
            final List<SendRespEntity> response, final List<PhoneCall> requests,
            final Boolean free, final DataCallback<Boolean> callback) {

        // The work runs on the io scheduler and the result is delivered on the main thread;
        // callback.onStart therefore runs on the io thread.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {

                if (callback != null) {
                    callback.onStart();
                }

                Logger3.info("saveSendRspState>>>>> onStart");
                List<PhoneCall> configs = new ArrayList<>();
                // Each call is matched to the first response with the same non-null uuid. Calls
                // with no match are not saved.
                for (PhoneCall call : requests) {
                    for (SendRespEntity rsp : response) {
                        if (rsp.getUuid() != null
                                && rsp.getUuid().equals(call.getUuid())) {
                            // This relies on a delivery address being set when the response
                            // arrives.
                            call.setAddressID(getDeliveryAddress().getDeliveryPlaceId());
                            call.setPrestoreGroupId(-1L);
                            call.setState(-1);
                            call.setSmsState(-1);
                            call.setMsg("");
                            call.setSmsMsg("");
                            call.setFree(free);
                            call.setType(rsp.getMessageType());
                            configs.add(call);
                            break;
                        }
                    }
                }

                model.saveSentCalls(configs, getDeliveryAddress());
                emitter.onNext(true);

            }

        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean value) {
                        Logger3.info("ScanSend single-send success");
                        if (callback != null) {
                            callback.onSuccess(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if (callback != null) {
                            // Any exception thrown while saving reaches the callback as an
                            // ApiError2 carrying the exception message.
                            callback.onFailure(new ApiError2(9999, e.getMessage()));
                        }

                        Logger3.warn("ScanSend single-send saveSendRspState failed:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void updateCacheAfterSend(PhoneCall call) {
        // Only the first list entry's cache id is compared; with an empty list or a null first
        // entry, nothing changes.
        if (callList ==null || callList.getCount()<=0 || callList.getItem(0)==null) return;
        long cacheId = callList.getItem(0).getCacheId();
        if (call==null) return;
        // A null cache id on the call is treated as -2. The index is adjusted only when the
        // removed call is the first entry.
        if (cacheId == PhoneTextUtils.unboxLong(call.getCacheId(), -2)) {
            if (sendConfig.isWithIndex()){
                // Moves the index back by the mark order; for example, a mark order of 2 gives a
                // step of -2.
                int step = -sendConfig.getMarkOrder();
                    PhoneSendHelper.increaseIndex(view.getActivity(),
                            sendConfig, step);
                    model.saveSendConfig(sendConfig);
            }
        }
    }
}
