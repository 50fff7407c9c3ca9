/*
 * Holds a count and a fee for each of three channels, sms, ivr and wechat, filled by fastjson
 * through the JSONField names and passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must keep the same field order, each channel's int count followed by
 * its double fee, because a Parcel is read back strictly in sequence. Subclasses append their own
 * values after these six.
 */
package com.alvilix.lib.model.consumer;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ExtendFeeBaseEntity implements Parcelable {

    @JSONField(name = "sms_count")
    private int smsCount;
    @JSONField(name = "sms_fee")
    private double smsFee;
    @JSONField(name = "ivr_count")
    private int ivrCount;
    @JSONField(name = "ivr_fee")
    private double ivrFee;
    @JSONField(name = "wechat_count")
    private int wechatCount;
    @JSONField(name = "wechat_fee")
    private double wechatFee;

    public ExtendFeeBaseEntity() {
    }

    /**
     * Returns 0 because the parcel carries only plain numbers and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getIvrCount() {
        return ivrCount;
    }

    public double getIvrFee() {
        return ivrFee;
    }

    public int getSmsCount() {
        return smsCount;
    }

    public double getSmsFee() {
        return smsFee;
    }

    public int getWechatCount() {
        return wechatCount;
    }

    public double getWechatFee() {
        return wechatFee;
    }

    public void setIvrCount(int ivrCount) {
        this.ivrCount = ivrCount;
    }

    public void setIvrFee(double ivrFee) {
        this.ivrFee = ivrFee;
    }

    public void setSmsCount(int smsCount) {
        this.smsCount = smsCount;
    }

    public void setSmsFee(double smsFee) {
        this.smsFee = smsFee;
    }

    public void setWechatCount(int wechatCount) {
        this.wechatCount = wechatCount;
    }

    public void setWechatFee(double wechatFee) {
        this.wechatFee = wechatFee;
    }

    /**
     * Writes sms, ivr, then wechat, count before fee; changing this order without changing the
     * Parcel constructor shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.smsCount);
        dest.writeDouble(this.smsFee);
        dest.writeInt(this.ivrCount);
        dest.writeDouble(this.ivrFee);
        dest.writeInt(this.wechatCount);
        dest.writeDouble(this.wechatFee);
    }

    /**
     * Reads in exactly the order writeToParcel wrote, so a subclass calling super(in) leaves the
     * parcel positioned at its own first value.
     */
    public ExtendFeeBaseEntity(Parcel in) {
        this.smsCount = in.readInt();
        this.smsFee = in.readDouble();
        this.ivrCount = in.readInt();
        this.ivrFee = in.readDouble();
        this.wechatCount = in.readInt();
        this.wechatFee = in.readDouble();
    }
}
