/*
 * Runs a one-minute check through single-shot exact alarms that broadcast ALARM_UNSEND_CHECK, and
 * shows a non-cancelable alert dialog on request. The AlarmManager and PendingIntent are static,
 * so the singleton and the static methods share one pair. scheduleAlarm builds the pair when
 * needed. rescheduleAlarm only re-arms an existing pair, stopAlarm cancels the alarm but keeps the
 * pair, and destroyAlarm clears it. Each alarm fires once, so the next round needs another
 * schedule or reschedule call.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.setting.ErrorTipsDailogActivity;

public class UnsendAlarmManager {
    /**
     * Stops a second dialog from stacking; it is set when the dialog starts and cleared by its
     * onDismiss callback or setAlertShowing.
     */
    public static boolean alertShowing = false;
    public Context context;
    public static AlarmManager alarmManager;
    public static PendingIntent pendingIntent;
    public static final String ACTION_UNSEND_CHECK = "ALARM_UNSEND_CHECK";
    public static UnsendAlarmManager instance;
    /**
     * 1 × 60 × 1000 = 60000 ms, so each alarm is set one minute past the current wall-clock time.
     */
    public static final long CHECK_INTERVAL_MS = 1 * 60 * 1000;

    public static boolean setAlertShowing(boolean show) {

        return alertShowing = show;
    }

    public UnsendAlarmManager(Context ctx) {
        context = ctx;
    }

    public static void destroyAlarm() {
        Logger3.log("ALARM------------》》》》destoryAlarm");
        if (alarmManager != null) {
            if (pendingIntent != null) {
                // Cancelling the PendingIntent and nulling both fields makes rescheduleAlarm
                // return early until a new pair is built.
                pendingIntent.cancel();
                alarmManager.cancel(pendingIntent);
                pendingIntent = null;
            }
            alarmManager = null;
        }
    }

    /**
     * Only the first caller's context is kept; later calls with another context get the same
     * instance.
     */
    public static UnsendAlarmManager getInstance(Context context) {
        if (instance == null) {
            synchronized (UnsendAlarmManager.class) {
                if (instance == null) {
                    instance = new UnsendAlarmManager(context);
                }
            }
        }
        return instance;
    }

    public synchronized void createTaskAlarmManager() {
        Logger3.log("ALARM------------》》》》createTaskAlarmManager");
        try {
            // 创建AlarmManager对象
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // 定义Intent对象
            Intent intent = new Intent(ACTION_UNSEND_CHECK);
            // FLAG_IMMUTABLE is required from API 31. The same action and request code 0 make
            // getBroadcast match any existing PendingIntent for this broadcast.
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发起一轮任务，一分钟后触发下一次未发送检查
     */
    @SuppressLint("NewApi")
    public synchronized void scheduleAlarm() {
        try {
            // The setting is read on every call, so turning the check off ends the chain at the
            // next scheduling attempt.
            if (!AppSettings.isUnsendCheckOpen()) {
                Logger3.log("ALARM------------》》》》setTaskAlarmStartWork cancel cause warning-check is close!");
                return;
            }
            if (alarmManager == null) {
                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                if (alarmManager == null) {
                    Logger3.log("ALARM------------》》》》setTaskAlarmStartWork error am service can't get!!!!");
                    return;
                }
            }
            // Cancelling first clears any queued alarm for this PendingIntent before the new one
            // is set.
            if (pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
                Logger3.log("ALARM------------》》》》setTaskAlarmStartWork cancel pendingIntent");
            } else {
                Intent intent = new Intent(ACTION_UNSEND_CHECK);
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            }
            // From API 23, setExactAndAllowWhileIdle lets the alarm fire during Doze; older
            // versions use setExact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + CHECK_INTERVAL_MS,
                        pendingIntent);
                Logger3.log("ALARM------------》》》》setTaskAlarmStartWork setExactAndAllowWhileIdle");
            } else {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + CHECK_INTERVAL_MS, pendingIntent);
                Logger3.log("ALARM------------》》》》setTaskAlarmStartWork setExact");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用已有的 PendingIntent 安排下一轮检查
     */
    @SuppressLint("NewApi")
    public synchronized void rescheduleAlarm() {
        try {
            // Unlike scheduleAlarm, it neither creates missing objects nor checks the setting.
            if (alarmManager == null || pendingIntent == null) {
                Logger3.log("ALARM------------》》》》setTaskAlarmWorkOnReceiver error : am OR pendingIntent IS NULL!!");

                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + CHECK_INTERVAL_MS,
                        pendingIntent);
                Logger3.log("ALARM------------》》》》setTaskAlarmWorkOnReceiver setExactAndAllowWhileIdle");
            } else {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + CHECK_INTERVAL_MS, pendingIntent);
                Logger3.log("ALARM------------》》》》setTaskAlarmWorkOnReceiver setExact");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void showUnsendAlert(Context context, long unsendTimeMains) {
        Logger3.log("ALARM------------》》》》showUnsendAlert");
        // The tag check also catches a dialog with this alert's tag that is showing after the flag
        // was reset.
        if (alertShowing || "UNSEND_ALERT".equals(ErrorTipsDailogActivity.getTag())) {
            Logger3.log("ALARM------------》》》》showUnsendAlert is already show!!");
            return;
        }

        if (!AppSettings.isUnsendCheckOpen()) {
            Logger3.log("ALARM------------》》》》unsend check is closed!!");
            // A disabled check also clears the alarm pair, so no further rounds fire.
            destroyAlarm();
            return;
        }
        Intent intent = new Intent(context, ErrorTipsDailogActivity.class);
        intent.putExtra("DIALOG_ISCLOSEMAIN", false);
        intent.putExtra("DIALOG_AUTHORIGHT_JUMP", false);
        // 不允许点击外部取消
        intent.putExtra("DIALOG_CANCELABLE", false);
        intent.putExtra("DIALOG_AUTHORIGHT_TITLE", context.getString(R.string.dialog_outtime_title));
        intent.putExtra("DIALOG_AUTHORIGHT_MSG", context.getString(R.string.dialog_outtime_tips_format, unsendTimeMains));
        intent.putExtra("DIALOG_CONFIRM_TXT", context.getString(R.string.action_confirm));
        intent.putExtra("DIALOG_AUTHORIGHT_TAG", "UNSEND_ALERT");
        // NEW_TASK is required to start an activity from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        alertShowing = true;
        ErrorTipsDailogActivity.setCallback(new ErrorTipsDailogActivity.ResumableDialogCallback() {

            @Override
            public void onResumed() {
                // The setting is checked again each time the dialog resumes; if it is still on, a
                // tone plays and the device vibrates.
                if (!AppSettings.isUnsendCheckOpen()) {
                    Logger3.log("ALARM------------》》》》unsend check is closed!!");
                    destroyAlarm();
                    return;
                }
                PhoneSendHelper.getInstance().playTone(21);
                PhoneSendHelper.getInstance().vibrate(40L);
            }

            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                AppSettings.saveLastInputTime();
            }

            @Override
            public void onDismiss() {
                // Dismissal stops the tone and clears the flag, which lets the next alert show.
                PhoneSendHelper.getInstance().stopTone();
                setAlertShowing(false);
            }
        });
    }

    /**
     * 停止定时器
     */
    public static void stopAlarm() {

        Logger3.log("ALARM------------》》》》stopAlarm");

        // Both objects are kept, so rescheduleAlarm can arm the same PendingIntent again.
        if (alarmManager != null && pendingIntent != null) {
            alarmManager.cancel(pendingIntent);
        }
    }
}
