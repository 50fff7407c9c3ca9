/*
 * Presenter for phone-call data. Each method hands its request to the repository or the server,
 * which are inherited from PhoneCallPresenter2. Most results come back through the given
 * callbacks. getAddress and checkPhoneCall are the only calls that return values directly.
 */
package unnamed;

import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.alvilix.lib.model.notification.PhoneCallGroupRecycleEntity;
import com.alvilix.lib.model.notification.PhoneCallQueryEntity;
import com.alvilix.lib.model.notification.PhoneCallReqEntitiy;
import com.alvilix.lib.model.notification.PhoneStateListEntity;
import com.alvilix.lib.model.notification.SendRespEntity;

import java.util.List;

import javax.inject.Inject;

public class PhoneCallPresenter extends PhoneCallPresenter2 implements
    PhoneCallContract {

  @Inject
  public PhoneCallPresenter(BaseContext context, PhoneSyncPresenter phonePresenter,
      PhoneCallDataStore phoneCallController, Repository database, AddressRepository addressService,
      ApiService3 server, Logger2 logger) {
    super(context, phonePresenter, phoneCallController, database, addressService, server, logger);
  }

  public void replyToPhoneCall(List<SendRespEntity> items, PhoneCallReqEntitiy reqEntity) {
    // When no user is set, null goes in place of the phone. getUser is called twice, so it must
    // return the same user both times.
    database.resendCalls(items, reqEntity, true, getUser() != null ? getUser().getPhone() : null);
  }

  public void queryPhoneCall(long id, DataCallback<PhoneCallQueryEntity> callback) {
    // Ids of zero or below return at once, and the callback is never invoked.
    if (id <= 0) {
      return;
    }
    // Delegates to queryCallsWithRepeat, which delivers the result through the callback.
    database.queryCallsWithRepeat(id, callback);
  }

  public void loadPhoneCallsByPhone(String phone, DataCallback<List<PhoneCall>> callback) {
    database.loadDistinctCallsByPhone(phone, callback);
  }

  public void loadPhoneCalls(long addressId, DataCallback<List<PhoneCall>> callback) {
    database.loadCallsOfAddress(addressId, callback);
  }

  public void subscribePhoneStates(ResultCallback3<PhoneStateListEntity> callback) {
    server.syncPhoneStates(callback);
  }

  public void loadPhoneCallGroups(String phone, DataCallback<List<PhoneCallGroupRecycleEntity>> callback) {
    // Delegates to loadRecycleGroupsToday, while loadRecycledPhoneCallGroups calls
    // loadRecycleGroupsHistory with the same phone.
    database.loadRecycleGroupsToday(phone, callback);
  }

  public Address getAddress(long addressId) {
    return database.getAddressById(addressId);
  }

  public void loadRecycledPhoneCallGroups(String phone, DataCallback<List<PhoneCallGroupRecycleEntity>> callback) {
    database.loadRecycleGroupsHistory(phone, callback);
  }

  public void loadPhoneCallsPage(String order, int addressId,
      DataCallback<List<PhoneCall>> callback) {
    // The order string and the address id are passed through unchanged, so their format is set by
    // the repository.
    database.loadCallsWithResend(order, addressId, callback);
  }

  public void savePhoneCall(PhoneCallEntity phoneCall) {
    database.savePhoneCallEntity(phoneCall);
  }

  public boolean checkPhoneCall(long addressId, String phone) {
    // The repository takes the phone first and then the address id, which is the reverse of this
    // method's parameters.
    return database.hasCallRecord(phone, addressId);
  }

}
