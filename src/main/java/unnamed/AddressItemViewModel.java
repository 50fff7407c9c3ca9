/*
 * Drives one row of an address list through data binding, taking an unaudited address through a
 * ten-minute audit countdown and then a one-minute "urge" cooldown. The constructor sets the
 * submit time, starts the audit timer and loads the distance. Each bindable getter recomputes its
 * value from the current clock and the submit time, so a timer only has to notify property ids for
 * the view to refresh. The shared static map lastRecoveryTimes records when each delivery place
 * was last urged, so the cooldown holds across rows and list rebuilds. startTimer, restartTimer
 * and resetTimer share a single countDownTimer field, and each cancels the previous timer before
 * replacing it.
 */
package unnamed;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.lib.model.delivery.AddressListEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.databinding.Bindable;

public class AddressItemViewModel extends BaseObservable {

    public AddressEntity address;
    public boolean readOnly;

    public boolean available = true;
    public Activity activity;

    public long distanceMeters;
    public String keyword;
    public AddressPresenter repository;
    /**
     * The one active timer for this row, either the audit countdown from startTimer or the
     * cooldown from restartTimer, never both at once.
     */
    public CountDownTimer countDownTimer;
    public AddressActionListener listener;
    public UserEntity user;
    public boolean showAll;
    public AddressListAdapter adapter;
    public AddressListAdapter.AddressSelectListener weightChangeListener;
    public static final int AUDIT_WINDOW_MS = 10 * 60 * 1000; // 10分钟
    public static final int RECOVERY_WINDOW_MS = 60 * 1000; // 1分钟

    /**
     * Delivery place id mapped to the epoch millis of the last urge. It is static, so every view
     * model for the same id reads and clears the same entry.
     */
    public static final HashMap<Long, Long> lastRecoveryTimes = new HashMap<>();

    public AddressItemViewModel(AddressPresenter repository,
                                UserEntity user, AddressEntity address,
                                AddressActionListener listener, boolean readOnly, boolean showAll,
                                Activity activity, AddressListAdapter adapter,
                                AddressListAdapter.AddressSelectListener weightChangeListener) {
        this.user = user;
        this.address = address;
        this.listener = listener;
        this.readOnly = readOnly;
        this.showAll = showAll;
        this.repository = repository;
        this.activity = activity;
        this.adapter = adapter;
        this.weightChangeListener = weightChangeListener;

        // Only unaudited addresses (auditPass null) get a submit time, a countdown and a recommend
        // state.
        if (address.getAuditPass() == null) {
            Address localAddress = repository.getLocalAddress(address.getDeliveryPlaceId());
            // A positive submit time saved on the device wins over the incoming one, so the
            // countdown resumes instead of restarting when the list reloads.
            if (localAddress != null && localAddress.getSubTime() != null && localAddress.getSubTime() > 0) {
                this.address.setSubTime(localAddress.getSubTime());
            } else if (localAddress == null && address.getDeliveryPlaceId() > 0) {
                repository.saveAddressLocal(this.address);
            }
            // If no submit time is known yet, now becomes the submit time and is saved, which
            // starts a fresh ten-minute window.
            if (address.getAuditPass() == null && address.getSubTime() <= 0) {
                address.setSubTime(System.currentTimeMillis());
                repository.saveAddress(address);
            }
            startTimer(); // 启动审核倒计时
            updateRecommendState();
        }

        // The distance arrives asynchronously. A null result is shown as 0 m, and the three
        // distance properties are notified so the view redraws them.
        repository.calculateDistance(address, new RecordListCallback<Long>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResult(Long result) {
                distanceMeters = result == null ? 0 : result;
                notifyPropertyChanged(BR.distanceVisible);
                notifyPropertyChanged(BR.distanceColor);
                notifyPropertyChanged(BR.distanceStr);
            }

            @Override
            public void onError(ApiError2 error) {

            }
        });
    }

    @Bindable
    public AddressEntity getAddress() {
        return address;
    }

    @Bindable
    public int getCountdownColor() {
        // Example: submitted 4 minutes ago gives 240000 ms, under 600000, so blue. At 11 minutes
        // it is orange, unless this address was urged less than 60 s ago.
        long elapsedTime = System.currentTimeMillis() - address.getSubTime();
        if (elapsedTime < AUDIT_WINDOW_MS) {
            // 处于审核窗口期，显示蓝色文本
            return CSpeakerApplication.getInstance().getResources().getColor(R.color.text_blue);
        } else {
            if (lastRecoveryTimes.containsKey(address.getDeliveryPlaceId())) {
                long lastRecoveryTime = lastRecoveryTimes.get(address.getDeliveryPlaceId());
                long timeSinceLastRecovery = System.currentTimeMillis() - lastRecoveryTime;
                if (timeSinceLastRecovery < RECOVERY_WINDOW_MS) {
                    return CSpeakerApplication.getInstance().getResources().getColor(R.color.text_blue);
                }
                return CSpeakerApplication.getInstance().getResources().getColor(R.color.text_orange);

            } else {
                // 超过审核窗口期，显示橙色文本
                return CSpeakerApplication.getInstance().getResources().getColor(R.color.text_orange);
            }
        }

    }

    @Bindable
    public int getEditButtonVisibility() {
        return address.getAuditPass() == null && (address.isMine() || showAll) && !readOnly ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getCountdownText() {
        StringBuffer countdownText = new StringBuffer();
        countdownText.append("(审核倒计时  ");
        long remainingTimes;
        if(address != null){
            long elapsedTime = System.currentTimeMillis() - address.getSubTime();
            long remainingTime = AUDIT_WINDOW_MS - elapsedTime; // 10分钟的审核时间
            // A submit time of 0 or less means no audit window has started, so placeholders are
            // shown. This check comes before the remaining-time math, which would be meaningless
            // for it.
            if(address.getSubTime() <= 0){
                countdownText.append("--:--");
            }else if(remainingTime <= 0){
                if(lastRecoveryTimes.containsKey(address.getDeliveryPlaceId())){
                    long lastRecoveryTime = lastRecoveryTimes.get(address.getDeliveryPlaceId());
                    long timeSinceLastRecovery = System.currentTimeMillis() - lastRecoveryTime;
                    if(timeSinceLastRecovery >= 1000 * 60){
                        return "(审核已超时)";
                    }
                    remainingTimes = RECOVERY_WINDOW_MS - timeSinceLastRecovery;
                    int minutes = (int) (remainingTimes / (60 * 1000));
                    if(minutes < 10){
                        countdownText.append(0);
                    }
                    countdownText.append(minutes);
                    countdownText.append(":");
                    int seconds = (int) ((remainingTimes % (60* 1000)) / 1000);
                    if(seconds < 10){
                        countdownText.append(0);
                    }
                    countdownText.append(seconds);


                }else {
                    return "(审核已超时)";
                }
            } else {
                // Example: 3 min 25 s elapsed leaves 395000 ms, so minutes 6 and seconds 35 are
                // zero-padded to "06:35".
                remainingTimes = remainingTime;
                int minutes = (int) (remainingTimes / (60 * 1000));
                if(minutes < 10){
                    countdownText.append(0);
                }
                countdownText.append(minutes);
                countdownText.append(":");
                int seconds = (int) ((remainingTimes % (60* 1000)) / 1000);
                if(seconds < 10){
                    countdownText.append(0);
                }
                countdownText.append(seconds);

            }
        }else {
            countdownText.append("--:--");
        }
        countdownText.append(")");
        return countdownText.toString();
    }

    @Bindable
    public int getWarningColor() {
        return CSpeakerApplication.getInstance().getResources().getColor(R.color.text_orange);
    }

    @Bindable
    public String getDistanceText() {
        // A coordinate of exactly 0 in either axis counts as unknown, and the distance text is
        // left empty.
        if(address.getLatitude() != 0 && address.getLongitude() != 0){
            return distanceMeters + "米";
        }else {
            return "";
        }
    }

    @Bindable
    public int getHiddenVisibility() {
        // 0 equals View.VISIBLE.
        return  0;
    }

    /**
     * The count comes from the repository for this delivery place id and is not cached here.
     */
    public long getRecommendCount() {
        return repository.getCallCount(address.getDeliveryPlaceId());
    }

    @Bindable
    public boolean getAvailable() {
        return available;
    }

    @Bindable
    public int getRecommendVisibility() {
        // Shown only when the row is eligible (isRecommendEligible). Hidden during a cooldown under
        // one minute.
        if(isRecommendEligible()){
            if(lastRecoveryTimes.containsKey(address.getDeliveryPlaceId())){
                long lastRecoveryTime = lastRecoveryTimes.get(address.getDeliveryPlaceId());
                long timeSinceLastRecovery = System.currentTimeMillis() - lastRecoveryTime;
                if (timeSinceLastRecovery < RECOVERY_WINDOW_MS){
                    return View.GONE;
                }
                return View.VISIBLE;
            }
            return View.VISIBLE;
        }
        return View.GONE;
    }

    @Bindable
    public String getLeftTimeText(){
        // Reads this address's urge time from the shared map. Remaining seconds use integer
        // division, so 42500 ms shows "42", and 0 or less shows "0".
        long lastRecoveryTime = lastRecoveryTimes.get(address.getDeliveryPlaceId());
        long timeSinceLastRecovery = System.currentTimeMillis() - lastRecoveryTime;
        long remainingTime = RECOVERY_WINDOW_MS - timeSinceLastRecovery;
        String left = remainingTime > 0 ? String.valueOf((remainingTime / 1000)) : "0";
        return CSpeakerApplication.getInstance().getString(R.string.btn_push_check_left_time, left);
    }
    @Bindable
    public int getCheckVisibility() {
        // The check area is hidden exactly when the address is unaudited and the user's own (or
        // showAll is set). Unlike the edit button, readOnly plays no part here.
        return (address.getAuditPass() == null
                && (address.isMine() || showAll))
                ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public UserEntity getUser() {
        return user;
    }

    @Bindable
    public int getPinIcon() {
        // Weight 1 means pinned and shows the second icon. Any other weight shows the first.
        return address.getWeight() == 1 ? R.mipmap.ic_zhiding_02 : R.mipmap.ic_zhiding_01;
    }

    public final void startTimer() {
        // A timer is created only while part of the audit window remains and the row is editable
        // and the user's own (or showAll is set). Past the window, the recommend state takes over.
        if (System.currentTimeMillis() - address.getSubTime() < AUDIT_WINDOW_MS && address.getSubTime() > 0
                    && (address.isMine() || showAll) && !readOnly) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // The duration is only what is left of the window. Example: submitted 4 minutes ago
            // gives a 360000 ms timer that ticks every second.
            countDownTimer = new CountDownTimer(AUDIT_WINDOW_MS - (System.currentTimeMillis() - address.getSubTime()), 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    notifyPropertyChanged(BR.countDownStr);
                }

                @Override
                public void onFinish() {
                    notifyPropertyChanged(BR.countDownStr);
                    notifyPropertyChanged(BR.checkTimeColor);
                    // When the audit window ends, the row moves into the recommend phase, which
                    // may resume an urge cooldown still running.
                    updateRecommendState();
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * Brings the push button in line with the shared map. A cooldown older than 60 s is dropped
     * and the button is enabled. A newer one disables the button and resumes the remainder through
     * restartTimer.
     */
    public final void updateRecommendState(){
        if(!isRecommendEligible()){
            return;
        }
        notifyPropertyChanged(BR.pushBtnVisible);
        if(lastRecoveryTimes.containsKey(address.getDeliveryPlaceId())){
            long lastRecoveryTime = lastRecoveryTimes.get(address.getDeliveryPlaceId());
            long timeSinceLastRecovery = System.currentTimeMillis() - lastRecoveryTime;
            if(timeSinceLastRecovery > RECOVERY_WINDOW_MS){
                lastRecoveryTimes.remove(address.getDeliveryPlaceId());
                setAvailable(true);
            }else {
                setAvailable(false);
                restartTimer();
            }
        }else {
            setAvailable(true);
        }
    }

    /**
     * After the audit window, while unaudited and editable, and when the address is the user's own
     * or showAll is set.
     */
    private boolean isRecommendEligible() {
        return System.currentTimeMillis() - address.getSubTime() >= AUDIT_WINDOW_MS
                && address.getAuditPass() == null
                && (address.isMine() || showAll)
                && !readOnly;
    }

    /**
     * Forwards to the listener's onAuditClick. A null listener makes the click do nothing.
     */
    public void onAcceptClick(View view) {
        if(listener != null){
            listener.onAuditClick(address);
        }
    }

    /**
     * Forwards to the listener's onEditClick.
     */
    public void onRejectClick(View view) {
        if(listener != null){
            listener.onEditClick(address);
        }
    }

    /**
     * Forwards to the listener's onDeleteAddress, and only when both listener and address are set.
     */
    public void onEditClick(View view) {
        if(listener != null && address != null){
            listener.onDeleteAddress(address);
        }
    }

    public void onRefreshClick(View view) {
        repository.requestUrgeDelivery(address.getDeliveryPlaceId(), new ApiSubscriber<String>() {
            @Override
            public void onReqStart() {
                // The cooldown starts as soon as the urge request begins, not when it succeeds, so
                // the button is disabled even while the request is in flight.
                restartTimer();
            }

            @Override
            public void onReqSuccess(String s) {

            }

            @Override
            public void onReqError(ApiError2 e) {
                // Code 8001 shows no message. Instead it reloads the sorted list. Any other code
                // shows its message, provided the message is not blank.
                if(e.getCode() != 8001 && !StringUtils.isBlank(e.getMessage())){
                    DialogHelper.showMessage(activity,  e.getMessage());
                }
                if (e.getCode() == 8001) {
                    repository.sortAddresses(keyword, showAll ? 1 : 0, new AddressListCallback<AddressListEntity>() {
                        @Override
                        public void onResult(AddressListEntity result) {
                            // Rebuilds the list with the user's own addresses first and the rest
                            // after, keeping the server order within each group. An empty or null
                            // result leaves the adapter unchanged.
                            if(result != null && result.getList() != null
                                    && result.getList().size() > 0){
                                List<AddressEntity> newList = new ArrayList<>();
                                List<AddressEntity> otherList = new ArrayList<>();
                                for (AddressEntity addressEntity : result.getList()) {
                                    if(addressEntity.isMine()){
                                        newList.add(addressEntity);
                                    }else {
                                        otherList.add(addressEntity);
                                    }
                                }
                                newList.addAll(otherList);
                                adapter.setAddresses(newList, false);
                            }
                        }

                        @Override
                        public void onSuccess(AddressListEntity result) {
                        }

                        @Override
                        public void onFailure(ApiError2 e) {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });
    }

    public void setAddress(AddressEntity address) {
        this.address = address;
    }

    public void onWeightToggle(View v) {

        if(weightChangeListener != null){

            // Any weight other than 1 counts as 0 and is then flipped. Example: weight 1 sends
            // false to the listener and stores 0, while weight 0 or 5 sends true and stores 1. The
            // listener is called before the new weight is stored.
            int weight = address.getWeight() == 1 ? 1 : 0;
            weightChangeListener.onAddressSelected(address.getDeliveryPlaceId(), (weight ^ 1) != 0);
            address.setWeight(weight ^ 1);
        }
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setAvailable(boolean available) {
        this.available = available;
        // Only the enable state of the push button is notified, not its visibility.
        notifyPropertyChanged(BR.pushBtnEnable);
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public boolean isProcessed() {
        // True for an already audited address the user may manage in an editable list.
        return !readOnly && (address.isMine() || showAll) && address.getAuditPass() != null;
    }

    public final void restartTimer() {
        // The cooldown applies only to rows eligible for recommend. Otherwise any running timer is
        // left untouched.
        if(!isRecommendEligible()){
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 推荐按钮倒计时控制逻辑(1分钟)
        long remainingTimeRecovery;
        // A new urge stamps now and waits the full 60 s. A cooldown still running keeps its
        // remainder (urged 15 s ago gives 45000 ms). An expired entry is stamped again.
        if(!lastRecoveryTimes.containsKey(address.getDeliveryPlaceId())){
            lastRecoveryTimes.put(address.getDeliveryPlaceId(), System.currentTimeMillis());
            remainingTimeRecovery = RECOVERY_WINDOW_MS;
        }else {
            long lastRecoveryTime = lastRecoveryTimes.get(address.getDeliveryPlaceId());
            long timeSinceLastRecovery = System.currentTimeMillis() - lastRecoveryTime;
            if(timeSinceLastRecovery < RECOVERY_WINDOW_MS){
                remainingTimeRecovery = RECOVERY_WINDOW_MS - timeSinceLastRecovery;
            }else {
                remainingTimeRecovery = RECOVERY_WINDOW_MS;
                lastRecoveryTimes.put(address.getDeliveryPlaceId(), System.currentTimeMillis());
            }
        }
        setAvailable(false);
        countDownTimer = new CountDownTimer(remainingTimeRecovery, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                notifyPropertyChanged(BR.countDownStr);
                notifyPropertyChanged(BR.checkTimeColor);
                notifyPropertyChanged(BR.pushBtnVisible);
            }

            @Override
            public void onFinish() {
                // Removing the entry before enabling the button means the getters called from the
                // notifications below already see no cooldown.
                lastRecoveryTimes.remove(address.getDeliveryPlaceId());
                setAvailable(true);
                notifyPropertyChanged(BR.countDownStr);
                notifyPropertyChanged(BR.checkTimeColor);
                notifyPropertyChanged(BR.pushBtnVisible);
            }
        };
        countDownTimer.start();
    }

    /**
     * Cancels whichever timer is running, clears the shared cooldown for this id and enables the
     * push button.
     */
    public final void resetTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        lastRecoveryTimes.remove(address.getDeliveryPlaceId());
        setAvailable(true);
    }
}
