package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Parcel;
import android.os.Vibrator;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AlertDialog;

import com.alvilix.app.R;
import com.alvilix.app.application.BaseApplication;
import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;
import com.alvilix.lib.model.SendConfigEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.location.LocationEntity;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.alvilix.lib.model.notification.PhoneCallReqEntitiy;
import com.alvilix.lib.model.notification.PhoneReqEntity;
import com.alvilix.lib.model.notification.RecordEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.function.BiFunction;

/**
 * Helpers of the send screens. This part holds the app-wide toasts and the network check.
 */
public final class PhoneSendHelper {

    public static void showAppToast(String message) {
        ToastUtils.showToast(BaseApplication.getAppContext(), message);
    }

    public static void showAppResToast(int messageRes) {
        showAppResToastWithContext(BaseApplication.getAppContext(), messageRes);
    }

    public static void showAppResToastWithContext(Context context, int messageRes) {
        ToastUtils.showToast(context, context.getString(messageRes));
    }

    public static void showNetErrorToast(Context context) {
        showAppResToastWithContext(context, R.string.net_error_notconected);
    }

    /**
     * True when connected; otherwise tells the user and returns false.
     */
    public static boolean checkNetworkAndNotify(Context context) {
        if (NetworkUtils.isConnected(context)) {
            return true;
        }
        showNetErrorToast(context);
        return false;
    }

    // ---- tones and vibration of the input screens ----

    public static PhoneSendHelper instance;

    public ToneGenerator toneGenerator;

    public static synchronized PhoneSendHelper getInstance() {
        if (instance == null) {
            instance = new PhoneSendHelper();
        }
        return instance;
    }

    public static PhoneSendHelper getTonePlayer() {
        return getInstance();
    }

    /** Plays a ToneGenerator tone (TONE_* constant) for durationMs. */
    public synchronized void playToneFor(int toneType, int durationMs) {
        try {
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
            }
            toneGenerator.startTone(toneType, durationMs);
        } catch (RuntimeException e) {
            Logger3.log("playTone failed: " + e.getMessage());
        }
    }

    public void playTone(int toneType) {
        playToneFor(toneType, 200);
    }

    public synchronized void stopTone() {
        if (toneGenerator != null) {
            toneGenerator.stopTone();
        }
    }

    public void vibrate(long millis) {
        Vibrator vibrator = (Vibrator) BaseApplication.getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(millis);
        }
    }

    /** A send screen's volume keys set the volume of its tones. */
    public static void prepare(Activity activity) {
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    public static void setupSendPage(Activity activity) {
        prepare(activity);
    }

    /** The screen stays on while numbers are dictated. */
    public static void setupSpeechInput(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    // ---- send type (the request's sendType / resendType) ----

    public static final int SEND_SMS = 1;
    public static final int SEND_CALL = 2;
    public static final int SEND_FLASH = 4;

    /**
     * The channels to send on as a mask of SEND_SMS, SEND_CALL and SEND_FLASH; -1 when none is
     * chosen.
     */
    public static int getSendModeCode(SendConfigEntity config) {
        if (config == null) {
            return -1;
        }
        int code = (config.isSendSMS() ? SEND_SMS : 0) | (config.isSendPhoneCall() ? SEND_CALL : 0)
                | (config.isFlashMsg() ? SEND_FLASH : 0);
        return code == 0 ? -1 : code;
    }

    /**
     * The channels to fall back on when a send fails, as the same mask; 0 for none.
     */
    public static Integer getBupType(SendConfigEntity config) {
        if (config == null) {
            return 0;
        }
        return (config.isBupSms() ? SEND_SMS : 0) | (config.isBupCall() ? SEND_CALL : 0)
                | (config.isBupFlashMsg() ? SEND_FLASH : 0);
    }

    /** Sets the channels of config from a send-type mask. */
    public static void setSendModeFlags(SendConfigEntity config, int code) {
        if (config == null || code < 0) {
            return;
        }
        config.setSendSMS((code & SEND_SMS) != 0);
        config.setSendPhoneCall((code & SEND_CALL) != 0);
        config.setFlashMsg((code & SEND_FLASH) != 0);
    }

    /** A configuration holding the channels of a stored send type (for showing them). */
    public static SendConfigEntity getPhoneModeFromType(int code) {
        SendConfigEntity config = new SendConfigEntity();
        setSendModeFlags(config, code);
        return config;
    }

    /** At least one channel stays chosen. */
    public static boolean isValidSendType(boolean call, boolean sms, boolean flash) {
        return call || sms || flash;
    }

    public static boolean anyChecked(boolean call, boolean sms, boolean flash) {
        return call || sms || flash;
    }

    public static String getSendTypeName(SendConfigEntity config) {
        StringBuilder name = new StringBuilder();
        if (config != null) {
            if (config.isSendSMS()) {
                name.append("短信");
            }
            if (config.isSendPhoneCall()) {
                name.append(name.length() > 0 ? "+" : "").append("语音");
            }
            if (config.isFlashMsg()) {
                name.append(name.length() > 0 ? "+" : "").append("闪信");
            }
        }
        return name.length() > 0 ? name.toString() : "未选择";
    }

    // ---- pickup codes (flow codes) ----

    /** The code comes from the recipient's number (tail or header mode). */
    public static boolean hasTailOrHeader(SendConfigEntity config) {
        return config != null && (config.isWithTail() || config.isHeader3() || config.isHeader4());
    }

    public static boolean isFlowCodeFromPhone(SendConfigEntity config) {
        return hasTailOrHeader(config);
    }

    /** The code is the running index (letters + number). */
    public static boolean hasIndexingEnabled(SendConfigEntity config) {
        return config != null && config.isWithIndex();
    }

    public static boolean hasIndex(SendConfigEntity config) {
        return hasIndexingEnabled(config);
    }

    /**
     * The pickup code of phone: its last 4 digits in tail mode, the index letters and its last 3
     * or 4 digits in header mode, the index letters and the current index in index mode; "" when
     * no code is used.
     */
    public static String buildFlowCode(SendConfigEntity config, String phone) {
        if (config == null) {
            return "";
        }
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        if (config.isWithTail()) {
            return lastDigits(digits, 4);
        }
        if (config.isHeader3()) {
            return config.getIndexLetter() + lastDigits(digits, 3);
        }
        if (config.isHeader4()) {
            return config.getIndexLetter() + lastDigits(digits, 4);
        }
        if (config.isWithIndex()) {
            return buildFlowCodeWithIndex(config, 0);
        }
        return "";
    }

    public static String generateFlowCode(SendConfigEntity config, String phone) {
        return buildFlowCode(config, phone);
    }

    public static String lastDigits(String digits, int count) {
        return digits.length() <= count ? digits : digits.substring(digits.length() - count);
    }

    /** The index code offset steps away from the current index, in the mark order. */
    public static String buildFlowCodeWithIndex(SendConfigEntity config, int offset) {
        return config.getIndexLetter() + Math.max(1, indexNumber(config) + offset * step(config));
    }

    public static int indexNumber(SendConfigEntity config) {
        return PhoneTextUtils.parseIntOr(config.getIndex(), 1);
    }

    /** +1 in ascending order, -1 in descending order, 0 when the index is kept. */
    public static int step(SendConfigEntity config) {
        return config.getMarkOrder();
    }

    /**
     * Splits an index code such as "A12" into "letter" ("A") and "numIndex" ("12"); null when the
     * code does not end in a number.
     */
    public static Map<String, String> parseIndexLetterAndNum(String flowCode) {
        if (PhoneTextUtils.isBlank(flowCode)) {
            return null;
        }
        Matcher matcher = Pattern.compile("^(\\D*)(\\d+)$").matcher(flowCode.trim());
        if (!matcher.matches()) {
            return null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("letter", matcher.group(1));
        result.put("numIndex", matcher.group(2));
        return result;
    }

    /** The same code with its number moved by delta (never below 1); unchanged without a number. */
    public static String increaseIndexString(String flowCode, int delta) {
        Map<String, String> parts = parseIndexLetterAndNum(flowCode);
        if (parts == null) {
            return flowCode;
        }
        long number = Math.max(1, PhoneTextUtils.parseLongOr(parts.get("numIndex"), 1) + delta);
        return parts.get("letter") + number;
    }

    /** Moves the current index count steps in the mark order (never below 1). */
    public static void increaseIndex(Activity activity, SendConfigEntity config, int count) {
        if (config == null || !config.isWithIndex()) {
            return;
        }
        config.setIndex(String.valueOf(Math.max(1, indexNumber(config) + count * step(config))));
    }

    public static void increaseIndexByMarkOrder(Activity activity, SendConfigEntity config) {
        increaseIndex(activity, config, 1);
    }

    public static void incrementIndex(Activity activity, SendConfigEntity config) {
        increaseIndex(activity, config, 1);
    }

    public static void increaseIndexByScale(Activity activity, SendConfigEntity config, int count) {
        increaseIndex(activity, config, count);
    }

    public static void advanceIndex(Activity activity, SendConfigEntity config, int count) {
        increaseIndex(activity, config, count);
    }

    public static void offsetIndex(Activity activity, SendConfigEntity config, int count) {
        increaseIndex(activity, config, count);
    }

    /** Replaces the letter part of each call's code with prefix. */
    public static List<PhoneCall> replaceFlowCodePrefix(List<PhoneCall> calls, String prefix) {
        if (calls == null) {
            return null;
        }
        for (PhoneCall call : calls) {
            Map<String, String> parts = parseIndexLetterAndNum(call.getFlowCode());
            if (parts != null) {
                call.setFlowCode((prefix == null ? "" : prefix) + parts.get("numIndex"));
            }
        }
        return calls;
    }

    /**
     * A repeated number or a repeated index code is worth a warning while codes are checked for
     * repeats (AppSettings.isRepeatIndexChecking) in index mode.
     */
    public static boolean shouldShowIndexWarning(boolean phoneRepeat, boolean flowCodeRepeat, SendConfigEntity config) {
        return flowCodeRepeat && hasIndexingEnabled(config) && AppSettings.isRepeatIndexChecking()
                || phoneRepeat && !hasTailOrHeader(config);
    }

    /** The number or its code repeats one already listed. */
    public static boolean isDuplicate(boolean phoneRepeat, boolean flowCodeRepeat, SendConfigEntity config) {
        return phoneRepeat || flowCodeRepeat && hasIndexingEnabled(config);
    }

    // ---- mark order of the index ----

    public static void setMarkOrder(SendConfigEntity config, int order) {
        if (config != null) {
            config.setMarkOrder(order);
        }
    }

    public static Integer getOrder(SendConfigEntity config) {
        return config == null ? SendConfigEntity.INDEX_ASC : config.getMarkOrder();
    }

    /** Ascending becomes descending and back; a kept index becomes ascending. */
    public static SendConfigEntity toggleMarkOrder(SendConfigEntity config) {
        config.setMarkOrder(config.getMarkOrder() == SendConfigEntity.INDEX_ASC
                ? SendConfigEntity.INDEX_DESC : SendConfigEntity.INDEX_ASC);
        return config;
    }

    public static String getMarkOrderLabel(SendConfigEntity config) {
        return orderLabel(config == null ? SendConfigEntity.INDEX_ASC : config.getMarkOrder());
    }

    /** The label of the order that toggleMarkOrder would switch to. */
    public static String getSortOrderLabel(Activity activity, SendConfigEntity config) {
        return orderLabel(config.getMarkOrder() == SendConfigEntity.INDEX_ASC
                ? SendConfigEntity.INDEX_DESC : SendConfigEntity.INDEX_ASC);
    }

    public static String orderLabel(int order) {
        switch (order) {
            case SendConfigEntity.INDEX_DESC:
                return "逆序";
            case 0:
                return "不变";
            default:
                return "顺序";
        }
    }

    // ---- configuration ----

    /** The stored configuration, or the defaults when there is none. */
    public static SendConfigEntity initSendConfig(SendConfigEntity config) {
        return config != null ? config : new SendConfigEntity();
    }

    public static SendConfigEntity copyConfig(SendConfigEntity config) {
        if (config == null) {
            return new SendConfigEntity();
        }
        Parcel parcel = Parcel.obtain();
        try {
            config.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return new SendConfigEntity(parcel);
        } finally {
            parcel.recycle();
        }
    }

    // ---- records to send ----

    /** Prepares a call for a new send: sender, pickup place and a cleared send state. */
    public static void resetPhoneCall(PhoneCall call, AddressEntity address, String phoneFrom) {
        call.setPhoneFrom(phoneFrom);
        if (address != null) {
            call.setAddressID(address.getDeliveryPlaceId());
        }
        call.setState(-1);
        call.setSmsState(-1);
        call.setMsg("");
        call.setSmsMsg("");
        call.setDate(new Date());
    }

    public static void fillEntity(PhoneCallEntity entity, AddressEntity address, String phoneFrom) {
        entity.setPhoneFrom(phoneFrom);
        if (address != null) {
            entity.setAddressEntity(address);
        }
        entity.setState(-1);
        entity.setSmsState(-1);
        entity.setMsg("");
        entity.setSmsMsg("");
        entity.setTime(System.currentTimeMillis());
    }

    /** "HH:mm" of a stored send time such as "2024-05-01 18:30:00"; null when there is none. */
    public static String extractHourMinute(String sendTime) {
        if (PhoneTextUtils.isBlank(sendTime)) {
            return null;
        }
        Matcher matcher = Pattern.compile("(\\d{1,2}):(\\d{2})").matcher(sendTime);
        if (!matcher.find()) {
            return null;
        }
        return String.format(Locale.US, "%02d:%s", Integer.parseInt(matcher.group(1)), matcher.group(2));
    }

    // ---- building the records and requests to send ----

    /**
     * One record per number. Index codes follow each other from the current index in the mark
     * order; tail and header codes come from each number.
     */
    public static List<PhoneCallEntity> buildPhoneCallEntities(List<String> phones, SendConfigEntity config,
            String phoneFrom, AddressEntity address, PhoneCallPresenter2 model, long prestoreGroupId, long groupId) {
        return buildPhoneCallEntities(phones, config, phoneFrom, address, model::generateFlowCode, prestoreGroupId, groupId);
    }

    public static List<PhoneCallEntity> buildPhoneCallEntities(List<String> phones, SendConfigEntity config,
            String phoneFrom, AddressEntity address, PrestoreService model, long prestoreGroupId, long groupId) {
        return buildPhoneCallEntities(phones, config, phoneFrom, address, model::generateFlowCode, prestoreGroupId, groupId);
    }

    private static List<PhoneCallEntity> buildPhoneCallEntities(List<String> phones, SendConfigEntity config,
            String phoneFrom, AddressEntity address, BiFunction<Long, String, String> flowCodes, long prestoreGroupId,
            long groupId) {
        List<PhoneCallEntity> entities = new ArrayList<>();
        if (phones == null) {
            return entities;
        }
        for (String phone : phones) {
            PhoneCallEntity entity = new PhoneCallEntity();
            entity.setPhoneNumber(phone);
            entities.add(entity);
        }
        return assignUuidsToEntities(entities, config, phoneFrom, flowCodes, address, prestoreGroupId, groupId);
    }

    /**
     * Gives imported records (which hold only their numbers) their codes, uuids and sender.
     */
    public static List<PhoneCallEntity> assignUuidsToEntities(List<PhoneCallEntity> entities, SendConfigEntity config,
            String phoneFrom, PhoneCallPresenter2 model, AddressEntity address, long prestoreGroupId, long groupId) {
        return assignUuidsToEntities(entities, config, phoneFrom, model::generateFlowCode, address, prestoreGroupId, groupId);
    }

    public static List<PhoneCallEntity> assignUuidsToEntities(List<PhoneCallEntity> entities, SendConfigEntity config,
            String phoneFrom, PrestoreService model, AddressEntity address, long prestoreGroupId, long groupId) {
        return assignUuidsToEntities(entities, config, phoneFrom, model::generateFlowCode, address, prestoreGroupId, groupId);
    }

    private static List<PhoneCallEntity> assignUuidsToEntities(List<PhoneCallEntity> entities, SendConfigEntity config,
            String phoneFrom, BiFunction<Long, String, String> flowCodes, AddressEntity address, long prestoreGroupId,
            long groupId) {
        if (entities == null) {
            return new ArrayList<>();
        }
        for (int i = 0; i < entities.size(); i++) {
            PhoneCallEntity entity = prepareEntity(entities.get(i), config, address, i, phoneFrom);
            // Saved together, the numbers share one time, so the lists keep their order.
            entity.setTime(entities.get(0).getTime());
            entity.setUuid(flowCodes.apply(System.currentTimeMillis(), uuidSeed(entity, i)));
            entity.setPreStoreGroupId(prestoreGroupId);
            entity.setGroupId(groupId);
        }
        return entities;
    }

    /** A uuid seed unique within a batch: the code (or "1") and the position. */
    public static String uuidSeed(PhoneCallEntity entity, int position) {
        return (PhoneTextUtils.isBlank(entity.getFlowCode()) ? "1" : entity.getFlowCode()) + position;
    }

    /**
     * The record of one number typed on its own: in index mode it takes the current index's code
     * (the one the repeat check named); count, the pending list's size, does not move it.
     */
    public static PhoneCallEntity buildPhoneCallEntity(String phone, SendConfigEntity config, AddressEntity address,
            int count, String phoneFrom) {
        PhoneCallEntity entity = new PhoneCallEntity();
        entity.setPhoneNumber(phone);
        return prepareEntity(entity, config, address, 0, phoneFrom);
    }

    public static PhoneCallEntity createPhoneCallEntityByIndex(String phone, SendConfigEntity config,
            AddressEntity address, int count, String phoneFrom) {
        return buildPhoneCallEntity(phone, config, address, count, phoneFrom);
    }

    public static PhoneCallEntity prepareEntity(PhoneCallEntity entity, SendConfigEntity config, AddressEntity address,
            int offset, String phoneFrom) {
        if (PhoneTextUtils.isBlank(entity.getFlowCode())) {
            entity.setFlowCode(hasIndexingEnabled(config) ? buildFlowCodeWithIndex(config, offset)
                    : buildFlowCode(config, entity.getPhoneNumber()));
        }
        int sendType = getSendModeCode(config);
        if (sendType != -1) {
            entity.setType(sendType);
        }
        fillEntity(entity, address, phoneFrom);
        return entity;
    }

    /**
     * Builds the send request of calls (each must have its uuid) and hands it to callback.
     */
    public static void sendPhoneGroupSend(List<PhoneCall> calls, int sendType, Integer bupType, long deliveryPlaceId,
            boolean free, RequestCallback callback) {
        PhoneCallReqEntitiy request = new PhoneCallReqEntitiy();
        request.setDeliveryPlaceId(deliveryPlaceId);
        request.setSendType(sendType);
        request.setResendPolicy(bupType);
        request.setFree(free);
        List<PhoneReqEntity> phones = new ArrayList<>();
        for (PhoneCall call : calls) {
            phones.add(toRequestItem(call));
        }
        request.setPhoneList(phones);
        callback.onRequestReady(request);
    }

    /** Builds the request of calls and sends it; the callback learns the request first. */
    public static void sendPhoneCalls(List<PhoneCall> calls, int sendType, Integer bupType, long deliveryPlaceId,
            boolean free, PhoneCallPresenter2 presenter, SendPhoneCallCallback callback) {
        sendPhoneGroupSend(calls, sendType, bupType, deliveryPlaceId, free, request -> {
            callback.setPhoneCallRequest(request);
            presenter.sendPhoneCallRequest(request, callback);
        });
    }

    /** Like sendPhoneCalls, for the calls of a prestore group that the server knows as preGroupId. */
    public static void sendGroup(List<PhoneCall> calls, int sendType, Integer bupType, long preGroupId,
            long deliveryPlaceId, boolean free, PhoneCallPresenter2 presenter, SendPhoneCallCallback callback) {
        sendPhoneGroupSend(calls, sendType, bupType, deliveryPlaceId, free, request -> {
            request.setPreGroupId(preGroupId);
            callback.setPhoneCallRequest(request);
            presenter.sendPhoneCallRequest(request, callback);
        });
    }

    public static PhoneReqEntity toRequestItem(PhoneCall call) {
        PhoneReqEntity item = new PhoneReqEntity();
        item.setPhone(call.getPhone());
        item.setFlowCode(call.getFlowCode());
        item.setUuid(call.getUuid());
        item.setEntryType(call.getEntryType());
        return item;
    }

    /**
     * Sends calls again as new records: each gets a new uuid and keeps its old one as uuidOld.
     */
    public static void resendPhoneCalls(List<PhoneCall> calls, PhoneCallContract model, SendPhoneCallCallback callback) {
        PhoneCallReqEntitiy request = new PhoneCallReqEntitiy();
        request.setResend(1);
        List<PhoneReqEntity> phones = new ArrayList<>();
        for (PhoneCall call : calls) {
            PhoneReqEntity item = toRequestItem(call);
            item.setUuidOld(call.getUuid());
            item.setUuid(newUuid());
            phones.add(item);
            request.setDeliveryPlaceId(call.getAddressID());
            if (call.getType() != null) {
                request.setSendType(call.getType());
            }
        }
        request.setPhoneList(phones);
        callback.setPhoneCallRequest(request);
        model.sendPhoneCallRequest(request, callback);
    }

    public static void resendFromRecords(List<RecordEntity> records, PhoneCallContract model, SendPhoneCallCallback callback) {
        PhoneCallReqEntitiy request = new PhoneCallReqEntitiy();
        request.setResend(1);
        List<PhoneReqEntity> phones = new ArrayList<>();
        for (RecordEntity record : records) {
            PhoneReqEntity item = new PhoneReqEntity();
            item.setPhone(record.getPhone());
            item.setFlowCode(record.getFlowCode());
            item.setEntryType(record.getEntryType());
            item.setUuidOld(record.getUuid());
            item.setUuid(newUuid());
            phones.add(item);
            request.setDeliveryPlaceId(record.getDeliveryPlaceId());
            request.setSendType(record.getType());
        }
        request.setPhoneList(phones);
        callback.setPhoneCallRequest(request);
        model.sendPhoneCallRequest(request, callback);
    }

    public static String newUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---- texts of the send settings ----

    /** "A12" style text of the next code, or the code mode when no index is used. */
    public static String getDisplayedIndex(SendConfigEntity config) {
        if (config == null) {
            return "";
        }
        if (config.isWithTail()) {
            return "尾号";
        }
        if (config.isHeader3() || config.isHeader4()) {
            return config.getIndexLetter() + (config.isHeader3() ? "+尾号3位" : "+尾号4位");
        }
        return config.isWithIndex() ? buildFlowCodeWithIndex(config, 0) : "无";
    }

    /** The next code's number, which the index input holds beside its letter. */
    public static String getIndexText(SendConfigEntity config) {
        return config == null ? "" : config.getIndex();
    }

    public static String getIndexDisplay(SendConfigEntity config) {
        return getDisplayedIndex(config);
    }

    public static String getFlowCodeText(SendConfigEntity config) {
        return "取件码：" + getDisplayedIndex(config);
    }

    /** The code mode: index, tail or header, or none. */
    public static String getIndexModeText(SendConfigEntity config) {
        if (config == null) {
            return "无";
        }
        if (config.isWithIndex()) {
            return "编号";
        }
        if (config.isWithTail()) {
            return "尾号";
        }
        if (config.isHeader3() || config.isHeader4()) {
            return "字母+尾号";
        }
        return "无";
    }

    public static String getNotiMarkLabel(SendConfigEntity config) {
        return getIndexModeText(config) + (hasIndexingEnabled(config) ? "(" + getMarkOrderLabel(config) + ")" : "");
    }

    /** "编号 A12(顺序) · 短信+语音" */
    public static String buildIndexLabel(SendConfigEntity config) {
        return getNotiMarkLabel(config) + " " + getDisplayedIndex(config) + " · " + getSendTypeName(config);
    }

    public static String buildSendSummary(SendConfigEntity config) {
        return buildIndexLabel(config);
    }

    public static String getSummaryText(SendConfigEntity config) {
        return buildIndexLabel(config);
    }

    public static SpannableStringBuilder buildSummary(SendConfigEntity config) {
        SpannableStringBuilder text = new SpannableStringBuilder(getSendTypeName(config));
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append("  ").append(getNotiMarkLabel(config)).append(" ").append(getDisplayedIndex(config));
        return text;
    }

    public static SpannableStringBuilder buildSendSummarySpan(SendConfigEntity config) {
        return buildSummary(config);
    }

    /** Number of letters before the index number ("A12" gives 1). */
    public static int getIndexLetterLength(SendConfigEntity config) {
        return config == null ? 0 : config.getIndexLetter().length();
    }

    /** The digits the index input takes: as many as an int index holds. */
    public static int getIndexMaxLength(SendConfigEntity config) {
        return String.valueOf(Integer.MAX_VALUE).length() - 1;
    }

    public static int getSendType(SendConfigEntity config) {
        return getSendModeCode(config);
    }

    /** The channel tried first: voice call, then SMS, then flash; -1 for none. */
    public static int getPriority(SendConfigEntity config) {
        if (config == null) {
            return -1;
        }
        return config.isSendPhoneCall() ? SEND_CALL : config.isSendSMS() ? SEND_SMS : config.isFlashMsg() ? SEND_FLASH : -1;
    }

    /** Sets the channels from typeMask and the mark order from order. */
    public static SendConfigEntity updateConfig(SendConfigEntity config, int typeMask, int order) {
        SendConfigEntity updated = initSendConfig(config);
        setSendModeFlags(updated, typeMask);
        updated.setMarkOrder(order);
        return updated;
    }

    public static int getSequenceIcon(SendConfigEntity config) {
        return getOrderIconRes(config);
    }

    /** Arrow up for ascending, down for descending, a dot for a kept index. */
    public static int getOrderIconRes(SendConfigEntity config) {
        int order = config == null ? SendConfigEntity.INDEX_ASC : config.getMarkOrder();
        return order == SendConfigEntity.INDEX_DESC ? android.R.drawable.arrow_down_float
                : order == 0 ? android.R.drawable.presence_invisible : android.R.drawable.arrow_up_float;
    }

    public static Drawable getSequenceDrawable(Context context, SendConfigEntity config) {
        return ContextCompat.getDrawable(context, getOrderIconRes(config));
    }

    /** The entry type of a number: the screen's own input source when it has one. */
    public static int resolveEntryType(String input, int inputSource, Object view, int source) {
        return inputSource > 0 ? inputSource : source;
    }

    public static int resolveIndexMode(String input, int inputMode, Object view, int source) {
        return resolveEntryType(input, inputMode, view, source);
    }

    // ---- checks ----

    public static boolean checkActivityReady(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** True when location is on; otherwise says so and returns false. */
    public static boolean checkGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        if (!enabled) {
            ToastUtils.showToast(context, "请打开定位服务");
        }
        return enabled;
    }

    /**
     * Location is usable: a position is known, or location permission is granted and a location
     * provider is on. Otherwise the matching message is shown (noPermissionRes or gpsOffRes) and
     * the callback, when given, hears its buttons.
     */
    public static boolean checkLocationPermission(Activity activity, LocationEntity location, int gpsOffRes,
            int noPermissionRes, ConfirmCallback callback) {
        if (location != null) {
            return true;
        }
        boolean permitted = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == android.content.pm.PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean providerOn = manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        if (permitted && providerOn) {
            return true;
        }
        confirm(activity, "提示", activity.getString(permitted ? gpsOffRes : noPermissionRes), callback);
        return false;
    }

    /** A connection is there to load the page; otherwise says so. */
    public static boolean isAvailable(Context context) {
        return checkNetworkAndNotify(context);
    }

    /**
     * Two codes listed one after the other should be consecutive in index mode; a gap is pointed
     * out.
     */
    public static void checkFlowCodeContinuity(Activity activity, String flowCode, String neighbourFlowCode) {
        Map<String, String> a = parseIndexLetterAndNum(flowCode);
        Map<String, String> b = parseIndexLetterAndNum(neighbourFlowCode);
        if (a == null || b == null || !TextUtils.equals(a.get("letter"), b.get("letter"))) {
            return;
        }
        long gap = Math.abs(PhoneTextUtils.parseLongOr(a.get("numIndex"), 0) - PhoneTextUtils.parseLongOr(b.get("numIndex"), 0));
        if (gap > 1) {
            ToastUtils.showToast(activity, "取件码" + neighbourFlowCode + "与" + flowCode + "不连续");
        }
    }

    public static void checkFlowCodeOrder(Activity activity, String flowCode, String neighbourFlowCode) {
        checkFlowCodeContinuity(activity, flowCode, neighbourFlowCode);
    }

    /**
     * The next index should follow the first listed code; when it does not, asks whether to go
     * on with it.
     */
    public static void checkIndexContinuity(Activity activity, SendConfigEntity config, String index,
            String firstFlowCode, RetryCallback callback) {
        String expected = increaseIndexString(firstFlowCode, step(config));
        if (!hasIndexingEnabled(config) || TextUtils.equals(expected, config.getIndexLetter() + index)) {
            callback.onConfirm();
            return;
        }
        confirm(activity, "编号不连续", "下一个编号为" + config.getIndexLetter() + index + "，上一个为" + firstFlowCode
                + "，是否继续？", "继续", "取消", callback::onConfirm, callback::onCancel, null);
    }

    public static void checkIndexContinuityWithDialog(Activity activity, SendConfigEntity config, String index,
            String firstFlowCode, RetryCallback callback) {
        checkIndexContinuity(activity, config, index, firstFlowCode, callback);
    }

    public static void verifyIndexChange(Activity activity, SendConfigEntity config, String index,
            String firstFlowCode, DialogCallback callback) {
        checkIndexContinuity(activity, config, index, firstFlowCode, new RetryCallback() {
            @Override
            public void onConfirm() {
                callback.onConfirm();
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }

    public static void verifyStartIndex(Activity activity, SendConfigEntity config, String index,
            String firstFlowCode, DialogCallback callback) {
        verifyIndexChange(activity, config, index, firstFlowCode, callback);
    }

    // ---- errors ----

    public static void showError(Context context, ApiError2 error) {
        if (error != null && !PhoneTextUtils.isBlank(error.getMessage())) {
            ToastUtils.showToast(context, error.getMessage());
        }
    }

    public static void handleError(Activity activity, ApiError2 error) {
        showError(activity, error);
    }

    public static void handleRetryableError(Context context, ApiError2 error) {
        showError(context, error);
    }

    public static void showErrorDialog(Activity activity, String message) {
        confirm(activity, "提示", message, "确定", null, null, null, null);
    }

    /**
     * Balance and quota errors (5004 no balance, 5005 no free count) offer buying; true when
     * the error was one of them.
     */
    public static boolean handleBalanceError(Activity activity, ApiError2 error) {
        if (error == null || (error.getCode() != 5004 && error.getCode() != 5005)) {
            return false;
        }
        showBuyBalanceDialog(activity, error.getMessage(), false, null);
        return true;
    }

    // ---- dialogs ----

    /**
     * A dialog with up to two buttons; a null label leaves its button out. onDismiss runs however
     * it closes.
     */
    public static AlertDialog confirm(Activity activity, String title, CharSequence message, String positive,
            String negative, Runnable onPositive, Runnable onNegative, Runnable onDismiss) {
        if (!checkActivityReady(activity)) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message);
        if (positive != null) {
            builder.setPositiveButton(positive, (dialog, which) -> {
                if (onPositive != null) {
                    onPositive.run();
                }
            });
        }
        if (negative != null) {
            builder.setNegativeButton(negative, (dialog, which) -> {
                if (onNegative != null) {
                    onNegative.run();
                }
            });
        }
        if (onDismiss != null) {
            builder.setOnDismissListener(dialog -> onDismiss.run());
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    public static AlertDialog confirm(Activity activity, String title, CharSequence message, ConfirmCallback callback) {
        return confirm(activity, title, message, "确定", "取消",
                callback == null ? null : callback::onConfirm, callback == null ? null : callback::onCancel,
                callback == null ? null : callback::onDismiss);
    }

    public static AlertDialog confirm(Activity activity, String title, CharSequence message, DismissCallback callback) {
        return confirm(activity, title, message, "确定", "取消", callback::onConfirm, callback::onCancel,
                callback::onDismiss);
    }

    /**
     * The result of a send: how many numbers it had and the ones it names (those not sent). The
     * confirm button opens the buying path when needVip is set.
     */
    public static AlertDialog showSendResultDialog(Activity activity, String phones, boolean needVip, int count,
            boolean singleSend, DismissCallback callback) {
        return confirm(activity, "发送结果", sendResultText(phones, count, singleSend), needVip ? "去开通" : "确定",
                needVip ? "取消" : null, callback::onConfirm, callback::onCancel, callback::onDismiss);
    }

    public static AlertDialog showSendResultDialog(Activity activity, String phones, boolean needVip, int count,
            boolean singleSend, ConfirmCallback callback) {
        return confirm(activity, "发送结果", sendResultText(phones, count, singleSend), needVip ? "去开通" : "确定",
                needVip ? "取消" : null, callback::onConfirm, callback::onCancel, callback::onDismiss);
    }

    public static String sendResultText(String phones, int count, boolean singleSend) {
        String text = singleSend ? "" : "共" + count + "个号码";
        return PhoneTextUtils.isBlank(phones) ? text : text + (text.isEmpty() ? "" : "，") + "未发送：" + phones;
    }

    /**
     * The notice a recipient gets, as the guide shows it: company, pickup code and the courier's
     * phone.
     */
    public static String buildNotifyMessage(String companyName, long companyId, String flowCode, UserEntity user) {
        StringBuilder text = new StringBuilder();
        text.append("【").append(companyId > 0 || !PhoneTextUtils.isBlank(companyName) ? companyName : "快递").append("】");
        if (!PhoneTextUtils.isBlank(flowCode)) {
            text.append("取件码").append(flowCode).append("，");
        }
        text.append("您的快递已到，请尽快领取");
        if (user != null && !PhoneTextUtils.isBlank(user.getPhone())) {
            text.append("，联系电话").append(user.getPhone());
        }
        return text.toString();
    }

    public static void showPartialSuccessDialog(Activity activity, int total, int success) {
        confirm(activity, "发送结果", "共" + total + "个号码，发送成功" + success + "个" + (total > success
                ? "，失败" + (total - success) + "个" : ""), "确定", null, null, null, null);
    }

    public static void showSendFailedDialog(Activity activity, String message, boolean vipError, int count,
            boolean sendEnabled, DismissCallback callback) {
        String text = (PhoneTextUtils.isBlank(message) ? "发送失败" : message) + "（" + count + "个号码）";
        if (vipError) {
            confirm(activity, "发送失败", text, "去购买", "取消", () -> openVip(activity),
                    callback == null ? null : callback::onCancel, callback == null ? null : callback::onDismiss);
        } else {
            confirm(activity, "发送失败", text, sendEnabled ? "重新发送" : "确定", sendEnabled ? "取消" : null,
                    callback == null ? null : callback::onConfirm, callback == null ? null : callback::onCancel,
                    callback == null ? null : callback::onDismiss);
        }
    }

    public static void createSendErrorDialog(Activity activity, String message, boolean compulsory, int action,
            boolean singleSend, DismissCallback callback) {
        confirm(activity, "发送失败", message, compulsory ? "确定" : "重试", compulsory ? null : "取消",
                callback == null ? null : callback::onConfirm, callback == null ? null : callback::onCancel,
                callback == null ? null : callback::onDismiss);
    }

    public static void showIncreaseFeeDialog(Activity activity, String fee, boolean overLimit, int count,
            boolean singleSend, DismissCallback callback) {
        confirm(activity, "费用提示", "本次" + count + "个号码需另付" + fee + "元" + (overLimit ? "（已超出套餐）" : "")
                + "，是否继续发送？", callback);
    }

    public static void showBuyDialog(Activity activity, int count, boolean vip, ConfirmCallback callback) {
        confirm(activity, "次数不足", (vip ? "会员" : "免费") + "次数剩余" + count + "次，是否购买？", "去购买", "取消",
                () -> {
                    openVip(activity);
                    callback.onConfirm();
                }, callback::onCancel, callback::onDismiss);
    }

    public static void showBuyBalanceDialog(Activity activity, String content, boolean finish, ConfirmCallback callback) {
        confirm(activity, "余额不足", PhoneTextUtils.isBlank(content) ? "余额不足，请充值后再发送" : content, "去充值", "取消",
                () -> {
                    openVip(activity);
                    if (callback != null) {
                        callback.onConfirm();
                    }
                    if (finish) {
                        activity.finish();
                    }
                }, callback == null ? null : callback::onCancel, null);
    }

    public static void openVip(Activity activity) {
        activity.startActivity(new Intent(activity, VipInfoActivity.class));
    }

    /**
     * Asks before resending one earlier call: its number and pickup place, with the company named
     * when the courier is authenticated and the company signs its own messages.
     */
    public static void showResendConfirmDialog(Activity activity, PhoneCall phoneCall, UserEntity user, long companyId,
            ConfirmCallback callback) {
        StringBuilder text = new StringBuilder("重新发送" + phoneCall.getPhone());
        if (phoneCall.getAddress() != null && !PhoneTextUtils.isBlank(phoneCall.getAddress().getPlaceName())) {
            boolean signed = companyId > 0 && user != null && user.getAuthInfo() != null && user.getAuthInfo().isAuth()
                    && AppSettings.isCustomSignCompany(companyId);
            text.append("，取件地址：").append(signed ? phoneCall.getAddress().getCompany() + " " : "")
                    .append(phoneCall.getAddress().getPlaceName());
        }
        if (checkActivityReady(activity)) {
            confirm(activity, "重新发送", text, callback);
        }
    }

    public static void showResendDialog(Activity activity, boolean multipleAddresses, boolean hasTakeAway,
            String address, String company, int count, ResendCallback callback) {
        StringBuilder text = new StringBuilder("重新发送" + count + "个号码");
        if (!multipleAddresses && !PhoneTextUtils.isBlank(address)) {
            text.append("，取件地址：").append(PhoneTextUtils.isBlank(company) ? "" : company + " ").append(address);
        }
        if (hasTakeAway) {
            text.append("\n其中有已取件的号码");
        }
        if (!checkActivityReady(activity)) {
            return;
        }
        new AlertDialog.Builder(activity).setTitle("重新发送").setMessage(text)
                .setPositiveButton("发送", (dialog, which) -> callback.onResend())
                .setNeutralButton("修改后发送", (dialog, which) -> callback.onConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onCancel())
                .show();
    }

    public static void showRepeatPhoneDialog(Activity activity, boolean phoneRepeat, boolean flowCodeRepeat,
            String flowCode, ConfirmCallback callback) {
        confirm(activity, "重复提示", repeatText(flowCodeRepeat, phoneRepeat, flowCode), callback);
    }

    public static void showRepeatPhoneDialog(Activity activity, boolean phoneRepeat, boolean flowCodeRepeat,
            String flowCode, DismissCallback callback) {
        confirm(activity, "重复提示", repeatText(flowCodeRepeat, phoneRepeat, flowCode), callback);
    }

    public static String repeatText(boolean flowCodeRepeat, boolean phoneRepeat, String flowCode) {
        if (flowCodeRepeat && phoneRepeat) {
            return "号码和取件码" + flowCode + "都已在列表中，是否继续添加？";
        }
        return flowCodeRepeat ? "取件码" + flowCode + "已在列表中，是否继续添加？" : "号码已在列表中，是否继续添加？";
    }

    public static void showDuplicateDialog(Activity activity, boolean phoneRepeat, boolean flowCodeRepeat,
            String phone, ConfirmCallback callback) {
        confirm(activity, "重复提示", phone + "：" + repeatText(flowCodeRepeat, phoneRepeat, ""), callback);
    }

    public static void showRepeatCheckDialog(Activity activity, String message, DismissCallback callback) {
        confirm(activity, "重复提示", PhoneTextUtils.isBlank(message) ? "号码重复，是否继续添加？" : message, callback);
    }

    public static void showSendRepeatDialog(Activity activity, String phone, DismissCallback callback) {
        confirm(activity, "重复发送", phone + "五分钟内已发送过，是否再次发送？", callback);
    }

    public static void showDuplicatePhoneDialog(Activity activity, DismissCallback callback) {
        confirm(activity, "重复提示", "该号码已在列表中，是否继续添加？", callback);
    }

    public static void showOldPhoneDialog(Activity activity, String phone, DismissCallback callback) {
        confirm(activity, "提示", phone + "之前已发送过，是否继续？", callback);
    }

    public static void showPhoneCheckDialog(Activity activity, String phone, DismissCallback callback) {
        confirm(activity, "号码确认", "请确认号码：" + phone, callback);
    }

    public static void showPhoneConfirmDialog(Activity activity, String phone, DismissCallback callback) {
        confirm(activity, "号码确认", "请确认号码：" + phone, callback);
    }

    public static void showPhoneDialog(Activity activity, String phone, ConfirmCallback callback) {
        confirm(activity, "号码确认", "请确认号码：" + phone, callback);
    }

    public static void showIndexCheckDialog(Activity activity, DismissCallback callback) {
        confirm(activity, "编号提示", "编号与上一个不连续，是否检查重复编号？", callback);
    }

    public static void showPhoneRepeatDeleteDialog(Activity activity, String phones) {
        confirm(activity, "提示", "已删除重复号码：" + phones, "确定", null, null, null, null);
    }

    public static void showDeleteDialog(Activity activity, int messageRes, ConfirmCallback callback) {
        confirm(activity, "删除", activity.getString(messageRes), callback);
    }

    public static void showDeletePhoneDialog(Activity activity, String phone, ConfirmCallback callback) {
        confirm(activity, "删除", "确定删除" + phone + "吗？", callback);
    }

    public static AlertDialog showIndexChangeDialog(Activity activity, ConfirmCallback callback) {
        return confirm(activity, "编号", "修改编号后，后续号码将按新编号排列，是否修改？", callback);
    }

    public static AlertDialog showIndexChangedDialog(Activity activity, ConfirmCallback callback) {
        return confirm(activity, "编号", "编号已修改，是否对列表重新编号？", callback);
    }

    public static AlertDialog showRenumberDialog(Activity activity, ConfirmCallback callback) {
        return confirm(activity, "编号", "是否对列表重新编号？", callback);
    }

    public static AlertDialog showUpdateIndexDialog(Activity activity, ConfirmCallback callback) {
        return confirm(activity, "编号", "是否更新编号？", callback);
    }

    public static void showConfirmDialog(Activity activity, String message, ActionListener listener) {
        if (!checkActivityReady(activity)) {
            return;
        }
        new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> listener.onPositive())
                .setNeutralButton("稍后", (dialog, which) -> listener.onNeutral())
                .setOnDismissListener(dialog -> listener.onDismiss())
                .show();
    }

    public static void showNoticeDialog(Activity activity, ActionListener listener) {
        showConfirmDialog(activity, "预存号码将在设定时间自动发送，是否现在发送？", listener);
    }

    public static void showRequestDialog(Activity activity, String info, boolean takeNumberSend, int type,
            ConfirmCallback callback) {
        confirm(activity, "提示", info, callback);
    }

    public static void showPageDialog(Activity activity, int page, int total) {
        confirm(activity, "提示", "第" + page + "批，共" + total + "批", "确定", null, null, null, null);
    }

    public static void showSelectionDialog(Activity activity, long count, boolean selected, ConfirmCallback callback) {
        confirm(activity, "提示", (selected ? "已选择" : "未选择") + count + "个号码", callback);
    }

    /** Edits a listed number; the new number must be a mobile number. */
    public static void showEditPhoneDialog(Activity activity, PhoneCall call, EditCallback callback) {
        if (!checkActivityReady(activity)) {
            return;
        }
        EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        input.setText(call.getPhone());
        new AlertDialog.Builder(activity).setTitle("修改号码").setView(input)
                .setPositiveButton("保存", (dialog, which) -> {
                    String phone = input.getText().toString().trim();
                    if (PhoneTextUtils.isMobilePhone(phone)) {
                        callback.onSave(phone);
                    } else {
                        ToastUtils.showToast(activity, "请输入正确的手机号");
                        callback.onCancel();
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> callback.onCancel())
                .show();
    }

    /** Sets the index letters and start number of index mode. */
    public static void showIndexSettingDialog(Activity activity, SendConfigEntity config, IndexChangeCallback callback) {
        if (!checkActivityReady(activity)) {
            return;
        }
        final String oldLetter = config.getIndexLetter();
        final String oldIndex = oldLetter + config.getIndex();
        EditText input = new EditText(activity);
        input.setHint("字母+数字，如A1");
        input.setText(oldIndex);
        new AlertDialog.Builder(activity).setTitle("编号").setView(input)
                .setPositiveButton("确定", (dialog, which) -> {
                    Map<String, String> parts = parseIndexLetterAndNum(input.getText().toString().trim());
                    if (parts == null) {
                        ToastUtils.showToast(activity, "编号需以数字结尾");
                        return;
                    }
                    String letters = parts.get("letter");
                    config.setIndexLetter1(letters.length() > 0 ? letters.substring(0, 1) : "");
                    config.setIndexLetter2(letters.length() > 1 ? letters.substring(1) : "");
                    config.setIndex(String.valueOf(Math.max(1, PhoneTextUtils.parseLongOr(parts.get("numIndex"), 1))));
                    config.setWithIndex(true);
                    callback.onIndexChanged(oldLetter, config);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public static void showIndexLetterPicker(Activity activity, SendConfigEntity config, IndexChangeCallback callback) {
        showIndexSettingDialog(activity, config, callback);
    }

    public static void showIndexPicker(Activity activity, SendConfigEntity config, IndexPickListener listener) {
        showIndexSettingDialog(activity, config, listener::onIndexPicked);
    }

    /** Picks the time of day a prestore group is sent. */
    public static void showSendTimeDialog(Activity activity, int groupId, SendConfigEntity mode, List<PhoneCall> calls,
            AddressEntity address, CompanyEntity company, UserEntity user, String sendTime, TimeSaveCallback callback) {
        if (!checkActivityReady(activity)) {
            return;
        }
        String current = extractHourMinute(sendTime);
        int hour = current == null ? 9 : Integer.parseInt(current.substring(0, 2));
        int minute = current == null ? 0 : Integer.parseInt(current.substring(3));
        TimePicker picker = new TimePicker(activity);
        picker.setIs24HourView(true);
        picker.setHour(hour);
        picker.setMinute(minute);
        new AlertDialog.Builder(activity)
                .setTitle("定时发送（" + getSendTypeName(mode) + (address != null ? "，" + address.getPlaceName() : "") + "）")
                .setView(picker)
                .setPositiveButton("保存", (dialog, which) -> callback.onSave(
                        String.format(Locale.US, "%02d:%02d", picker.getHour(), picker.getMinute())))
                .setNegativeButton("取消定时", (dialog, which) -> callback.onCancel())
                .show();
    }

    /** The text of the confirmation: numbers, pickup place, channels and the distance to it. */
    public static String sendConfirmText(List<PhoneCall> calls, AddressEntity address, CompanyEntity company,
            long distanceMeters, SendConfigEntity config) {
        StringBuilder text = new StringBuilder();
        if (calls.size() == 1) {
            PhoneCall call = calls.get(0);
            text.append(call.getPhone());
            if (!PhoneTextUtils.isBlank(call.getFlowCode())) {
                text.append("  取件码 ").append(call.getFlowCode());
            }
        } else {
            text.append("共").append(calls.size()).append("个号码");
        }
        if (address != null) {
            text.append("\n取件地址：").append(company != null ? company.getName() + " " : "").append(address.getPlaceName());
        }
        text.append("\n发送方式：").append(getSendTypeName(config));
        if (distanceMeters > 1000) {
            text.append("\n您当前距取件地址约").append(distanceMeters / 1000).append("公里");
        }
        return text.toString();
    }

    /**
     * Confirms a send; the callback gets the chosen send type and the caller's free flag.
     */
    public static void showSendConfirmForList(Activity activity, List<PhoneCall> calls, AddressEntity address,
            CompanyEntity company, UserEntity user, long distanceMeters, SendConfigEntity config, boolean free,
            SendDismissCallback callback) {
        if (!checkActivityReady(activity)) {
            return;
        }
        final int sendType = getSendModeCode(config);
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("确认发送")
                .setMessage(sendConfirmText(calls, address, company, distanceMeters, config))
                .setPositiveButton("发送", (d, which) -> callback.onSend(sendType, free))
                .setNegativeButton("取消", (d, which) -> callback.onCancel())
                .setOnDismissListener(d -> callback.onDismiss())
                .create();
        callback.onDialogCreated(dialog);
        dialog.show();
    }

    public static void loadAndShowSendConfirmList(Activity activity, List<PhoneCall> calls, AddressEntity address,
            CompanyEntity company, UserEntity user, long distanceMeters, SendConfigEntity config, boolean free,
            SendDismissCallback callback) {
        showSendConfirmForList(activity, calls, address, company, user, distanceMeters, config, free, callback);
    }

    public static void showPhoneCallDialog(Activity activity, PhoneCall call, AddressEntity address,
            CompanyEntity company, UserEntity user, long distanceMeters, SendConfigEntity config, boolean free,
            SendDismissCallback callback) {
        List<PhoneCall> calls = new ArrayList<>();
        calls.add(call);
        showSendConfirmForList(activity, calls, address, company, user, distanceMeters, config, free, callback);
    }

    /** Confirms sending a prestore group's calls, with the mark order kept for the next group. */
    public static void showCallsDialog(Activity activity, List<PhoneCall> calls, AddressEntity address,
            CompanyEntity company, UserEntity user, long distanceMeters, SendConfigEntity config,
            CallsDialogListener listener) {
        if (!checkActivityReady(activity)) {
            return;
        }
        final int order = config.getMarkOrder();
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("确认发送")
                .setMessage(sendConfirmText(calls, address, company, distanceMeters, config))
                .setPositiveButton("发送", (d, which) -> listener.onSubmit(order, true))
                .setNegativeButton("取消", (d, which) -> listener.onCancel())
                .create();
        listener.onCreated(dialog);
        dialog.show();
    }

    // ---- callbacks of the send dialogs ----

    /** A yes/no dialog. */
    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();

        /** The dialog went away, whichever button closed it. */
        default void onDismiss() {
        }
    }

    /** A yes/no dialog whose closing matters to the caller (it pauses input while shown). */
    public interface DismissCallback {
        void onConfirm();

        void onCancel();

        void onDismiss();
    }

    public interface RetryCallback {
        void onConfirm();

        void onCancel();
    }

    public interface DialogCallback {
        void onConfirm();

        void onCancel();
    }

    /** A dialog that offers resending on top of yes/no. */
    public interface ResendCallback {
        void onConfirm();

        void onCancel();

        void onResend();
    }

    /** A three-button dialog. */
    public interface ActionListener {
        void onPositive();

        void onNeutral();

        void onDismiss();
    }

    /** The phone edit dialog. */
    public interface EditCallback {
        void onSave(String phone);

        void onCancel();
    }

    /** The delayed-send time dialog; time is "HH:mm". */
    public interface TimeSaveCallback {
        void onSave(String time);

        void onCancel();
    }

    /** The index (pickup code) setting dialog. */
    public interface IndexChangeCallback {
        void onIndexChanged(String oldLetter, SendConfigEntity config);
    }

    public interface IndexPickListener {
        void onIndexPicked(String oldLetter, SendConfigEntity config);
    }

    /** A send request was built from the listed calls. */
    public interface RequestCallback {
        void onRequestReady(PhoneCallReqEntitiy request);
    }

    /** The send confirmation dialog: the chosen send type and whether to send. */
    public interface SendDismissCallback {
        void onDialogCreated(AlertDialog dialog);

        void onSendTypeChanged(int sendType);

        void onSend(int sendType, boolean free);

        void onCancel();

        void onDismiss();
    }

    /** The prestore-group calls dialog: the chosen mark order and whether to submit. */
    public interface CallsDialogListener {
        void onCreated(AlertDialog dialog);

        void onMarkOrderChanged(int markOrder);

        void onSubmit(int markOrder, boolean submit);

        void onCancel();
    }
}
