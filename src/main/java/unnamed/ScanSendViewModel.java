/*
 * Drives a scan screen that takes phone numbers either one at a time for immediate sending or into
 * a list for a later batch import. Input arrives at onPhoneInput, which drops it while a repeat
 * dialog is open. In single-send mode the number is either returned as the activity result or
 * built into a PhoneCall and sent. In multi mode the number is added to the adapter after limit
 * and duplicate checks. The first list row may be an unhandled placeholder that holds only a
 * ydNum, and the next phone input fills that row instead of adding a new one. Handled rows are
 * mirrored in a local cache through the model, and when sendConfig has indexing on, each new
 * handled row advances the index and persists the config. Sends go through PhoneSendHelper to the
 * model; SendCallback reports the result back, and saveSendResponse stores the matched results off
 * the main thread.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.notification.NotificationYdScanActivity;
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
import androidx.databinding.Bindable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.ObservableEmitter;

/**
 * 扫描发送短信
 * 
 */
public class ScanSendViewModel extends BasePresenter4<ScanSendModel> implements LifecycleAware {

	/**
	 * Builds the adapter and its row listeners, then loads the send config. When the model has
	 * none, a default with indexing off is used. In multi mode it also fills the adapter with the
	 * model's unhandled calls behind a loading indicator.
	 */
	@Inject
	public ScanSendViewModel(final ScanSendModel model, final NotificationYdScanActivity activity, @Named("VERTICAL") RecyclerView.LayoutManager layoutManager){
		super(model);
		this.activity = activity;
		this.layoutManager = layoutManager;
		adapter = new PhoneCallAdapter3();
		adapter.setActionListener(new PhoneCallAdapter3.CallActionListener() {

			@Override
			public void onPhoneNumberClicked(String inputPhone, int adapterPosition) {
				// The edited text goes in as the new flow code and the phone argument is null, so
				// updatePhoneCall2 runs only its flow-code branch.
				PhoneCall call = adapter.getItem(adapterPosition);
				updatePhoneCall2(null, inputPhone, call);
			}

			@Override
			public void onCallLongClicked(PhoneCall call, int adapterPosition) {

				// sending is set by onCallClicked. A long click that arrives while it is still
				// true only clears the flag and returns.
				if (sending) {
					sending = false;
					return;
				}
                // Only handled rows with a positive cacheId are written back; createPhoneCall
                // never inserts a placeholder into the cache.
                if(!call.isUnhandleRow()&&call.getCacheId()>0)
                model.updateCache(call);
                adapter.refresh();
				notifyPropertyChanged(BR.sendEable);
			}

			@Override
			public void onCallClicked(PhoneCall call, int adapterPosition) {
				try {
				    sending = true;
	                // markCacheSent runs before the row is removed, so it compares against the
	                // current first row.
	                if(!call.isUnhandleRow()){
	                    markCacheSent(call);
	                }
	                // The adapter row is removed before the cache entry, and the cache is only
	                // touched for handled rows, because placeholders have no cache entry.
	                adapter.removeAt(adapterPosition);
	                if(!call.isUnhandleRow()){
	                    model.deleteCache(call.getCacheId()); 
	                }
	                adapter.refresh();
	                ScanSendViewModel.this.notifyPropertyChanged(BR.sendEable);
                } catch (Exception e) {
                    // Exceptions are only printed, so any steps that already ran stay applied.
                    e.printStackTrace();
                }
			}
		});
		// A null config falls back to a default entity with indexing switched off, so later
		// dereferences of sendConfig do not fail.
		sendConfig = model.getSendConfig();
		if(sendConfig == null){
			sendConfig = new SendConfigEntity();
			sendConfig.setWithIndex(false);
		}
		// Single-send input never enters the adapter, so unhandled calls are only loaded in multi
		// mode.
		if(!sendConfig.isSingleSend())
		{
		    model.loadUnhandledCalls(new DataCallback<List<PhoneCall>>() {

	            @Override
	            public void onStart() {
	                activity.showLoading();
	            }

	            @Override
	            public void onSuccess(List<PhoneCall> data) {
	                activity.dismissProgressDialog();
	                adapter.setData(data);
	            }

	            @Override
	            public void onError(ApiError2 e) {
	                activity.dismissProgressDialog();
	            }
	            
	        });
		}
    }
    
    /**
     * 处理扫描输入
     * @param inputPhone 用户输入的电话号码
     * @param inputedType 录入类型
     */
    @Override
    public void onPhoneInput(String inputPhone, @EntryTypeDef int inputedType){
        
        // While a repeat dialog is open, scans are dropped rather than queued;
        // setRepeatShown(false) from the dialog's onDismiss reopens input.
        if(repeatShown){
            Logger3.debug("handleScanInput isRepeatShow:"+repeatShown);
            return;
        }
        
        if(isSingleSend()){
            
            // With rstReturnInmidiate set, the number is returned as the activity result through
            // openImportWithPhone instead of being sent from here.
            if(rstReturnInmidiate){
                openImportWithPhone(inputPhone);
                Logger3.debug("handleScanInput single send rstReturnInmidiate =>"+inputPhone);
            }else{
                sendSingleNumber(inputPhone);
                Logger3.debug("handleScanInput single send:"+inputPhone);
            }
           

        } else {
               addScannedPhone(inputPhone);//直接添加到界面列表上
                    
               Logger3.debug("handleScanInput mult send:"+inputPhone);
          } 
    }

    /**
     * @param config the sendConfig to set
     */
    public void setSendConfig(SendConfigEntity config) {
        // A null argument is ignored, so sendConfig keeps a non-null value for the many methods
        // that dereference it.
        if(config!=null){
            sendConfig = config;
        }
    }

    /**
     * @return the phoneInput
     */
    @Bindable
    public String getPhoneInput() {
        return phoneInput;
    }

    /**
     * @param phoneInput the phoneInput to set
     */
    public void setPhoneInput(String phoneInput) {
        // Changing the input also notifies the lastScanNumber and scanNumberShow bindings, which
        // depend on phoneInput.
        this.phoneInput = phoneInput;
        notifyPropertyChanged(BR.lastScanNumber);
        notifyPropertyChanged(BR.scanNumberShow);
    }
    
    public void setRepeatShown(boolean isRepeatShown){
        this.repeatShown= isRepeatShown;
        // The flag is mirrored into the activity's pause mark, so the screen and this model agree
        // on whether scanning is paused.
        activity.setPauseMark(this.repeatShown);
        Logger3.debug("handleScanInput isRepeatShow:"+repeatShown); 
    }

    public void setRstReturnInmidiate(boolean rstReturnInmidiate) {
        this.rstReturnInmidiate = rstReturnInmidiate;
    }

    public final boolean isSendTimeExpired(int countOfadapterItems) {
        // Example: with 3 items and a last send 11 minutes ago, differMs is 660000, which is at
        // least 600000, so the result is true; after only 2 minutes it is false.
        long lastSendTime = model.getLastTimestamp();
        long differMs = System.currentTimeMillis() - lastSendTime;
        return countOfadapterItems >= 10 || differMs >= 10 * 60 * 1000;// 数量达到10，或者距离上次发送超过10分钟时
    }

    /**
     * Update sending config and send mode.
     * 
     * @param markOrder mark order.
     */
    public void applyMarkOrder(int markOrder) {
        // The helper changes the mode flags on sendConfig in place, and saveConfig then persists
        // the result.
        PhoneSendHelper.setSendModeFlags(sendConfig, markOrder);
        saveConfig();
    }

    /**
     * 更新数据
     * @param inputPhone
     * @param inputFlowCode
     * @param call
     */
    public void updatePhoneCall2(String inputPhone, String inputFlowCode, final PhoneCall call){
        
        // Edits an existing row's phone and/or flow code. The method returns early, with nothing
        // changed, when a supplied value equals the row's current value.
        if (call == null) {
            return;
        }
        
        boolean isPhoneRepeat = false;
        String flowCode = "";
        // For a new phone, it checks whether another row already has that number and keeps that
        // row's latest flow code to show in the warning dialog.
        if (inputPhone != null) {
            if (inputPhone.equals(call.getPhone())) {
                return;
            }
            
            isPhoneRepeat = adapter.isRepeatCall(inputPhone);
            if (isPhoneRepeat) {
                flowCode = adapter.findLatestFlowCode(inputPhone);
            }
            
            // The phone is set before any dialog appears, so it stays changed even if the user
            // cancels.
            call.setPhone(inputPhone);
        }
        
        boolean isFlowCodeRepeat=false;
        if (inputFlowCode != null) {
            if (inputFlowCode.equals(call.getFlowCode())) {
                return;
            }
            // For a new flow code, only a repeat check is made here; the flow code itself is
            // written later in a confirm path or the no-warning path.
            isFlowCodeRepeat = adapter.isRepeat(inputFlowCode);

        }
        // The helper decides from both repeat flags and the config whether a warning is needed.
        if(PhoneSendHelper.shouldShowIndexWarning(isPhoneRepeat, isFlowCodeRepeat, sendConfig)){
            Logger3.debug("updatePhoneCall(phoneNew:"+inputPhone+",flowCodeNew:"+inputFlowCode+") repeat");
            // repeatShown blocks further scans until the dialog's onDismiss clears it.
            setRepeatShown(true);
            
            // Final copy so the anonymous callback can read the flow code.
            final String inputFlowCodeFin = inputFlowCode;
            PhoneSendHelper.showRepeatPhoneDialog(activity.getActivity(), isPhoneRepeat, isFlowCodeRepeat, flowCode, new PhoneSendHelper.DismissCallback() {

                @Override
                public void onDismiss() {
                   setRepeatShown(false);
                }
                
                @Override
                public void onConfirm() {
                    String originalFlowCode = call.getFlowCode();
                    call.setFlowCode(inputFlowCodeFin);
                    // The adapter gets the old and new flow codes before the cache row is
                    // rewritten with the updated call.
                    adapter.replacePhone(originalFlowCode, inputFlowCodeFin);

                    model.updateCache(call);
                    adapter.refresh();
                }

                @Override
                public void onCancel() {
                    // Cancelling clears the shown input but leaves the phone already set on the
                    // call.
                    setPhoneInput("");
                    adapter.refresh();
                }
            });
        }else{
            Logger3.debug("updatePhoneCall(phoneNew:"+inputPhone+",flowCodeNew:"+inputFlowCode+") no repeat");
            String originalFlowCode=call.getFlowCode();
            call.setFlowCode(inputFlowCode);
            adapter.replacePhone(originalFlowCode, inputFlowCode);

            model.updateCache(call);
            adapter.refresh();
        }
    }
    
    /**
     * 添加扫描到的号码，超出上限或重复时提示
     * @param phone
     */
    public void addScannedPhone(final String phone) {
        
        if(adapter == null){
            return;
        }
        
        // The total cap is 500 minus reservedCount. Example: with reservedCount 20 the cap is 480.
        // At 480 rows the overflow dialog shows and the scan is rejected. At 479 rows the same
        // dialog shows as a warning, but the number is still added as row 480.
        if (adapter.getItemCount() >= 500-reservedCount) {
            DialogHelper.showMessage(activity.getActivity(), R.string.dialog_input_overflow, null);
            return;
        }else if(adapter.getItemCount()+1 == 500-reservedCount){
            DialogHelper.showMessage(activity.getActivity(), R.string.dialog_input_overflow, null);
        }

        // The fixed 100-row batch cap is checked after the 500 cap, so the 500 limit only binds
        // first when reservedCount exceeds 400.
        if(adapter.getItemCount()>=100){
            PhoneSendHelper.showAppToast("到达单次扫描最高上限数量，请先发送该批次以后再继续扫描。");
            return;
        }

        // A recent duplicate is dropped silently, without any dialog.
        if (adapter.isDuplicateRecent(phone)) {
            return;
        }

        boolean isPhoneRepeat = adapter.isRepeatCall(phone);
        String flowCode = "";
        if (isPhoneRepeat) {
            flowCode = adapter.findLatestFlowCode(phone);
        }
        
        // The flow code is computed here only to detect a repeat; createPhoneCall builds it again
        // when the row is added.
        String flowCodeNew = PhoneSendHelper.buildFlowCode(sendConfig, phone);
        boolean isFlowCodeRepeat = adapter.isRepeat(flowCodeNew);
        
        if(PhoneSendHelper.shouldShowIndexWarning(isPhoneRepeat, isFlowCodeRepeat, sendConfig)){
            setRepeatShown(true);
            PhoneSendHelper.showRepeatPhoneDialog(activity.getActivity(), isPhoneRepeat, isFlowCodeRepeat, flowCode, new PhoneSendHelper.DismissCallback() {

                @Override
                public void onDismiss() {
                    setRepeatShown(false);
                }

                @Override
                public void onConfirm() {
                    // Confirming adds the number anyway, while cancelling drops it.
                    handlePhoneInput(phone);
                }
                
                @Override
                public void onCancel() {
                    //do nothing
                }
            });
        }else{
            handlePhoneInput(phone);
        }
    }

    /**
     * Handled rows get a cache entry and are appended through addCall. A placeholder
     * (unhandledRow) skips the cache and is inserted at position 0, where hasUnhandledRow,
     * updateYdNum and handlePhoneInput look for it.
     */
    public final void createPhoneCall(String phone, String ydNum, boolean unhandledRow) {
        PhoneCall call = new PhoneCall();
        call.setPhone(phone);
        String flowCode = PhoneSendHelper.buildFlowCode(sendConfig, phone);//流水号由当前号码生成
        call.setFlowCode(flowCode);
        call.setYdNum(ydNum);
        if (!unhandledRow) {
            long cacheId = model.insertCache(phone, call.getFlowCode(), ydNum);//添加到本地缓存db
            call.setCacheId(cacheId);
            adapter.addCall(call);
        } else {
            call.setUnhandleRow(true);
            adapter.insertCall(0, call);// 将行放进第一行
        }

        // Only handled rows update the send binding and use up an index; increaseIndexByMarkOrder
        // changes sendConfig, which is then persisted.
        if (!unhandledRow) {
            notifyPropertyChanged(BR.sendEable);
            if(sendConfig.isWithIndex()){
                PhoneSendHelper.increaseIndexByMarkOrder(activity.getActivity(),sendConfig);
                model.persistConfig(sendConfig);
            }
        }
    }

    public boolean hasUnhandledRow() {

        // An absent or empty adapter, or a null first item, counts as having no placeholder.
        if ((this.adapter == null) || (this.adapter.getItemCount() == 0)) {
            return false;
        }

        PhoneCall call = adapter.getItem(0);
        if (call == null) {
            return false;
        }
        return call.isUnhandleRow();
    }

    public void clearCacheData() {
        model.clearCache();
    }

	public void onDestroy() {
	}

	@Bindable
	public PhoneCallAdapter3 getCallListAdapter() {
		return adapter;
	}

	@Bindable
	public RecyclerView.LayoutManager getLayoutManager() {
		return layoutManager;
	}

    /**
     * Requires address to be set, since it is dereferenced without a check.
     */
    public long getPlaceCount() {
        return model.getPlaceCount(address.getDeliveryPlaceId());
    }

	public CompanyEntity getCompany() {
		CompanyEntity company = null;
		// A blank or missing company name returns null but keeps cachedCompany. The model is only
		// queried when the name differs from the cached company's name.
		if(address == null ||PhoneTextUtils.isBlank(address.getCompanyName())){
			company = null;
		}else{
			if(cachedCompany==null || !address.getCompanyName().equals(cachedCompany.getName())){
				cachedCompany = model.queryCompany(address.getCompanyName());
			}
			company = cachedCompany;
		}
		return company;
	}

	public AddressEntity getAddress(){
	    return address;
	}
	
	public SendConfigEntity getSendConfig(){
	    return sendConfig;
	}
	
	public int getSendType(){
		// -1 means no send type could be derived; sendSinglePhoneCall and saveAndSendPhone check
		// for it.
		return PhoneSendHelper.getSendModeCode(sendConfig);
	}
	
	public UserEntity getUser(){
	    return model.getUser();
	}
	
    /**
     * 设置快递单号 查找未处理行
     * @param ydNum
     */
    public void updateYdNum(String ydNum) {
        // A blank ydNum is ignored. If the top row is already a placeholder, its ydNum is
        // overwritten; otherwise a new placeholder with an empty phone is inserted at the top.
        if (adapter == null || PhoneTextUtils.isBlank(ydNum)) {
            return;
        }

        if (adapter.getItemCount() == 0) {
            createPhoneCall("", ydNum, true);
        } else {
            PhoneCall call1 = adapter.getItem(0);
            if (call1 != null && call1.isUnhandleRow()) {
                call1.setYdNum(ydNum);
                call1.setUnhandleRow(true);
                adapter.refresh();
            } else {
                createPhoneCall("", ydNum, true);
            }
        }
    }

    /**
     * 添加号码：第一行是未处理行时填入该行，否则新建一行
     * @param inputPhone
     */
    public final void handlePhoneInput(String inputPhone) {
        
        // Example: with a list of [placeholder ydNum=X, row A], scanning B puts B on the
        // placeholder, and updateUnhandledCall turns it into a cached handled row. If there is no
        // placeholder at the top, B becomes a new handled row.
        if(adapter==null){
            return;
        }
        if (adapter.getItemCount() == 0) {
            createPhoneCall(inputPhone, "", false);
        } else {
            PhoneCall call = adapter.getItem(0);
            if (call != null && call.isUnhandleRow()) {
                call.setPhone(inputPhone);
                updateUnhandledCall(call);
            } else {
                createPhoneCall(inputPhone, "", false);
            }
        }
    }

    /**
     * 更新拨打 第一行的数据
     * @param currentCall
     */
    public final void updateUnhandledCall(PhoneCall currentCall) {
        // Caches the row with its current phone, flow code and ydNum, clears the placeholder flag,
        // and advances the index like createPhoneCall does for handled rows.
        long cacheId = model.insertCache(currentCall.getPhone(),currentCall.getFlowCode(), currentCall.getYdNum());
        currentCall.setUnhandleRow(false);
        currentCall.setCacheId(cacheId);
        adapter.addCallAndRefresh(currentCall);
        notifyPropertyChanged(BR.sendEable);
        if(sendConfig.isWithIndex()){
            PhoneSendHelper.increaseIndexByMarkOrder(activity.getActivity(),sendConfig);
            model.persistConfig(sendConfig);
        }
    }
    
    /**
     * 处理的是 单个号码
     * @param phoneCall
     */
    public void sendSinglePhoneCall(final PhoneCall phoneCall) {
        Logger3.debug("sendSinglePhoneCall " + phoneCall.getPhone() + " flowcode=" + phoneCall.getFlowCode() + " uuid=" + phoneCall.getUuid());
        
        // With no address it shows a toast and plays a tone; with no send type it shows a toast;
        // in both cases nothing is sent.
        if(address == null){
            activity.showToastRes(R.string.delivery_choose_title);
            PhoneSendHelper.getInstance().playToneFor(21, 80);
            return;
        }
        
        if(getSendType() == -1 ){
            activity.showToastRes(R.string.send_type_msg);
            return;
        }
        
        List<PhoneCall> waitSending = new ArrayList<PhoneCall>();
        waitSending.add(phoneCall);
        
        // Passing 1 means the count condition (10 or more) never trips, so only the 10-minute
        // window since the model's last timestamp matters here.
        boolean isTimeExpire = isSendTimeExpired(1);
        // The call goes to the confirmation list when the window has expired, manual marking is
        // on, or a free check is required and no free sends remain; otherwise it is sent directly.
        if ( isTimeExpire || sendConfig.isSingleSendManhandMark() || (needsFreeCheck&&AppSettings.getFreeLeft()<1) ) {
            activity.showPhoneCalls(waitSending);
        }
        else {
            sendBatch(waitSending, needsFreeCheck);  //都不是那就直接发
        }
    }
    
    public void sendBatch(final List<PhoneCall> waitSending,final boolean needsFree){


        UmengAnalytics.logPhoneCallLocal(activity.getActivity(),true,waitSending.size());

        Integer bupType = PhoneSendHelper.getBupType(sendConfig);

        // address is dereferenced here, so callers must have checked it, as sendSinglePhoneCall
        // does.
        PhoneSendHelper.sendPhoneGroupSend(waitSending, getSendType(), bupType, address.getDeliveryPlaceId(), needsFree, new PhoneSendHelper.RequestCallback(){

            @Override
            public void onRequestReady(PhoneCallReqEntitiy requestParams) {
                // needsFreeCheck is only recorded once the helper has the request ready.
                needsFreeCheck = needsFree;
                if (requestParams != null) {
                    sendCallRequest(requestParams, waitSending);
                } else {
                    ToastUtils.showToast(getActivityOf(ScanSendViewModel.this).getActivity(),"手机内存不足，请清理内存以后重试");
                }
                
            }
            
        });
    }
    
    public void saveAndSendPhone(String inputPhone)
    {
        Logger3.debug("sendNotificationBySingle inputSaveAuto phoneNum=" + inputPhone);

        // Builds a standalone call that never enters the adapter, stamped with the user's phone as
        // sender and fixed group ids.
        PhoneCall call = new PhoneCall();
        call.setPhone(inputPhone);
        call.setPhoneFrom(model.getUser() !=null?model.getUser().getPhone():null);
        
        // With indexing on, the flow code comes from the config's index with offset 0.
        if(sendConfig.isWithIndex()){
            String flowCode = PhoneSendHelper.buildFlowCodeWithIndex(sendConfig, 0);
            call.setFlowCode(flowCode);
        }

        // The uuid comes from the current time plus the flow code, or "1" when the flow code is
        // blank; saveSendResponse later matches server responses on this uuid.
        String flowCodeUuid=PhoneTextUtils.isBlank(call.getFlowCode()) ? "1":call.getFlowCode();
        call.setUuid(model.generateFlowCode(System.currentTimeMillis(), flowCodeUuid));
        PhoneSendHelper.resetPhoneCall(call, null, model.getUser() !=null?model.getUser().getPhone():null);

        if (getSendType() != -1) {
            call.setType(getSendType());
        }
        AddressEntity a =address;
        if (a != null) {
            call.setAddress(new Address(a));
        }
        call.setGroupId(-2000L);
        call.setPrestoreGroupId(-1L);
        call.setDate(new Date(System.currentTimeMillis()));

        sendSinglePhoneCall(call);
        
        // The index is advanced only when the address and send-type checks in sendSinglePhoneCall
        // would have passed. The send itself may still be pending or later fail.
        if(sendConfig.isWithIndex() && address != null && getSendType() != -1){
            PhoneSendHelper.increaseIndexByMarkOrder(activity.getActivity(),sendConfig);
            model.persistConfig(sendConfig);
        }
    }
    
    public final void sendCallRequest(PhoneCallReqEntitiy params, List<PhoneCall> waitSending)
    {
        // SendCallback receives the server result together with the request and the calls, so it
        // can save them and report partial success.
        model.sendRequest(params, new SendCallback(this, params, waitSending));
    }
    
    public void markCacheSent(PhoneCall call) {

        // When the row being sent is the current first row and indexing is on, the index is
        // stepped back by the mark order. Example: markOrder 1 passes -1 to increaseIndex.
        if (adapter != null && adapter.getItemCount() > 0 && adapter.getItem(0) != null) {
            long currentUnhandledCacheId = adapter.getItem(0).getCacheId();
            // A null cacheId is compared as -2.
            if (call != null && currentUnhandledCacheId == PhoneTextUtils.unboxLong(call.getCacheId(), -2) && sendConfig.isWithIndex()) {

                int markOrder = -sendConfig.getMarkOrder();
                PhoneSendHelper.increaseIndex(activity.getActivity(),sendConfig, markOrder);
                model.persistConfig(sendConfig);
            }
        }
    }

    @Bindable
    public boolean isRepeatPending() {
        // True in single-send mode once a non-blank number has been shown.
        return isSingleSend()&&!PhoneTextUtils.isBlank(phoneInput);
    }

    @Bindable
    public boolean hasPendingCalls() {
        return adapter != null && adapter.getItemCount() > 0;
    }

    @Bindable
    public boolean isSingleSend() {
        return sendConfig!=null&&sendConfig.isSingleSend();
    }

    public void saveConfig() {
        model.persistConfig(sendConfig);
    }

    public void saveTimestamp(long lastSendTime) {
        model.setLastSendTime(lastSendTime);
    }
    
    public void setAddress(AddressEntity address){
        this.address = address;
    }
    
    public void setReservedCount(int resetCount){
        this.reservedCount = resetCount;
    }

    /**
     * Static accessors used by SendCallback through static imports to reach this model's state.
     */
    public static AddressEntity getAddressOf(ScanSendViewModel viewModel) {
        return viewModel.address;
    }

    public static NotificationYdScanActivity getActivityOf(ScanSendViewModel viewModel) {
        return viewModel.activity;
    }
    
    public static void saveSendState(ScanSendViewModel viewModel, List<SendRespEntity> response, List<PhoneCall> waitSending, Boolean free, DataCallback<Boolean> callback) {
        viewModel.saveSendResponse(response, waitSending,free, callback);
    }

    /**
     * 发送成功时候保存发送的数据
     * @param response
     * @param waitSending
     * @param isFree 
     * @param callback
     */
    public final void saveSendResponse(final List<SendRespEntity> response, final List<PhoneCall> waitSending, final Boolean isFree, final DataCallback<Boolean> callback) {
        // The matching and the model save run on Schedulers.io(). The callback results are delivered on
        // the main scheduler, while callback.onStart runs on the subscribing thread.
        Observable.create(new SubscribeAction<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // onStart runs on the io thread that subscribes, not on the main thread.
                if (callback != null) {
                    callback.onStart();
                }
                Logger3.debug("saveSendRspState>>>>> onStart");
                List<PhoneCall> sendSuccessList = new ArrayList<PhoneCall>();
                // Each sent call is matched to the first response with the same non-null uuid.
                // Calls with no match are not saved; matched ones are reset to the states and
                // messages below and take the response's message type.
                for (PhoneCall call : waitSending) {
                    for (SendRespEntity rsp : response) {
                        if ((rsp.getUuid() != null) && rsp.getUuid().equals(call.getUuid())) {// 后台返回的uid和发送的一致才能保存
                            // Reads address at save time, so it must still be set when this runs.
                            call.setAddressID(getAddressOf(ScanSendViewModel.this).getDeliveryPlaceId());
                            call.setPrestoreGroupId(-1L);
                            call.setState(-1);
                            call.setSmsState(-1);
                            call.setMsg("");
                            call.setSmsMsg("");
                            call.setFree(isFree);
                            call.setType(rsp.getMessageType());
                            sendSuccessList.add(call);
                            break;
                        }
                    }
                }

                // The list is saved even when it is empty, and a single true is emitted
                // afterwards.
                model.saveSendList(sendSuccessList, getAddressOf(ScanSendViewModel.this));

                emitter.onNext(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Boolean>(){

            @Override
            public void onComplete() {
                //do nothing
            }

            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
                if (callback != null) {
                    // Any failure is reported as ApiError2 code 9999 with the throwable's message.
                    callback.onError(new ApiError2(9999, t.getMessage()));
                }
                Logger3.error("ScanSend single-send saveSendRspState failed:" + t.getMessage());
            }

            @Override
            public void onNext(Boolean result) {
                Logger3.debug("ScanSend single-send success");
                if (callback != null) {
                    callback.onSuccess(true);
                }
            }

        });
    }

    public static int getRemainingCountOf(ScanSendViewModel viewModel) {
        return viewModel.remainingCount;
    }

    /**
     * Returns the value just assigned.
     */
    public static int setRemainingCount(ScanSendViewModel viewModel, int remainingCount) {
        return viewModel.remainingCount = remainingCount;
    }

    public static boolean setNeedsFreeCheck(ScanSendViewModel viewModel, boolean needsFree) {
        return viewModel.needsFreeCheck = needsFree;
    }
    
    public void onSendClicked(View view){
        openImportAll();
    }
    
    /**
     * 所有有效数据导入号码
     */
    public void openImportAll() {

        // Placeholders are skipped, and the handled rows are collected in reverse order. Example:
        // rows [A, B, C] become [C, B, A].
        List<PhoneCall> calls = adapter.items;
        if (calls == null || calls.size() == 0) {
            return;
        }

        ArrayList<PhoneCallEntity> list = new ArrayList<PhoneCallEntity>();
        for (PhoneCall call : calls) {
            if (call.isUnhandleRow()) {
                continue;
            }
            list.add(0, new PhoneCallEntity(call));
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("IMPORT_PHONES_KEY", list);
        UmengAnalytics.logPhoneCallScan(activity.getActivity(), list.size());
        activity.finishWithResult(bundle, Activity.RESULT_OK);
        // The cache is cleared after the result is handed to the activity, so the imported rows do
        // not reload later.
        model.clearCache();
    }

    /**
     * 当前扫描号码导入内容
     * @param phoneNum
     */
    public final void openImportWithPhone(String phoneNum) {
        // Returns a single entry with a freshly built flow code; the cache and the adapter are not
        // touched.
        ArrayList<PhoneCallEntity> list = new ArrayList<PhoneCallEntity>();
        PhoneCallEntity callEntity = new PhoneCallEntity();
        callEntity.setPhoneNumber(phoneNum);
        String flowCode = PhoneSendHelper.buildFlowCode(sendConfig, phoneNum);
        callEntity.setFlowCode(flowCode);
        list.add(callEntity);

        Bundle bundle = new Bundle();
        bundle.putSerializable("IMPORT_PHONES_KEY", list);
        UmengAnalytics.logPhoneCallScan(activity.getActivity(), 1);
        activity.finishWithResult(bundle, Activity.RESULT_OK);
    }

    public boolean isPaused() {
        return scanPaused;
    }

    public void setPaused(boolean b) {
        scanPaused = b;
    }

    /**
     * 单个号码扫描发送
     */
    public final void sendSingleNumber(final String inputPhone) {

        // The same number within 4000 ms of the last accepted scan is dropped. Example: scanning
        // 123 at t=0 and again at t=3000 drops the second scan; at t=4000 it is sent.
        if (phoneInput != null && phoneInput.equals(inputPhone)
                && System.currentTimeMillis() - lastSendTime < 1000 * 4) {// 4秒内不能再扫描相同的号码
            Logger3.debug("sendNotificationBySingle cancle cause phoneNum=" + inputPhone + " is repeat in 3000ss");
            return;
        }
        setPhoneInput(inputPhone);
        // The time is stamped before the import check, so a number routed to submitPhone also
        // starts the 4-second window.
        lastSendTime = System.currentTimeMillis();
        

        if(model.needsScanImport(inputPhone)){
            activity.submitPhone(inputPhone);
            return;
        }

        saveAndSendPhone(inputPhone);
    }
    
    /**
     * Time in milliseconds of the last accepted single scan, used only by sendSingleNumber; it is
     * separate from the model's last send timestamp.
     */
    public long lastSendTime;
    public int remainingCount;
    public AddressEntity address;
    /**
     * Lowers the 500-row total cap in addScannedPhone by this many rows.
     */
    public int reservedCount;
    /**
     * Set by a row click and cleared by the next long click, which then does nothing else.
     */
    public boolean sending = false;
    public boolean needsFreeCheck = false;
    public NotificationYdScanActivity activity;
    public CompanyEntity cachedCompany = null;
    /**
     * While true, onPhoneInput drops all input.
     */
    public boolean repeatShown;
    public SendConfigEntity sendConfig;
    public PhoneCallAdapter3 adapter;
    public RecyclerView.LayoutManager layoutManager;
    public boolean rstReturnInmidiate;
    public boolean scanPaused=false;
    public String phoneInput;
}
