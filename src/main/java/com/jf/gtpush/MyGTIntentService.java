/*
 * Receives callbacks from the push SDK's intent service and, for each one, builds a text
 * describing the event's fields. A transmitted message is answered with a feedback call to
 * PushManager. A newly assigned client id is stored in the static ClientIdHolder.clientId, where
 * other code can read it. Command results are dispatched by action code: three helpers turn a
 * numeric result code into a string resource, and a fourth reads feedback fields.
 */
package com.jf.gtpush;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;

import unnamed.ClientIdHolder;
import com.alvilix.app.R;

public class MyGTIntentService extends GTIntentService {
    public static final String TAG = "GtPushService";

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        new StringBuilder().append("onReceiveServicePid -> ").append(pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appId = msg.getAppid();
        String taskId = msg.getTaskId();
        String messageId = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkgName = msg.getPkgName();
        String clientId = msg.getClientId();

        // Feedback is sent for every transmit message before anything else, using its task and
        // message ids with 90001 as a fixed argument; the returned boolean becomes the word
        // success or failed.
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001);
        new StringBuilder().append("call sendFeedbackMessage = ").append(result ? "success" : "failed");
        new StringBuilder().append("onReceiveMessageData -> appid = ").append(appId).append("\ntaskid = ")
                .append(taskId).append("\nmessageid = ").append(messageId).append("\npkg = ").append(pkgName)
                .append("\ncid = ").append(clientId);

        // The payload may be null, so it is decoded only when present; new String(byte[]) uses the
        // platform default charset.
        if (payload != null) {
            String data = new String(payload);
            new StringBuilder().append("receiver payload = ").append(data);
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        new StringBuilder().append("onReceiveClientId -> clientid = ").append(clientid);
        // Overwrites the shared static on each call, so the holder keeps only the most recent id
        // the SDK reported.
        ClientIdHolder.clientId = clientid;
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        new StringBuilder().append("onReceiveOnlineState -> ").append(online ? "online" : "offline");
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        new StringBuilder().append("onReceiveCommandResult -> ").append(cmdMessage);
        // Each action code chooses the subclass the message is cast to: 10009 set-tag, 10010
        // bind-alias, 10011 unbind-alias, 10006 feedback. Any other action gets no handling beyond
        // the first text. A message whose class does not match its action would throw
        // ClassCastException at the cast.
        if (cmdMessage.getAction() == 10009) {
            SetTagCmdMessage setTagCmd = (SetTagCmdMessage) cmdMessage;
            logSetTagResult(setTagCmd);
        } else if ((cmdMessage.getAction() == 10010)) {
            BindAliasCmdMessage bindAliasCmdMessage = (BindAliasCmdMessage) cmdMessage;
            logBindAliasResult(bindAliasCmdMessage);
        } else if ((cmdMessage.getAction() == 10011)) {
            UnBindAliasCmdMessage unBindAliasCmdMessage = (UnBindAliasCmdMessage) cmdMessage;
            logUnBindAliasResult(unBindAliasCmdMessage);
        } else if ((cmdMessage.getAction() == 10006)) {
            FeedbackCmdMessage feedbackCmdMsg = (FeedbackCmdMessage) cmdMessage;
            logFeedbackResult(feedbackCmdMsg);
        }
    }

    /**
     * Reads the feedback command's ids, result, client id and timestamp and formats them into one
     * text; unlike the other three helpers, it does no resource lookup.
     */
    public final void logFeedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appId = feedbackCmdMsg.getAppid();
        String taskId = feedbackCmdMsg.getTaskId();
        String actionId = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();
        new StringBuilder().append("onReceiveCommandResult -> appid = ").append(appId).append("\ntaskid = ")
                .append(taskId).append("\nactionid = ").append(actionId).append("\nresult = ").append(result)
                .append("\ncid = ").append(cid).append("\ntimestamp = ").append(timestamp);
    }

    /**
     * Maps the unbind result code to a string resource and falls back to the unknown-exception
     * text for any code not listed. For example, code "30005" parses to 30005 and selects
     * unbind_alias_error_cid_lost, while "30004" keeps the default. Integer.valueOf throws
     * NumberFormatException when the code is null or not a decimal integer, so no text is built
     * then.
     */
    public final void logUnBindAliasResult(UnBindAliasCmdMessage unBindAliasCmdMessage) {
        String sn = unBindAliasCmdMessage.getSn();
        String code = unBindAliasCmdMessage.getCode();
        int unbind_alias_unknown_exception = R.string.unbind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                unbind_alias_unknown_exception = R.string.unbind_alias_success;
                break;
            case 30001:
                unbind_alias_unknown_exception = R.string.unbind_alias_error_frequency;
                break;
            case 30002:
                unbind_alias_unknown_exception = R.string.unbind_alias_error_param_error;
                break;
            case 30003:
                unbind_alias_unknown_exception = R.string.unbind_alias_error_request_filter;
                break;
            case 30007:
                unbind_alias_unknown_exception = R.string.unbind_alias_error_alias_invalid;
                break;
            case 30005:
                unbind_alias_unknown_exception = R.string.unbind_alias_error_cid_lost;
                break;
            case 30006:
                unbind_alias_unknown_exception = R.string.unbind_alias_error_connect_lost;
                break;
            case 30008:
                unbind_alias_unknown_exception = R.string.unbind_alias_error_sn_invalid;
                break;
        }
        // getResources comes from the service's Context, so the chosen id is resolved against the
        // current resource configuration.
        new StringBuilder().append("unbindAlias result sn = ").append(sn).append(", code = ").append(code)
                .append(", text = ").append(getResources().getString(unbind_alias_unknown_exception));
    }

    /**
     * Uses the same parsing, mapping and fallback as the unbind helper but with the bind_alias
     * resource family; for example, code "0" selects bind_alias_success.
     */
    public final void logBindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
        String sn = bindAliasCmdMessage.getSn();
        String code = bindAliasCmdMessage.getCode();
        int bind_alias_unknown_exception = R.string.bind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                bind_alias_unknown_exception = R.string.bind_alias_success;
                break;
            case 30001:
                bind_alias_unknown_exception = R.string.bind_alias_error_frequency;
                break;
            case 30002:
                bind_alias_unknown_exception = R.string.bind_alias_error_param_error;
                break;
            case 30003:
                bind_alias_unknown_exception = R.string.bind_alias_error_request_filter;
                break;
            case 30007:
                bind_alias_unknown_exception = R.string.bind_alias_error_alias_invalid;
                break;
            case 30005:
                bind_alias_unknown_exception = R.string.bind_alias_error_cid_lost;
                break;
            case 30006:
                bind_alias_unknown_exception = R.string.bind_alias_error_connect_lost;
                break;
            case 30008:
                bind_alias_unknown_exception = R.string.bind_alias_error_sn_invalid;
                break;
        }
        new StringBuilder().append("bindAlias result sn = ").append(sn).append(", code = ").append(code)
                .append(", text = ").append(getResources().getString(bind_alias_unknown_exception));
    }

    /**
     * Set-tag codes use the 20001 to 20010 range rather than the 3000x range. Both 20005 and
     * unlisted values such as 20007 end on add_tag_unknown_exception. A non-numeric code throws
     * NumberFormatException before any text is built.
     */
    public final void logSetTagResult(SetTagCmdMessage setTagCmd) {
        String sn = setTagCmd.getSn();
        String code = setTagCmd.getCode();
        int tag_unknown_exception = R.string.add_tag_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                tag_unknown_exception = R.string.add_tag_success;
                break;

            case 20001:
                tag_unknown_exception = R.string.add_tag_error_count;
                break;
            case 20002:
                tag_unknown_exception = R.string.add_tag_error_frequency;
                break;
            case 20003:
                tag_unknown_exception = R.string.add_tag_error_repeat;
                break;
            case 20004:
                tag_unknown_exception = R.string.add_tag_error_unbind;
                break;
            case 20005:
                tag_unknown_exception = R.string.add_tag_unknown_exception;
                break;
            case 20006:
                tag_unknown_exception = R.string.add_tag_error_null;
                break;
            case 20008:
                tag_unknown_exception = R.string.add_tag_error_not_online;
                break;
            case 20009:
                tag_unknown_exception = R.string.add_tag_error_black_list;
                break;
            case 20010:
                tag_unknown_exception = R.string.add_tag_error_exceed;
                break;

        }
        new StringBuilder().append("settag result sn = ").append(sn).append(", code = ").append(code)
                .append(", text = ").append(getResources().getString(tag_unknown_exception));
    }

    /**
     * Formats the arrived notification's ids, package, client id, title and content; nothing is
     * stored.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        new StringBuilder().append("onNotificationMessageArrived -> appid = ").append(msg.getAppid())
                .append("\ntaskid = ").append(msg.getTaskId()).append("\nmessageid = ")
                .append(msg.getMessageId()).append("\npkg = ").append(msg.getPkgName()).append("\ncid = ")
                .append(msg.getClientId()).append("\ntitle = ").append(msg.getTitle()).append("\ncontent = ")
                .append(msg.getContent());
    }

    /**
     * Reads the same fields as onNotificationMessageArrived, but for a click on the notification;
     * nothing is opened or stored here.
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        new StringBuilder().append("onNotificationMessageClicked -> appid = ").append(msg.getAppid())
                .append("\ntaskid = ").append(msg.getTaskId()).append("\nmessageid = ")
                .append(msg.getMessageId()).append("\npkg = ").append(msg.getPkgName()).append("\ncid = ")
                .append(msg.getClientId()).append("\ntitle = ").append(msg.getTitle()).append("\ncontent = ")
                .append(msg.getContent());
    }
}
