/*
 * A worker thread that takes push messages from a blocking queue, parses each JSON payload
 * according to its type code with fastjson, and passes the result to the PhoneCallDataStore
 * callback, then broadcasts a data-changed intent restricted to this app's package. Offline send
 * and call-state messages are buffered and written in batches; the buffers are also flushed on
 * sync-end and before an offline taken message. Online messages are saved at once and can trigger
 * vibration, the notification sound, a dialog activity or a status-bar notification. onPushEvent
 * offers the same dispatch for messages delivered as ContentValues. run loops until stopRunning
 * clears running, which is only checked after a message has been taken and handled.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.text.Html;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.g.gysdk.R;
import com.alvilix.app.ui.activity.msg.MsgDetailDialogActivity;
import com.alvilix.app.ui.activity.msg.MsgDialogActivity;
import com.alvilix.app.ui.activity.msg.MsgDialogNTActivity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.dao.Message;
import com.alvilix.lib.model.delivery.DeliveryPlaceStatuEntity;
import com.alvilix.lib.model.gopush.ChatPushEntity;
import com.alvilix.lib.model.gopush.CommPushEntity;
import com.alvilix.lib.model.gopush.PhoneCallPushEntity;
import com.alvilix.lib.model.gopush.PhoneSendPushEntity;
import com.alvilix.lib.model.gopush.TakenPushEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

/**
 * 消息分发器类，同时负责批量保存离线消息,
 *
 * 新建该类对象时需要传递一个PhoneCallDataStore回调实例
 */
public class PushMessageDispatcher extends Thread {

	/**
	 * 请求队列
	 */
	public final BlockingQueue<PushMessage2> msgQueue;
	/**
	 * 回调对象
	 */
	public final PhoneCallDataStore msgCallback;

	/* 累计批量插入的离线消息 */
	public List<PhoneSendPushEntity> offlineSendList = new ArrayList<>();
	/**
	 * Offline call-state records waiting for flushPendingRecords, filled by handleStateMsg.
	 */
	public List<PhoneCallPushEntity> offlineCallList = new ArrayList<>();
	public List<TakenPushEntity> offlineTakenList = new ArrayList<>();

	/**
	 * Count at which either offline buffer triggers a flush of both buffers.
	 */
	public static final int SAVE_BATCH_SIZE = 10;
	public Vibrator vibrator;
	public final Context context;
	public long lastActivityTime = 0;
	/* 是否继续运行 */
	public boolean running = true;

	/**
	 * 构造函数
	 *
	 * @param queue
	 *            队列
	 * @param callback
	 *            回调
	 * @param context
	 *            上下文
	 */
	public PushMessageDispatcher(BlockingQueue<PushMessage2> queue, PhoneCallDataStore callback, Context context)
	{
		super();
		this.msgQueue = queue;
		this.msgCallback = callback;
		this.context = context;
		// vibrator stays null when no context is given.
		if (context != null)
			vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
	}

	/**
	 * 结束运行
	 */
	public void stopRunning()
	{
		this.running = false;
	}

	public final void handleDeliveryPlace(String msg, boolean isOffline)
	{
		if (PhoneTextUtils.isBlank(msg))
		{
			GoimLog.logPrimary("handleAddress failed cause input message is null");
			return;
		}
		DeliveryPlaceStatuEntity entity = JSON.parseObject(msg, DeliveryPlaceStatuEntity.class);
		if (entity == null) return;
		// A "deliveryplacetop" command updates a stored status and opens no dialog; every other
		// command is saved, with a detail dialog only for online messages. Both paths send a
		// refresh broadcast.
		if ("deliveryplacetop".equals(entity.getCmd())) msgCallback.updatePlaceStatus(entity);
			else
			{
				if (!isOffline) showMsgDetailDialog(entity.getContent());
				msgCallback.savePlaceStatus(entity);
			}
		sendDataChanged(0);
	}

	/**
	 * 处理chatMsg消息
	 *
	 * @param msg
	 *            消息
	 */
	public final void handleChatMsg(String msg)
	{
		if (PhoneTextUtils.isBlank(msg))
		{
			GoimLog.logPrimary("handleChatMsg failed cause input message is null");
			return;
		}
		ChatPushEntity chatPushEntity = JSON.parseObject(msg, ChatPushEntity.class);
		if (chatPushEntity == null) return;
		GoimLog.logInfo("handleChatMsg >>> message:" + msg);
		msgCallback.handleChatPush(chatPushEntity);
		sendDataChanged(1);
	}

	public final void handleCommMsg(String msg, boolean isOffline)
	{
		if (PhoneTextUtils.isBlank(msg))
		{
			GoimLog.logPrimary("handleCommMsg failed cause input message is null");
			return;
		}
		CommPushEntity entity = JSON.parseObject(msg, CommPushEntity.class);
		if (entity == null) return;
		// The courier check applies only when the message carries a positive id and a user is
		// available; a message for a different courier is dropped.
		if (entity.getCourierId() > 0)
		{
			UserEntity user = msgCallback.getUser();
			if (user != null && entity.getCourierId() != user.getId())
			{
				GoimLog.logInfo("Push onCommMsg jump cause not now-user msg!");
				return;
			}
		}
		// The user is alerted only when updateCallStatusFlag returns false and the message arrived
		// online.
		if (!msgCallback.updateCallStatusFlag(entity.getCmd(), entity.getMsg(), entity.getTime(), 1)) if (!isOffline) notifyNewMessage();
	}

	public final void handleDict(String msg)
	{
		if (PhoneTextUtils.isBlank(msg))
		{
			GoimLog.logPrimary("handleDict failed cause input message is null");
			return;
		}
		JSONObject object = JSON.parseObject(msg);
		if (object == null) return;
		// Each entry with a non-null value is stored as its key plus the value's string form; null
		// values are skipped.
		for (Map.Entry<String, Object> entry : object.entrySet())
			if (entry.getValue() != null) msgCallback.updateCallStatus(entry.getKey(), entry.getValue().toString());
	}

	public final void notifyNewMessage()
	{
		// In the foreground the user gets the dialog activity with vibration and sound; otherwise,
		// or with no context, a notification is posted.
		if (context != null && Constants.isAppForeground(context)) showMsgDialogActivity();
			else showNotification();
	}

	public final void handleNotifyMsg(String msg, boolean isOffline)
	{
		if (PhoneTextUtils.isBlank(msg))
		{
			GoimLog.logPrimary("handleNotifyMsg failed cause input message is null");
			return;
		}
		PhoneSendPushEntity phoneSendPushEntity = JSON.parseObject(msg, PhoneSendPushEntity.class);
		// A record without a uuid is rejected as well as one that fails to parse.
		if (phoneSendPushEntity == null || PhoneTextUtils.isBlank(phoneSendPushEntity.getUuid()))
		{
			GoimLog.logPrimary("handleNotifyMsg failed cause PhoneSendPushEntity or uuid is null");
			return;
		}
		GoimLog.logInfo("handleNotifyMsg >>> message:" + msg + " isOffline:" + isOffline);
		if (isOffline)
		{
			/* 保存离线消息 */
			offlineSendList.add(phoneSendPushEntity);
			// Example: the 10th buffered send record flushes both the send and the call buffers,
			// whatever the size of the call buffer.
			if (offlineSendList.size() >= SAVE_BATCH_SIZE) flushPendingRecords();
		}
			else
			{
				msgCallback.saveSendPush(phoneSendPushEntity);
				sendDataChanged(1);
			}
	}

	public void onPushEvent(int eventType, ContentValues values)
	{
		try
		{
			boolean isOffline = PhoneTextUtils.unboxBoolean(values.getAsBoolean("PARAM_ISOFFLINE"));
			String msg = values.getAsString("PARAM_MSG");
			// Same type mapping as run, but without the received counter or the download-progress
			// broadcasts.
			switch (eventType)
			{
			case 500001:
				handleNotifyMsg(msg, isOffline);
				break;
			case 500002:
				handleStateMsg(msg, isOffline);
				break;
			case 500003:
				handleTakenMsg(msg, isOffline);
				break;
			case 500004:
				handleChatMsg(msg);
				break;
			case 500005:
				handleSyncEndMsg(msg);
				break;
			case 500006:
				handleDeliveryPlace(msg, isOffline);
				break;
			case 500007:
				handleDict(msg);
				break;
			case 500008:
				handleCommMsg(msg, isOffline);
				break;
			}
		} catch (Exception e){
			// Any failure from a handler, including a missing ContentValues, is printed here and
			// not passed on to the caller.
			e.printStackTrace();
		}
	}

	public final void handleStateMsg(String msg, boolean isOffline)
	{
		if (PhoneTextUtils.isBlank(msg))
		{
			GoimLog.logPrimary("handleStateMsg failed cause input message is null");
			return;
		}
		// Parsing and saving are wrapped so a malformed payload is printed and not rethrown.
		try
		{

			PhoneCallPushEntity phoneCallPushEntity = JSON.parseObject(msg, PhoneCallPushEntity.class);
			if (phoneCallPushEntity == null || PhoneTextUtils.isBlank(phoneCallPushEntity.getUuid()))
			{
				GoimLog.logPrimary("handleStateMsg failed cause PhoneCallPushEntity or uuid is null");
				return;
			}
			GoimLog.logInfo("handleStateMsg >>> message:" + msg + " isOffline:" + isOffline);
			if (isOffline)
			{
				offlineCallList.add(phoneCallPushEntity);
				if (offlineCallList.size() >= SAVE_BATCH_SIZE) flushPendingRecords();
			}
				else
				{
					msgCallback.savePushCall(phoneCallPushEntity);
					sendDataChanged(0);
				}
		} catch (Exception e){
			e.printStackTrace();
		}
	}

    public final void handleSyncEndMsg(String msg)
	{
		GoimLog.logInfo("--------------------handleSycEndMsg ------------------------------");
		flushPendingRecords();
	}

	public final void handleTakenMsg(String msg, boolean isoffline)
	{
		if (PhoneTextUtils.isBlank(msg))
		{
			GoimLog.logPrimary("handleTakenMsg failed cause input message is null");
			return;
		}
		TakenPushEntity phoneTakenPushEntity = JSON.parseObject(msg, TakenPushEntity.class);
		if (phoneTakenPushEntity == null) return;
		if (isoffline)
		{
			GoimLog.logInfo("handleTakenMsg >>> offline saveSendRecord !!");
			// Flushing first makes the buffered send and call records reach the store before the
			// taken records are saved.
			flushPendingRecords();
		}
		GoimLog.logInfo("handleTakenMsg >>> message:" + msg);
		msgCallback.saveTakenPushes(phoneTakenPushEntity.getTakenList(), phoneTakenPushEntity.getTakeAwayTime());
		sendDataChanged(0);
	}

    /**
	 * 	 将缓存中的离线消息批量保存
	 */
	public final void flushPendingRecords()
	{
		// Runs even with empty buffers and always ends with a refresh broadcast; each buffer is
		// cleared after the callback returns, so every record is handed over once.
		msgCallback.saveSendPushList(offlineSendList);
		GoimLog.logInfo(">>>>> SaveRecordTask save SendingRecord:" + offlineSendList.size());
		offlineSendList.clear();
		msgCallback.savePushCallList(offlineCallList);
		GoimLog.logInfo(">>>>> SaveRecordTask update SendState:" + offlineCallList.size());
		offlineCallList.clear();
		sendDataChanged(0);
	}

	public void sendDownloadBroadcast(boolean start, int percent)
	{
		Intent intent = new Intent("EVENT_GOIM_DOWNLOAD");
		intent.putExtra("GOIM_DOWNLOAD_STATE", start);
		intent.putExtra("GOIM_DOWNLOAD_PROGRESS", percent);
		GoimLog.logInfo("GOIM >>>> sendStateBroadCast[EVENT_GOIM_DOWNLOAD] STATE=" + start + " PROGRESS=" + percent);
		if (context != null)
		{
			// setPackage limits delivery to receivers inside this app.
			intent.setPackage(context.getPackageName());
			context.sendBroadcast(intent);
		}
	}

	/**
	 * Tells the open list and detail screens (DatabaseReceiver) that records changed: TYPE_ADD (1)
	 * for new ones, TYPE_REFRESH (0) for changes.
	 */
	public void sendDataChanged(int type)
	{
		if (context == null) return;
		Intent intent = new Intent("BROADCAST_TYPE_KEY");
		intent.putExtra("BROADCAST_TYPE_KEY", type);
		intent.setPackage(context.getPackageName());
		context.sendBroadcast(intent);
	}

	public final void showMsgDialogActivity()
	{
		if (context == null)
		{
			GoimLog.logPrimary("showActivity error: context is null!");
			return;
		}
		vibrator.vibrate(500);
		try
		{
			// Sound errors are caught so the dialog activity still opens.
			Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
			ringtone.play();
		} catch (Exception e){
			e.printStackTrace();
		}
		GoimLog.logInfo("startActivity with service by FLAG_ACTIVITY_NEW_TASK");
		Intent intent = new Intent(context, MsgDialogActivity.class);
		// FLAG_ACTIVITY_NEW_TASK is required when the context is not an activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public final void showMsgDetailDialog(String content)
	{
		if (context == null)
		{
			GoimLog.logPrimary("showMsgDetailActivity error: context is null!");
			return;
		}
		if (vibrator != null) vibrator.vibrate(500);
		try
		{
			Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
			ringtone.play();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		Intent intent = new Intent(context, MsgDetailDialogActivity.class);
		intent.putExtra("DIALOG_CONTENT", content);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public final void showNotification()
	{
		// Messages are read before the context check, so the store is queried even if no
		// notification can be shown.
		List<Message> messageList = msgCallback.getAllMessages();
		if (context == null)
		{
			GoimLog.logPrimary("showNotification error: context is null!");
			return;
		}
		if (messageList == null || messageList.size() == 0)
		{
			GoimLog.logPrimary("showNotification error: messageList is empty!");
			return;
		}
		NotificationManagerHelper manager = NotificationManagerHelper.from(context);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationManagerHelper.CHANNEL_ID);
		builder.setSmallIcon(com.alvilix.app.R.mipmap.ic_launcher);
		builder.setContentTitle(context.getString(R.string.app_name));
		builder.setSound(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION));
		builder.setLights(Color.RED, 100, 100);
		builder.setVibrate(new long[] { 500, 500 });
		Intent intent = new Intent(context, MsgDialogNTActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		TaskStackBuilder intentBuilder = TaskStackBuilder.create(context);
		// The back stack is built from MsgDialogNTActivity's declared parents, so Back from the
		// notification leads into the app.
		intentBuilder.addParentStack(MsgDialogNTActivity.class);
		intentBuilder.addNextIntent(intent);
		// FLAG_UPDATE_CURRENT makes a later notification reuse the pending intent with request
		// code 0 and update it.
		PendingIntent pendingIntent = intentBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		builder.setContentIntent(pendingIntent);

		NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
		textStyle.bigText(context.getString(R.string.app_name));
		// Only the first stored message is shown; its id is the notification id, so the same
		// message replaces its own notification.
		Message message = messageList.get(0);
		if (message != null && !PhoneTextUtils.isBlank(message.getMsg()))
				builder.setContentText(Html.fromHtml(message.getMsg()));
		Notification notification = builder.build();
		manager.notify(message.getId().intValue(), notification);
		// The message is saved back to the store after it has been posted.
		msgCallback.saveMessage(message);
	}

	@Override
	public void run()
	{
		while (running)
		{
			// A null queue ends the thread at once.
			if (msgQueue == null)
			{
				GoimLog.logPrimary(">>> DataSaveTask msgQueue is null");
				break;
			}
			try
			{
				// take blocks until a message arrives.
				PushMessage2 msgEntity = msgQueue.take();
				++receivedCount;
				GoimLog.logInfo(">>> PushClient MsgEntity take:" + receivedCount);
				switch (msgEntity.getType())
				{
				case 500001:
					handleNotifyMsg(msgEntity.getMessage(), msgEntity.isOffline());
					break;
				case 500002:
					handleStateMsg(msgEntity.getMessage(), msgEntity.isOffline());
					break;
				case 500003:
					handleTakenMsg(msgEntity.getMessage(), msgEntity.isOffline());
					break;
				case 500004:
					handleChatMsg(msgEntity.getMessage());
					break;
				case 500005:
					handleSyncEndMsg(msgEntity.getMessage());
					// After the final flush, a finished download at 100 percent is announced.
					sendDownloadBroadcast(false, 100);
					break;
				case 500006:
					handleDeliveryPlace(msgEntity.getMessage(), msgEntity.isOffline());
					break;
				case 500007:
					handleDict(msgEntity.getMessage());
					// The dict message's count becomes the download total; only totals above 2500
					// start progress broadcasts, beginning at 0.
					downloadTotal = msgEntity.getCount();
					if (downloadTotal > 2500) sendDownloadBroadcast(true, 0);
					break;
				case 500008:
					handleCommMsg(msgEntity.getMessage(), msgEntity.isOffline());
					break;
				case 500009:
					int downloadPercent = msgEntity.getCount();
					if (downloadTotal > 2500)
					{
						// Example: total 3000 with count 1500 gives 150000 / 3000 = 50; the result
						// is clamped to 0..100.
						int percent = downloadPercent * 100 / downloadTotal;
						if (percent < 0) percent = 0;
						else if (percent > 100) percent = 100;
						sendDownloadBroadcast(true, percent);
					}
					break;
				default:
                    break;
				}
			} catch (Exception e){
                // Every exception, including an interrupt while waiting in take, is printed and
                // the loop goes on.
                e.printStackTrace();
            }
		}
	}

	/**
	 * Counts taken messages for the log only.
	 */
	public int receivedCount = 0;
	/**
	 * Kept between messages so later progress messages are measured against the last dict total.
	 */
	public int downloadTotal = 0;

	/**
	 * Copies both lists when constructed, so the caller can clear its own buffers at once; run
	 * saves the copies and then drops them.
	 */
	public class SaveRecordsTask implements Runnable {
		public List<PhoneSendPushEntity> sendingRecords;
		public List<PhoneCallPushEntity> callRecords;
		public PhoneCallDataStore callback;

		public SaveRecordsTask(PhoneCallDataStore callback, List<PhoneSendPushEntity> sendingRecords,
				List<PhoneCallPushEntity> callRecords)
		{
			this.callback = callback;
			this.sendingRecords = new ArrayList<>(sendingRecords);
			this.callRecords = new ArrayList<>(callRecords);
		}

		@Override
		public void run()
		{
			/* 首先保存 */
			callback.saveSendPushList(sendingRecords);
			GoimLog.logInfo(">>>>> SaveRecordTask save SendingRecord:" + sendingRecords.size());
			sendingRecords.clear();
			sendingRecords = null;
			callback.savePushCallList(callRecords);
			GoimLog.logInfo(">>>>> SaveRecordTask update SendState:" + callRecords.size());
			callRecords.clear();
			callRecords = null;
		}
	}
}
