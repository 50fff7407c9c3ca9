/*
 * Handles phone-call records by passing each request to one of two members inherited from
 * PhoneCallPresenter2: database for the local store, and server for the remote service. Most
 * results come back through the DataCallback or ResultCallback3 passed in. The exceptions are a
 * few synchronous lookups that return values directly. Before saving, some methods read the
 * signed-in user through getUser() to fill in call fields.
 */
package unnamed;

import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.dao.PhonePrestoreGroup;
import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.alvilix.lib.model.notification.PhonePrestoreGroupEntity;
import com.alvilix.lib.model.notification.PhoneCallQueryEntity;
import com.alvilix.lib.model.notification.PrestoreGroupEntity;
import com.alvilix.lib.model.notification.PrestoreGroupRspEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PhoneCallPresenter3
        extends PhoneCallPresenter2 implements PhoneCallContract3
{
    /**
     * Every dependency goes straight to PhoneCallPresenter2; this class declares no fields of its
     * own.
     */
    @Inject
    public PhoneCallPresenter3(final BaseContext baseContext, final PhoneSyncPresenter phoneSyncPresenter, final PhoneCallDataStore phoneCallController,
                               final Repository repository, final AddressRepository addressService, final ApiService3 apiService, final Logger2 logger)
    {
        super(baseContext, phoneSyncPresenter, phoneCallController, repository, addressService, apiService, logger);
    }


    @Override
    public void queryPhoneCalls(final long id, final DataCallback<PhoneCallQueryEntity> callback)
    {
        // For a non-positive id, such as 0, the method returns at once and never invokes the
        // callback.
        if (id <= 0L)
        {
            return;
        }

        this.database.queryCallsWithGroups(id, callback);
    }


    @Override
    public void savePhoneCall(PhoneCallEntity phoneCall, boolean generate)
    {
        // With generate set and a user signed in, the uuid is rebuilt from the user id and flow
        // code before grouping and saving, so both steps see it.
        if (generate && this.getUser() != null)
        {
            phoneCall.setUuid(this.database.generateFlowCodeNow(this.getUser().getId(), phoneCall.getFlowCode()));
        }
        
        // Grouping runs after the uuid step and before the sender phone is set, so it sees the
        // rebuilt uuid but not the new phoneFrom.
        PhoneCallGrouper.assignEntityGroup(phoneCall, this.database.repository);

        // With no signed-in user, phoneFrom keeps whatever value the entity already had, and the
        // entity is still saved.
        if (this.getUser() != null)
        {
            phoneCall.setPhoneFrom(this.getUser().getPhone());
        }

        this.database.savePhoneCallEntity(phoneCall);
    }


    @Override
    public void saveCallList(List<PhoneCallEntity> infos, final DataCallback<Boolean> callback)
    {
        this.database.saveCallEntityList(infos, callback);
    }


    @Override
    public void markCallRead(final long addressId, final DataCallback<Boolean> callback)
    {
        this.database.removeGroup(addressId, callback);
    }


    /**
     * Asks the server to remove the prestore group identified by uuid; the server's String reply
     * arrives through the callback.
     */
    public void fetchCallerInfo(final String uuid, final ResultCallback3<String> callback)
    {
        this.server.removePrestoreGroup(uuid, callback);
    }


    public void clearPhoneCalls()
    {
        this.database.clearPrestoreCache();
    }


    /**
     * Returns null for a non-positive id, for a group the store doesn't have, or for a group whose
     * address id is not positive. Otherwise it prefers the group's attached Address and queries
     * the store only when none is attached. For example, a group with addressId 7 and no attached
     * Address yields getAddressById(7).
     */
    public Address getAddressOfGroup(long addressGroupId)
    {
        if (addressGroupId <= 0)
        {
            return null;
        }

        final PhonePrestoreGroup group = this.database.getPrestoreGroupById(addressGroupId);

        if ((group == null) || (group.getAddressId() <= 0))
        {
            return null;
        }

        return group.getAddress() != null ? group.getAddress() : this.database.getAddressById(group.getAddressId());
    }


    public void queryAddress(final String uuid, final ResultCallback3<String> callback)
    {
        this.server.fetchStatusByUuid(uuid, callback);
    }


    public long getLastPhoneCallId()
    {
        return this.database.getPrestoreCacheCount();
    }


    public void requestPrestoreGroupCode(final long addressGroupId, final String phoneRemaining, final boolean cache, final DataCallback<String> callback)
    {
        this.database.joinFlowCodes(addressGroupId, phoneRemaining, cache, callback);
    }


    public boolean isPhoneNumberBlocked(final long addressId, final String flowCode)
    {
        return this.database.hasFlowCode(addressId, flowCode);
    }


    public void deletePhoneCall(final PhoneCall phoneCall, final ResultCallback3<PrestoreGroupRspEntity> callback)
    {
        // The server call takes a list, so the single uuid goes into a one-element list; no blank
        // check is made here, unlike in deletePhoneCalls.
        final List<String> uuids = new ArrayList<>();
        uuids.add(phoneCall.getUuid());
        this.server.removePrestoreItems(uuids, callback);
    }


    public void deletePhoneCalls(List<PhoneCall> phoneCallList,
                                 final ResultCallback3<PrestoreGroupRspEntity> callback)
    {
        // A null list fails at once through the callback with code 9999 and a fixed message, and
        // the server is never called.
        if (phoneCallList == null)
        {
            callback.onFailure(new ApiError2(9999, "删除数据不能为空"));
            return;
        }
        final List<String> uuids = new ArrayList<>();
        for (final PhoneCall phoneCall : phoneCallList)
        {
            // Calls whose uuid PhoneTextUtils.isBlank reports as blank are skipped; if all of them
            // are skipped, an empty list is still sent to the server.
            if (PhoneTextUtils.isBlank(phoneCall.getUuid()))
            {
                continue;
            }

            uuids.add(phoneCall.getUuid());
        }

        this.server.removePrestoreItems(uuids, callback);
    }


    public void updatePhoneCallStatus(final long addressGroupId, final long telegram, final DataCallback<Boolean> callback)
    {
        this.database.savePrestoreCache(addressGroupId, telegram, callback);
    }


    public void uploadPhoneCallRecord(final String uuid, final String url, final ResultCallback3<String> callback)
    {
        this.server.sendPrestoreAt(uuid, url, callback);
    }


    public void markPhoneCallRead(final long groupId, final long remainingInterval)
    {
        // Works on the local store only and takes no callback, so the caller learns nothing of the
        // outcome.
        this.database.markCallsRead(groupId, remainingInterval);
    }


    /**
     * The group was sent for this place, which it keeps from now on, here and on the server (whose
     * groups replace the local ones on the next list refresh); its other fields stay.
     */
    public void updateGroupPlace(final long localId, final long placeId)
    {
        final PhonePrestoreGroup group = this.database.getPrestoreGroupById(localId);
        // Nothing changes when the group is not stored locally or when placeId is not positive;
        // for example, placeId 0 leaves both copies as they are.
        if (group == null || placeId <= 0)
        {
            return;
        }
        // Every field is copied from the stored group so that only the address id differs; a null
        // date falls back to the current time in milliseconds.
        final PhonePrestoreGroupEntity entity = new PhonePrestoreGroupEntity();
        entity.setId(localId);
        entity.setGroupId(group.getGroupId());
        entity.setName(group.getName());
        entity.setDelaySend(group.getDelayedSend());
        entity.setSendTime(group.getSendTime());
        entity.setDate(group.getDate() != null ? group.getDate().getTime() : System.currentTimeMillis());
        entity.setAddressId(placeId);
        this.database.repository.insertPrestoreGroup(entity);
        // Only groups that already have a server group id above 0 are sent to the server. For
        // these, delayedSend becomes fixMode 1 or 0.
        if (group.getGroupId() > 0)
        {
            final PrestoreGroupEntity request = new PrestoreGroupEntity();
            request.setGroupId(group.getGroupId());
            request.setName(group.getName());
            request.setAddressId(placeId);
            request.setFixMode(group.getDelayedSend() ? 1 : 0);
            request.setFixAt(group.getSendTime());
            request.setSendType(group.getSendType());
            request.setResendType(group.getResendType());
            // The success handler is empty, so the server's reply is not used.
            this.server.savePrestoreGroup(request, new BaseReqCallback<PrestoreGroupRspEntity>()
            {
                @Override
                public void onReqSuccess(PrestoreGroupRspEntity result)
                {
                }
            });
        }
    }

    public void updatePhoneCallTime(final long callTime)
    {
        this.database.updateGroupLinks(callTime, System.currentTimeMillis());
    }


    public void updatePhoneCallRemark(final long flowCodeId, final String remark, final DataCallback<Boolean> callback)
    {
        this.database.filterAndUpdateCalls(flowCodeId, remark, callback);
    }
}
