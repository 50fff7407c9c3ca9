/*
 * Holds one set of send options (call, SMS and flash-message switches with their bup counterparts,
 * the index, tail and header mode flags, an index string, two index letters and a mark order) and
 * carries it between Android components as a Parcelable and as fastjson text. The four mode
 * setters keep isWithIndex, isWithTail, isHeader3 and isHeader4 mutually exclusive: switching one
 * on switches the other three off. getIndexLetter merges the two letter fields into one string,
 * and getMarkOrder clamps the stored order to the three INDEX_ constants. writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.alvilix.lib.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class SendConfigEntity implements Parcelable, Serializable {

    /**
     * These are the allowed markOrder values. getMarkOrder accepts exactly these three and resets
     * any other value to INDEX_ASC.
     */
    public static final int INDEX_KEEP = 0;
    public static final int INDEX_ASC = 1;
    public static final int INDEX_DESC = -1;

    /**
     * The no-arg constructor keeps this initial true. The Parcel constructor replaces it with the
     * stored byte.
     */
    private boolean isSendPhoneCall = true;

    private boolean isSendSMS;

    /**
     * When changed through their setters, isWithIndex, isWithTail, isHeader3 and isHeader4 form a
     * one-of group. The Parcel constructor assigns them directly and restores whatever combination
     * was written.
     */
    private boolean isWithIndex;

    private boolean isWithTail;

    private boolean isHeader3;
    private boolean isHeader4;

    private boolean isSingleSend;
    private boolean singleSendManhandMark;
    
    // 标记模式，顺序，逆序，保持
    private int markOrder;

    // 是否发送闪信
    private boolean isFlashMsg;

    private boolean isBupSms;
    private boolean isBupCall;
    private boolean isBupFlashMsg;

    /**
     * A fresh instance starts with "1". setIndex stores any string without checking it.
     */
    private String index = "1";
    private String indexLetter1, indexLetter2;

    /**
     * Only setWithIndexCache and setWithIndexReal change this. Plain setWithIndex leaves it
     * untouched, so the cache and the live flag can differ.
     */
    private boolean withIndexCache;
    private boolean serverConfig;

    /**
     * Fresh defaults are calls and SMS on, flash message off and markOrder 1 (INDEX_ASC). The
     * remaining flags stay false and both letters stay null.
     */
    public SendConfigEntity() {
        markOrder = 1;
        isSendSMS = true;
        isFlashMsg = false;
        singleSendManhandMark = false;
        withIndexCache = false;
        serverConfig = false;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: seven flag bytes, index and the
     * two letters, one flag, the int markOrder, then six flags. A change on one side must be
     * mirrored on the other, or every later field is read from the wrong position.
     */
    public SendConfigEntity(Parcel in) {
        isSendPhoneCall = in.readByte() != 0;
        isSendSMS = in.readByte() != 0;
        isWithIndex = in.readByte() != 0;
        isWithTail = in.readByte() != 0;
        isHeader3 = in.readByte() != 0;
        isHeader4 = in.readByte() != 0;
        isSingleSend = in.readByte() != 0;
        index = in.readString();
        indexLetter1 = in.readString();
        indexLetter2 = in.readString();
        singleSendManhandMark = in.readByte() != 0;
        markOrder = in.readInt();
        isFlashMsg = in.readByte() != 0;
        isBupSms = in.readByte() != 0;
        isBupCall = in.readByte() != 0;
        isBupFlashMsg = in.readByte() != 0;
        withIndexCache = in.readByte() != 0;
        serverConfig = in.readByte() != 0;
    }

    /**
     * Lets the framework rebuild instances from a parcel through the Parcel constructor.
     */
    public static final Creator<SendConfigEntity> CREATOR = new Creator<SendConfigEntity>() {
        @Override
        public SendConfigEntity createFromParcel(Parcel in) {
            return new SendConfigEntity(in);
        }

        @Override
        public SendConfigEntity[] newArray(int size) {
            return new SendConfigEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIndex() {
        return index;
    }

    public String getIndexLetter() {
        String indexLetter2 = getIndexLetter2() != null ? getIndexLetter2() : "";
        String indexLetter1 = getIndexLetter1() != null ? getIndexLetter1() : "";
        if (indexLetter1.isEmpty() ||
                indexLetter1.equals("\u65e0")) {
            if (indexLetter2.equals("-")) {
                indexLetter2 = "";
            } else if (!indexLetter2.equals("\u65e0")) {
                indexLetter1 = "";
            }
        }
        indexLetter2 = indexLetter2.replace("\u65e0", "");
        return indexLetter1 + indexLetter2;
    }

    public String getIndexLetter1() {
        return indexLetter1;
    }

    public String getIndexLetter2() {
        return indexLetter2;
    }

    /**
     * This getter has a side effect. Any value other than 1, -1 or 0 (for example 5, read from a
     * parcel or set through setMarkOrder) is overwritten with 1 in the field before it is
     * returned.
     */
    public int getMarkOrder() {
        switch (markOrder) {
            case 1:
            case -1:
            case 0:
                break;
            default:
                markOrder = 1;
                break;
        }
        return markOrder;
    }

    public boolean isBupCall() {
        return isBupCall;
    }

    public boolean isBupFlashMsg() {
        return isBupFlashMsg;
    }

    public boolean isBupSms() {
        return isBupSms;
    }

    public boolean isFlashMsg() {
        return isFlashMsg;
    }

    public boolean isHeader3() {
        return isHeader3;
    }

    public boolean isHeader4() {
        return isHeader4;
    }

    public boolean isSendPhoneCall() {
        return isSendPhoneCall;
    }

    public boolean isSendSMS() {
        return isSendSMS;
    }

    public boolean isServerConfig() {
        return serverConfig;
    }

    public boolean isSingleSend() {
        return isSingleSend;
    }

    public boolean isSingleSendManhandMark() {
        return singleSendManhandMark;
    }

    public boolean isWithIndex() {
        return isWithIndex;
    }

    public boolean isWithIndexCache() {
        return withIndexCache;
    }

    public boolean isWithTail() {
        return isWithTail;
    }

    public void setBupCall(boolean bupCall) {
        isBupCall = bupCall;
    }

    public void setBupFlashMsg(boolean bupFlashMsg) {
        isBupFlashMsg = bupFlashMsg;
    }

    public void setBupSms(boolean bupSms) {
        isBupSms = bupSms;
    }

    public void setFlashMsg(boolean flashMsg) {
        isFlashMsg = flashMsg;
    }

    /**
     * Switching header3 on clears index, tail and header4. The cascade stops because each nested
     * call passes false, and a false argument only stores its flag.
     */
    public void setHeader3(boolean boo) {
        isHeader3 = boo;
        if (isHeader3) {
            setWithIndex(false);
            setWithTail(false);
            setHeader4(false);
        }
    }

    /**
     * Follows the same rule as setHeader3, except that header3 is the flag cleared here.
     */
    public void setHeader4(boolean boo) {
        isHeader4 = boo;
        if (isHeader4) {
            setWithIndex(false);
            setWithTail(false);
            setHeader3(false);
        }
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setIndexLetter1(String indexLetter1) {
        this.indexLetter1 = indexLetter1;
    }

    public void setIndexLetter2(String indexLetter2) {
        this.indexLetter2 = indexLetter2;
    }

    /**
     * Stores any int. An out-of-range value is corrected only on the next getMarkOrder call.
     */
    public void setMarkOrder(int markOrder) {
        this.markOrder = markOrder;
    }

    public void setSendPhoneCall(boolean sendPhoneCall) {
        isSendPhoneCall = sendPhoneCall;
    }

    public void setSendSMS(boolean sendSMS) {
        isSendSMS = sendSMS;
    }

    public void setServerConfig(boolean serverConfig) {
        this.serverConfig = serverConfig;
    }

    public void setSingleSend(boolean isSingleSend) {
        this.isSingleSend = isSingleSend;
    }

    public void setSingleSendManhandMark(boolean singleSendManhandMark) {
        this.singleSendManhandMark = singleSendManhandMark;
    }

    /**
     * Switching index on clears tail and both headers. Passing false clears only this flag.
     */
    public void setWithIndex(boolean boo) {
        this.isWithIndex = boo;
        if (isWithIndex) {
            setWithTail(false);
            setHeader3(false);
            setHeader4(false);
        }
    }

    public void setWithIndexCache(boolean boo) {
        withIndexCache = boo;
    }

    /**
     * Sets the cache flag and the live flag together. With true it also clears tail and both
     * headers through setWithIndex.
     */
    public void setWithIndexReal(boolean boo) {
        setWithIndexCache(boo);
        setWithIndex(boo);
    }

    /**
     * Switching tail on clears index and both headers. Switching it off leaves the other modes as
     * they are.
     */
    public void setWithTail(boolean boo) {
        isWithTail = boo;
        if (isWithTail) {
            setWithIndex(false);
            setHeader3(false);
            setHeader4(false);
        }
    }

    @Override
    public String toString() {
        // fastjson builds the text from the public getters, so this call also runs the
        // getMarkOrder reset and includes the merged getIndexLetter result.
        return JSON.toJSONString(this);
    }

    /**
     * The order must match the Parcel constructor. Each boolean travels as one byte, 1 or 0, which
     * the reader turns back into a boolean with != 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isSendPhoneCall ? 1 : 0));
        dest.writeByte((byte) (isSendSMS ? 1 : 0));
        dest.writeByte((byte) (isWithIndex ? 1 : 0));
        dest.writeByte((byte) (isWithTail ? 1 : 0));
        dest.writeByte((byte) (isHeader3 ? 1 : 0));
        dest.writeByte((byte) (isHeader4 ? 1 : 0));
        dest.writeByte((byte) (isSingleSend ? 1 : 0));
        dest.writeString(index);
        dest.writeString(indexLetter1);
        dest.writeString(indexLetter2);
        dest.writeByte((byte) (singleSendManhandMark ? 1 : 0));
        dest.writeInt(markOrder);
        dest.writeByte((byte) (isFlashMsg ? 1 : 0));
        dest.writeByte((byte) (isBupSms ? 1 : 0));
        dest.writeByte((byte) (isBupCall ? 1 : 0));
        dest.writeByte((byte) (isBupFlashMsg ? 1 : 0));
        dest.writeByte((byte) (withIndexCache ? 1 : 0));
        dest.writeByte((byte) (serverConfig ? 1 : 0));
    }
}
