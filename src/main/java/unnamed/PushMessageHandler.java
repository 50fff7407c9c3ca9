/*
 * Receives push-connection callbacks, parses each JSON payload with fastjson and hands the entity
 * to the UploadPresenter, using the PushService for provider inserts, dialogs, notifications and
 * broadcasts. On auth it picks the sync start from the stored gid and sequence number and requests
 * a page; each sync reply stores the next position and requests again until a reply reports size
 * 0. Phone records arriving during sync are queued and written ten at a time by flushRecords,
 * which also runs when sync ends. totalSize and startIndex, set on auth, drive the progress
 * percentage.
 */
package unnamed;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.service.PushService;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.delivery.DeliveryPlaceStatuEntity;
import com.alvilix.lib.model.gopush.ChatPushEntity;
import com.alvilix.lib.model.gopush.CommPushEntity;
import com.alvilix.lib.model.gopush.PhoneCallPushEntity;
import com.alvilix.lib.model.gopush.PhoneSendPushEntity;
import com.alvilix.lib.model.gopush.PrestorePushEntity;
import com.alvilix.lib.model.gopush.TakenPushEntity;
import com.alvilix.lib.model.location.LocationEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 消息处理
 * 1.记录数据库打点数据和commond
 * 2.同步消息和服务器端推送消息统一处理
 */

public class PushMessageHandler implements PushListener {

    public PushService pushService;
    public UploadPresenter recordStore;
    /**
     * Largest number of sequence numbers one sync will fetch; if the server is further ahead, the
     * older ones are skipped (see onAuthSuccess).
     */
    public static final int MAX_SN_GAP = 20000;//同步记录最大20000
    /**
     * Either queue reaching this many entries triggers flushRecords, which writes and empties both
     * queues.
     */
    public static final int BATCH_SIZE = 10;//批量写数量
    public SharedPreferences prefs;
    /**
     * Set in onAuthSuccess; it stays 0 before auth, which keeps onSyncRecordMsg from broadcasting
     * progress or dividing by it.
     */
    public int totalSize = 0;//同步总量
    /**
     * Sequence number the current sync started from, used as the baseline for the progress
     * percentage.
     */
    public int startIndex = 0;//同步开始位置

    /**
     * 实时派单打点数据队列
     */
    public List<PhoneSendPushEntity> sendList = new ArrayList<>();
    /**
     * 电话打点数据队列
     */
    public List<PhoneCallPushEntity> stateList = new ArrayList<>();

    public PushMessageHandler(PushService pushService, UploadPresenter recordStore,
                              SharedPreferences preferences) {
        this.pushService = pushService;
        this.recordStore = recordStore;
        this.prefs = preferences;
        // Initialised here, before any message handler can call FlowReporter.report.
        FlowReporter.init();
    }

    @Override
    public void saveMarkSearch(String s) {
        try {
            // The raw message string is inserted unparsed under the key PARAM_MSG; saveCrmShort
            // and saveMark do the same for their own paths, and any failure is only printed.
            String PROVIDER = "content://com.alvilix.provider/markSearch";
            Uri uri = Uri.parse(PROVIDER);
            ContentValues values = new ContentValues();
            values.put("PARAM_MSG", s);
            pushService.getContentResolver().insert(uri, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChatMsg(String s) {
        // Blank input and payloads that parse to null are dropped without logging.
        if (PhoneTextUtils.isBlank(s)) {
            return;
        }
        try {
            ChatPushEntity chatPush = JSON.parseObject(s, ChatPushEntity.class);
            if (chatPush == null) {
                return;
            }
            recordStore.pushChat(chatPush);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveCrmShort(String s) {
        try {
            String PROVIDER = "content://com.alvilix.provider/crmShort";
            Uri uri = Uri.parse(PROVIDER);
            ContentValues values = new ContentValues();
            values.put("PARAM_MSG", s);
            pushService.getContentResolver().insert(uri, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public GeoLocation getLocation() {
        // Returns null when the presenter holds no stored location.
        LocationEntity locationEntity = recordStore.getLocationEntity();
        if (locationEntity != null) {
            return new GeoLocation(locationEntity.getLat(), locationEntity.getLng());
        }
        return null;
    }

    /**
     * 处理同步打点消息
     */
    @Override
    public void onSyncRecordMsg(String s) {
        try {
            GoimLog.logNoFile(">>onSyncRecordMsg:" + s);
            JSONObject jsonObject = JSON.parseObject(s);
            if (jsonObject != null) {
                // getIntValue yields 0 for a missing key, so a reply without sn_next stores 0 and
                // one without size ends the sync.
                int synBegin = jsonObject.getIntValue("sn_next");
                // The next position is saved before the next page is requested, so a reconnect
                // resumes from it when onAuthSuccess reads it back.
                recordStore.saveSyncBegin(prefs, synBegin);
                GoimLog.logNoFile(">>>>> setSynBegin:" + synBegin);
                int size = jsonObject.getIntValue("size");
                if (size > 0) {
                    pushService.sendSyncMsgReq(synBegin);
                    // Progress is shown only for syncs of more than 2500 records; the check also
                    // keeps the division below from running with totalSize 0.
                    if (totalSize > 2500) {
                        // Share of the range covered so far, e.g. startIndex 1000, totalSize 5000
                        // and synBegin 3500 give 2500 * 100 / 5000 = 50; results outside 0..100
                        // are clamped.
                        int percent = (synBegin - startIndex) * 100 / totalSize;
                        if (percent < 0) {
                            percent = 0;
                        } else {
                            if (percent > 100) {
                                percent = 100;
                            }
                        }
                        pushService.sendDownloadBroadcast(true, percent);
                    }
                } else {
                    // Size 0 means nothing is left: whatever is still queued is written and the
                    // download is reported finished at 100.
                    flushRecords();
                    pushService.sendDownloadBroadcast(false, 100);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理实时推送派件点的消息或top置顶消息
     */
    @Override
    public void onDeliveryPlaceMsg(String s, boolean isSync) {
        if (PhoneTextUtils.isBlank(s)) {
            return;
        }
        try {
            DeliveryPlaceStatuEntity deliveryPlace = JSON.parseObject(s, DeliveryPlaceStatuEntity.class);
            if (deliveryPlace == null) {
                return;
            }
            // Top commands only update the stored status; every other command is saved, and its
            // content is shown in a dialog only for live messages.
            if ("deliveryplacetop".equals(deliveryPlace.getCmd())) {//置顶
                recordStore.updateDeliveryStatus(deliveryPlace);
            } else {
                if (!isSync) {//同步消息不弹窗
                    pushService.showDetailDialog(deliveryPlace.getContent());
                }
                recordStore.saveDeliveryStatus(deliveryPlace);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取件成功消息
     */
    @Override
    public void onTakenMsg(String builder, boolean isSync) {
        if (PhoneTextUtils.isBlank(builder)) {
            return;
        }
        try {
            TakenPushEntity takenPush = JSON.parseObject(builder, TakenPushEntity.class);
            if (takenPush == null) {
                return;
            }
            // During sync the queued phone records are handed to the presenter first, so they are
            // stored before this taken update.
            if (isSync) {
                flushRecords();
            }
            recordStore.pushTaken(takenPush.getTakenList(), takenPush.getTakeAwayTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReqError(Throwable throwable, String error) {
        GoimLog.logPrimary("Push Connect onReqError" + error);
    }

    @Override
    public void saveMark(String s) {
        try {
            String PROVIDER = "content://com.alvilix.provider/mark";
            Uri uri = Uri.parse(PROVIDER);
            ContentValues values = new ContentValues();
            values.put("PARAM_MSG", s);
            pushService.getContentResolver().insert(uri, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAuthTimeOut() {
        GoimLog.logInfo("GOIM onauthTimeOut");
    }

    /**
     * 开启/同步通知消息接口
     */
    @Override
    public void onCommMsg(String commMsg, boolean isSync) {
        if (PhoneTextUtils.isBlank(commMsg)) {
            return;
        }
        try {
            CommPushEntity commPush = JSON.parseObject(commMsg, CommPushEntity.class);
            if (commPush == null) {
                return;
            }
            // A positive courier id that differs from the logged-in user drops the message; an id
            // of 0 or less, or no stored user, lets it through.
            if (commPush.getCourierId() > 0) {
                UserEntity currentUser = recordStore.getUser();
                if (currentUser != null && commPush.getCourierId() != currentUser.getId()) {
                    GoimLog.logInfo("Push onCommMsg jump cause not now-user msg! " + commPush.getCourierId() +
                            ":" + currentUser.getId());
                    return;
                }
            }
            // The incoming notification is raised only for live messages for which sendMessage
            // returned false.
            boolean isNow = recordStore.sendMessage(commPush.getCmd(), commPush.getMsg(),
                    commPush.getTime(), 1);
            if (!isNow && !isSync) {
                pushService.notifyIncoming();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理预约消息
     */
    @Override
    public void onPrestoreMsg(String s, boolean isSync) {
        if (PhoneTextUtils.isBlank(s)) {
            return;
        }
        try {
            PrestorePushEntity prestorePush = JSON.parseObject(s, PrestorePushEntity.class);
            if (prestorePush == null) {
                return;
            }
            // Group commands go to savePrestore and log commands to pushPrestore; any other
            // command is ignored without logging.
            if ("add_pre_group".equals(prestorePush.getCmd()) || "update_pre_group".equals(prestorePush.getCmd())
                    || "del_pre_group".equals(prestorePush.getCmd())) {
                //预约包裹
                recordStore.savePrestore(prestorePush);
            } else if ("add_pre_log".equals(prestorePush.getCmd()) || "update_pre_log".equals(prestorePush.getCmd())
                    || "del_pre_log".equals(prestorePush.getCmd())) {
                //预约记录
                recordStore.pushPrestore(prestorePush);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理电话呼叫状态信息
     */
    @Override
    public void onStateMsg(String builder, boolean isSync) {
        if (PhoneTextUtils.isBlank(builder)) {
            return;
        }
        try {
            PhoneCallPushEntity phoneCallPush = JSON.parseObject(builder, PhoneCallPushEntity.class);
            // Records without a uuid are rejected and logged.
            if (phoneCallPush == null || PhoneTextUtils.isBlank(phoneCallPush.getUuid())) {
                GoimLog.logPrimary("onStateMsg failed cause PhoneSendPushEntity or uuid is null");
                return;
            }
            // Synced states are queued and written in batches; live ones are pushed at once.
            if (isSync) {
                stateList.add(phoneCallPush);
                GoimLog.logInfo("onStateMsg add[size:" + stateList.size() + "]:" + builder);
                if (stateList.size() >= BATCH_SIZE) {
                    flushRecords();
                }
            } else {
                recordStore.pushPhoneCall(phoneCallPush);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理实时打点电话呼叫信息
     */
    @Override
    public void onNotifyMsg(String s, boolean isSync) {
        if (PhoneTextUtils.isBlank(s)) {
            return;
        }
        try {
            PhoneSendPushEntity phoneSendPush =
                    JSON.parseObject(s, PhoneSendPushEntity.class);
            if (phoneSendPush == null || PhoneTextUtils.isBlank(phoneSendPush.getUuid())) {
                GoimLog.logPrimary("onNotifyMsg failed cause PhoneSendPushEntity or uuid is null");
                return;
            }
            if (isSync) {
                sendList.add(phoneSendPush);
                // Every synced send is queued, but its flow code is reported only when sendTime is
                // at or after today's start as DateUtils gives it; live sends are always reported.
                if (phoneSendPush.getSendTime() >= DateUtils.getTodayStart()) {//同步数据只上报较新的记录
                    FlowReporter.report(phoneSendPush.getFlowCode());
                }
                if (sendList.size() >= BATCH_SIZE) {
                    flushRecords();
                }
            } else {
                FlowReporter.report(phoneSendPush.getFlowCode());
                recordStore.pushPhoneSend(phoneSendPush);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDisconnected() {
        GoimLog.logInfo("GOIM disconnected ！！");
        // Broadcasts the lost connection; onConnected broadcasts the opposite state.
        pushService.sendStateBroadcast(false);
    }

    @Override
    public void onClose() {
        GoimLog.logInfo("GOIM Connect close");
    }

    @Override
    public void onAuthSuccess(String info) {
        GoimLog.logToLogcatAndFile("GOIM onAuthSuccess：" + info, false);
        try {
            // Read before anything is saved, as the resume point left by the last sync reply.
            int oldBegin = recordStore.getSyncBegin(prefs);
            JSONObject jsonObject = JSON.parseObject(info);
            if (jsonObject != null) {
                long gidOld = recordStore.getSyncGid(prefs);
                // A missing gid counts as 0; the new gid is stored before the comparison, so the
                // next auth compares against it.
                long gidNew = 0;
                if (jsonObject.getLong("gid") != null) {
                    gidNew = jsonObject.getLong("gid");
                }
                recordStore.saveSyncGid(prefs, gidNew);
                int synBegin = oldBegin;
                // A changed gid discards the stored position and starts from sequence 0.
                if (gidOld != gidNew) {//gid变化：重置拉取位置
                    synBegin = 0;
                }
                int snCur = jsonObject.getIntValue("sn_cur");
                // Example: sn_cur 50000 and synBegin 10000 give gap 40000, above the cap, so sync
                // starts at 30000 with totalSize 20000; with synBegin 45000 the gap of 5000 is
                // used as is.
                int gap = snCur - synBegin;
                if (gap > MAX_SN_GAP) {//只拉取20000条
                    synBegin = snCur - MAX_SN_GAP;
                    totalSize = MAX_SN_GAP;
                } else {
                    totalSize = gap;
                }
                // Kept as the baseline that onSyncRecordMsg measures progress against.
                startIndex = synBegin;
                GoimLog.logToLogcatAndFile("gidOld:" + gidOld + " gidNew:" + gidNew + " synBegin=" + synBegin
                        + "[sn_cur:" + snCur + "]", false);
                GoimLog.logToLogcatAndFile("startIndex:" + startIndex + " total-size:" + totalSize, false);
                JSONObject dictObj = jsonObject.getJSONObject("dict");
                if (dictObj != null && dictObj.entrySet().size() > 0) {
                    // Every non-null dict value is stored as its string form under its key; null
                    // values are skipped.
                    for (Map.Entry<String, Object> entry : dictObj.entrySet()) {
                        if (entry.getValue() != null) {
                            String keyValue = entry.getValue().toString();
                            recordStore.saveKeyValue(entry.getKey(), keyValue);
                        }
                    }
                } else {
                    GoimLog.logNoFile("GOIM onAuthSuccess dict is empty");
                }
                // Starts the page loop that onSyncRecordMsg continues; the initial 0 percent uses
                // the same 2500 threshold.
                pushService.sendSyncMsgReq(synBegin);
                if (totalSize > 2500) {
                    pushService.sendDownloadBroadcast(true, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnected(boolean isReconnect) {
        GoimLog.logInfo("GOIM connected :" + isReconnect);
        pushService.sendStateBroadcast(true);
    }

    /**
     * 保存实时电话呼叫打点记录
     */
    public final synchronized void flushRecords() {
        // Synchronized so two flushes cannot interleave; sendList goes to saveDeliveryPlaceStatus
        // and stateList to pushPhoneCalls, each emptied after its call, and empty lists are passed
        // on too.
        recordStore.saveDeliveryPlaceStatus(sendList);
        GoimLog.logNoFile(">>>>> saveRecord sendList[" + sendList.size() + "] clean!!!");
        sendList.clear();
        recordStore.pushPhoneCalls(stateList);
        GoimLog.logNoFile(">>>>> saveRecord stateList[" + stateList.size() + "] clean!!!");
        stateList.clear();
    }
}
