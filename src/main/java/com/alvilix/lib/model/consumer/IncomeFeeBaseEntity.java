/*
 * Holds a count and a fee for three income sources, recommend reg, pull customer and customer send
 * return, mapped by fastjson from the JSONField names and transportable as a Parcelable.
 * writeToParcel and the Parcel constructor share one fixed order, each source's int count then its
 * double fee, and both the CREATOR and the subclass rely on it. Values are stored as given, with
 * no range checks, so negative or zero counts pass through unchanged.
 */
package com.alvilix.lib.model.consumer;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class IncomeFeeBaseEntity implements Parcelable {

    @JSONField(name = "recommend_reg_count")
    private int recommendRegCount;
    @JSONField(name = "recommend_reg_fee")
    private double recommendRegFee;
    @JSONField(name = "pull_customer_count")
    private int pullCustomerCount;
    @JSONField(name = "pull_customer_fee")
    private double pullCustomerFee;
    @JSONField(name = "customer_send_return_count")
    private int customerSendReturnCount;
    @JSONField(name = "customer_send_return_fee")
    private double customerSendReturnFee;

    /**
     * Lets an instance exist before any value is set, as fastjson needs when it builds the object
     * and then applies each field.
     */
    public IncomeFeeBaseEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCustomerSendReturnCount() {
        return customerSendReturnCount;
    }

    public double getCustomerSendReturnFee() {
        return customerSendReturnFee;
    }

    public int getPullCustomerCount() {
        return pullCustomerCount;
    }

    public double getPullCustomerFee() {
        return pullCustomerFee;
    }

    public int getRecommendRegCount() {
        return recommendRegCount;
    }

    public double getRecommendRegFee() {
        return recommendRegFee;
    }

    public void setCustomerSendReturnCount(int customerSendReturnCount) {
        this.customerSendReturnCount = customerSendReturnCount;
    }

    public void setCustomerSendReturnFee(double customerSendReturnFee) {
        this.customerSendReturnFee = customerSendReturnFee;
    }

    public void setPullCustomerCount(int pullCustomerCount) {
        this.pullCustomerCount = pullCustomerCount;
    }

    public void setPullCustomerFee(double pullCustomerFee) {
        this.pullCustomerFee = pullCustomerFee;
    }

    public void setRecommendRegCount(int recommendRegCount) {
        this.recommendRegCount = recommendRegCount;
    }

    public void setRecommendRegFee(double recommendRegFee) {
        this.recommendRegFee = recommendRegFee;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the constructor below, recommend reg, pull customer, customer send
        // return, count before fee; a subclass appends its values after the sixth one.
        dest.writeInt(this.recommendRegCount);
        dest.writeDouble(this.recommendRegFee);
        dest.writeInt(this.pullCustomerCount);
        dest.writeDouble(this.pullCustomerFee);
        dest.writeInt(this.customerSendReturnCount);
        dest.writeDouble(this.customerSendReturnFee);
    }

    /**
     * Each read consumes the next value in the parcel, so moving one line garbles every value
     * after it; reading a double where an int was written, for example, mixes the bits of
     * neighbouring fields.
     */
    public IncomeFeeBaseEntity(Parcel in) {
        this.recommendRegCount = in.readInt();
        this.recommendRegFee = in.readDouble();
        this.pullCustomerCount = in.readInt();
        this.pullCustomerFee = in.readDouble();
        this.customerSendReturnCount = in.readInt();
        this.customerSendReturnFee = in.readDouble();
    }

    /**
     * Reads only the six base values, so it leaves any trailing currentIncome written by
     * IncomeFeeEntity unread.
     */
    public static final Parcelable.Creator<IncomeFeeBaseEntity> CREATOR =
            new Parcelable.Creator<IncomeFeeBaseEntity>() {
                @Override
                public IncomeFeeBaseEntity createFromParcel(Parcel source) {
                    return new IncomeFeeBaseEntity(source);
                }

                @Override
                public IncomeFeeBaseEntity[] newArray(int size) {
                    return new IncomeFeeBaseEntity[size];
                }
            };
}
