/*
 * Holds a group of PhoneCall records for one address and date, plus summary fields (success and
 * missed counts, start and end time, first title, last call) that other code fills through
 * setters. Calls go into the list either unconditionally through addPhoneCall and addPhoneCallAll,
 * or through addPhoneCallWithSetRule, which builds a key from each call's phone and flow code with
 * getSetRuleKey and keeps only the first call per key, recording keys in checkSet. Both
 * collections are recreated on demand if a setter has set them to null. The constructor taking a
 * PhoneCallGroup copies its id, date and address id, with -1 standing for a null id.
 */
package com.alvilix.lib.model.notification;

import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.dao.PhoneCallGroup;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.PhoneTextUtils;

public class PhoneCallGroupEntity {
    private long id;
    private Address address;
    private long addressId;
    private Date date;
    /**
     * Starts empty, but setPhoneCall can replace it or set it to null, which is why every add
     * method checks for null first.
     */
    private List<PhoneCall> phoneCall = new ArrayList<>();

    // 成功量
    private int successCount;
    // 未接量
    private int untakenCount;

    private boolean isTodayDate;
    private String firstTitle;
    private long startTime;
    private long endTime;
    private PhoneCall lastCall;

    /**
     * Holds only keys admitted by addPhoneCallWithSetRule; addPhoneCall and addPhoneCallAll record
     * no key, so a call added through them can later be admitted again by the rule-based method.
     */
    private Set<String> checkSet = new HashSet<>(); // 已加入的去重规则键


    public PhoneCallGroupEntity() {

    }

    public void addPhoneCall(PhoneCall phoneCall) {
        if(this.phoneCall == null) {
            this.phoneCall = new ArrayList<>();
        }
        this.phoneCall.add(phoneCall);
    }

    /**
     * The whole list is appended with no key check, and a null argument makes ArrayList.addAll
     * throw NullPointerException.
     */
    public void addPhoneCallAll(List<PhoneCall> phoneCalls) {
        if(this.phoneCall == null) {
            this.phoneCall = new ArrayList<>();
        }
        this.phoneCall.addAll(phoneCalls);
    }

    /**
     * A call whose key is null or blank, meaning it has neither phone nor flow code, is dropped
     * without notice; for example, two calls with phone "138" and flow code "F9" both give
     * "138_F9", so only the first is kept.
     */
    public void addPhoneCallWithSetRule(PhoneCall phoneCall) {
        if(this.phoneCall == null) {
            this.phoneCall = new ArrayList<>();
        }
        if(this.checkSet == null) {
            this.checkSet = new HashSet<>();
        }

        String ruleKey = getSetRuleKey(phoneCall);
        if(!PhoneTextUtils.isBlank(ruleKey)) {
            if(!checkSet.contains(ruleKey)) {
                this.phoneCall.add(phoneCall);
                checkSet.add(ruleKey);
            }
        }
    }

    public Address getAddress() {
        return address;
    }

    public long getAddressId() {
        return addressId;
    }

    /**
     * Returns the live set rather than a copy, so changes made through it alter which calls later
     * count as already added.
     */
    public Set<String> getCheckSet() {
        return checkSet;
    }

    public Date getDate() {
        return date;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public long getId() {
        return id;
    }

    public boolean getIsTodayDate() {
        return isTodayDate;
    }

    public PhoneCall getLastCall() {
        return lastCall;
    }

    public List<PhoneCall> getPhoneCall() {
        return phoneCall;
    }

    /**
     * Returns null when the call is null or both parts are blank; otherwise the phone is followed
     * by "_" and the flow code, each part only if non-blank, giving "138_F9", "138" or "_F9".
     */
    public String getSetRuleKey(PhoneCall phoneCall) {
        // The empty branch is the accepted case, and falling through to the key building below
        // relies on this test having ruled out a null call.
        if(phoneCall != null && (!PhoneTextUtils.isBlank(phoneCall.getPhone()) || !PhoneTextUtils.isBlank(phoneCall.getFlowCode()))) {

        } else {
            return null;
        }

        String key = "";
        if(!PhoneTextUtils.isBlank(phoneCall.getPhone())) {
            key += phoneCall.getPhone();
        }

        if(!PhoneTextUtils.isBlank(phoneCall.getFlowCode())) {
            key += "_" + phoneCall.getFlowCode();
        }

        return key;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public int getUntakenCount() {
        return untakenCount;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    /**
     * Replacing the set changes which keys count as seen; null is tolerated because the next
     * rule-based add creates a fresh set.
     */
    public void setCheckSet(Set<String> checkSet) {
        this.checkSet = checkSet;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsTodayDate(boolean isTodayDate) {
        this.isTodayDate = isTodayDate;
    }

    public void setLastCall(PhoneCall lastCall) {
        this.lastCall = lastCall;
    }

    public void setPhoneCall(List<PhoneCall> phoneCall) {
        this.phoneCall = phoneCall;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public void setUntakenCount(int untakenCount) {
        this.untakenCount = untakenCount;
    }

    /**
     * A null group leaves every field at its default and the call list empty.
     */
    public PhoneCallGroupEntity(PhoneCallGroup phoneCallGroup) {
        if(phoneCallGroup == null) return;

        // The group's id is a boxed value, so null is mapped to -1 here rather than unboxed.
        this.id = phoneCallGroup.getId() != null ? phoneCallGroup.getId() : -1;
        this.date = phoneCallGroup.getDate();
        this.addressId = phoneCallGroup.getAddressId();
    }
}
