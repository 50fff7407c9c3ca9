/*
 * Adapts notifications to the PhoneCall database model for caching: one constructor maps a
 * PhoneCallEntity and another copies an existing PhoneCall. equals treats two calls as the same
 * when their non-blank phones match and their flow codes either match or are both blank; otherwise
 * it defers to PhoneCall.equals.
 */
package com.alvilix.lib.model.notification;

import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.dao.PhoneCall;

import java.util.Date;

import unnamed.PhoneTextUtils;

public class PhoneCallCacheEntity extends PhoneCall {
    public PhoneCallCacheEntity() {
    }

    @Override
    public boolean equals(Object obj) {
        // Because this class extends PhoneCall, the test amounts to whether obj is a PhoneCall;
        // anything else goes straight to the inherited equals.
        if (obj == null || !(obj instanceof PhoneCallCacheEntity || obj instanceof PhoneCall)) {
            return super.equals(obj);
        }

        String phone;
        String flowCode;
        if (obj instanceof PhoneCallCacheEntity) {
            PhoneCallCacheEntity otherObj = (PhoneCallCacheEntity) obj;
            {
                phone = otherObj.getPhone();
                flowCode = otherObj.getFlowCode();
                otherObj.getId();
            }
        } else {
            PhoneCall otherObj = (PhoneCall) obj;
            {
                phone = otherObj.getPhone();
                flowCode = otherObj.getFlowCode();
                otherObj.getId();
            }
        }

        // same phone and same flow code (or both without one) count as equal
        if (!PhoneTextUtils.isBlank(phone) && phone.equals(getPhone())) {
            if (!PhoneTextUtils.isBlank(flowCode) && flowCode.equals(getFlowCode())) {
                return true;
            } else if (PhoneTextUtils.isBlank(flowCode) && PhoneTextUtils.isBlank(getFlowCode())) {
                return true;
            }
        }
        // Example: the phones are equal but the flow codes are X and blank, so neither branch
        // returns and the inherited comparison decides.
        return super.equals(obj);
    }

    public PhoneCallCacheEntity(PhoneCallEntity entity) {
        this(entity, false);
    }

    /**
     * The time in milliseconds becomes a Date, and groupId is forced to -1 instead of copied. When
     * resend is true the old uuid is stored in remark, which PhoneCallEntity's PhoneCall
     * constructor reads back as oldUuid.
     */
    public PhoneCallCacheEntity(PhoneCallEntity entity, boolean resend) {
        setId(entity.getId());
        setPhone(entity.getPhoneNumber());
        setState(entity.getState());
        setSmsState(entity.getSmsState());
        setDate(new Date(entity.getTime()));
        setUuid(entity.getUuid());
        setMsg(entity.getMsg());
        setSmsMsg(entity.getSmsMsg());
        setType(entity.getType());
        setFlowCode(entity.getFlowCode());
        setGroupId((long) -1);
        // Without an AddressEntity, the address and its id keep whatever values PhoneCall starts
        // with.
        if (entity.getAddressEntity() != null) {
            setAddressID(entity.getAddressEntity().getDeliveryPlaceId());
            setAddress(new Address(entity.getAddressEntity()));
        }
        if (resend) {
            setResendMark(true);
            setRemark(entity.getOldUuid());
        }
        setPrestoreGroupId(entity.getPreStoreGroupId());
    }

    /**
     * Copies the mapped columns from the other PhoneCall, including valid and resendTime, which
     * the PhoneCallEntity constructor never sets, and remark, which it sets only on resend.
     */
    public PhoneCallCacheEntity(PhoneCall entity) {
        setId(entity.getId());
        setPhone(entity.getPhone());
        setState(entity.getState());
        setSmsState(entity.getSmsState());
        setDate(entity.getDate());
        setUuid(entity.getUuid());
        setMsg(entity.getMsg());
        setSmsMsg(entity.getSmsMsg());
        setType(entity.getType());
        setValid(entity.getValid());
        setFlowCode(entity.getFlowCode());
        setGroupId(entity.getGroupId());
        setAddressID(entity.getAddressID());
        if (entity.getAddress() != null) {
            setAddress(entity.getAddress());
        }
        setPrestoreGroupId(entity.getPrestoreGroupId());
        setResendTime(entity.getResendTime());
        setResendMark(entity.getResendMark());
        setRemark(entity.getRemark());
    }
}
