/*
 * Holds a summary of one phone-call group and implements Serializable so it can be passed whole.
 * It is built from either a PhoneCallGroupEntity or a stored PhoneCallGroup. The
 * PhoneCallGroupEntity constructor fills id, date, addressId, the today flag, the times, and the
 * address-derived title and enable flag; the PhoneCallGroup constructor fills only id, date and
 * addressId. Counts and the success and untaken flags are set only through setters.
 */
package com.alvilix.lib.model.notification;

import com.alvilix.lib.model.dao.PhoneCallGroup;

import java.io.Serializable;

public class GroupEntity implements Serializable {

    private long id;

    /**
     * 电话组 日期
     */
    private long date;
    /**
     * 是否是当日电话组
     */
    private boolean isTodayDate;
    private String title;
    /**
     * 总打电话的数量
     */
    private int totalCount;
    /**
     * 失败数量
     */
    private int failedCount;

    /**
     * 是否全部成功
     */
    private String isSuccess;

    /**
     * 是否未接电话
     */
    private String isUntaken;

    private long startTime;
    private long endTime;

    private long addressId;

    /**
     * Spelled as in its getter and setter. It is set only by the PhoneCallGroupEntity constructor
     * or by setAddressEnalbe, and is false otherwise.
     */
    private boolean isAddressEnalbe;

    public GroupEntity() {
    }

    public boolean getAddressEnalbe() {
        return isAddressEnalbe;
    }

    public long getAddressId() {
        return addressId;
    }

    public long getDate() {
        return date;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getFailedCount() {
        return failedCount;
    }

    public long getId() {
        return id;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public boolean getIsTodayDate() {
        return isTodayDate;
    }

    public String getIsUntaken() {
        return isUntaken;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setAddressEnalbe(boolean isAddressEnalbe) {
        this.isAddressEnalbe = isAddressEnalbe;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFailedCount(int failedCount) {
        this.failedCount = failedCount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setIsTodayDate(boolean isTodayDate) {
        this.isTodayDate = isTodayDate;
    }

    public void setIsUntaken(String isUntaken) {
        this.isUntaken = isUntaken;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * The source's getDate() must not be null, because it is turned into epoch milliseconds with
     * getTime(); a null date throws NullPointerException.
     */
    public GroupEntity(PhoneCallGroupEntity phonecallGroupEntity)
    {
        this.id = phonecallGroupEntity.getId();
        this.date = phonecallGroupEntity.getDate().getTime();
        this.addressId = phonecallGroupEntity.getAddressId();
        this.isTodayDate = phonecallGroupEntity.getIsTodayDate();
        this.startTime = phonecallGroupEntity.getStartTime();
        this.endTime = phonecallGroupEntity.getEndTime();
        // The enable flag follows the address's valid value: 1 gives true and any other value
        // gives false. A missing address or a missing valid value leaves the default false.
        if (phonecallGroupEntity.getAddress() != null)
        {
            if (phonecallGroupEntity.getAddress().getValid() != null)
            {
                if (phonecallGroupEntity.getAddress().getValid().intValue() == 1)
                {
                    isAddressEnalbe = true;
                }else {
                    isAddressEnalbe = false;
                }
            }
        }

        // The title is the address alias name; with no address it stays null.
        if (phonecallGroupEntity.getAddress() != null)
        {
            this.title = phonecallGroupEntity.getAddress().getAliasName();
        }
    }

    /**
     * Copies only id, date and addressId. The today flag, times, title and address flag stay at
     * their defaults, and getDate() must be non-null here too.
     */
    public GroupEntity(PhoneCallGroup phonecallGroup)
    {
        this.id = phonecallGroup.getId();
        this.date = phonecallGroup.getDate().getTime();
        this.addressId = phonecallGroup.getAddressId();
    }

}
