/*
 * A receiver that scans incoming SMS broadcasts for a message containing two fixed text markers.
 * From the first such message it extracts a code with PhoneTextUtils.findYear, and hands that code
 * to the listener set through setCodeListener. Without a listener, matching messages are still
 * parsed but the code is dropped.
 */
package com.alvilix.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import unnamed.PhoneChangeListener;
import unnamed.PhoneTextUtils;

/**
 *@Description: SMS Receiver
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {
    /**
     * This is set from outside and may stay null; it is checked before each use.
     */
    public PhoneChangeListener codeListener;

    public void setCodeListener(PhoneChangeListener codeListener) {
        this.codeListener = codeListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored, and a null action would throw here.
        if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
            SmsMessage[] messages;
            String msg_from;

            // 从intent获取短信内容
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Each PDU in the array is one raw message segment; a broadcast without them ends
                // processing.
                Object[] pdus = (Object[]) bundle.get("pdus");
                if (pdus == null) return;
                messages = new SmsMessage[pdus.length];
                for (int i = 0; i < pdus.length; i++) {
                    // Each segment is decoded on its own, so a code split across segments is not
                    // seen as one body.
                    messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                    if (messages[i] != null) {
                        msg_from = messages[i].getMessageBody();

                        // Both markers must appear in the same decoded body for it to count.
                        if (!PhoneTextUtils.isBlank(msg_from) && msg_from.contains("\u4e91\u5587\u53ed") && msg_from.contains("\u9a8c\u8bc1\u7801")) {
                            String code = PhoneTextUtils.findYear(msg_from);
                            // A blank extracted code ends processing without calling the listener
                            // or checking later segments.
                            if (PhoneTextUtils.isBlank(code)) return;
                            if (codeListener != null) {
                                codeListener.onCodeReceived(code);
                            }
                            // Only the first matching segment is used; later segments in the same
                            // broadcast are never examined.
                            return;
                        }
                    }
                }
            }
        }
    }
}
