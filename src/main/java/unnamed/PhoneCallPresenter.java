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

  @Override
  public void replyToPhoneCall(List<SendRespEntity> items, PhoneCallReqEntitiy reqEntity) {
    // When no user is logged in, the results are saved with a null phone.
    database.saveSendResults(items, reqEntity, true, getCurrentUser() != null ? getCurrentUser().getPhone() : null);
  }

  @Override
  public void queryPhoneCall(long id, DataCallback<PhoneCallQueryEntity> callback) {
    // Ids of zero or below return without querying the database, so the callback is never invoked.
    if (id <= 0) {
      return;
    }
    database.queryPhoneCall(id, callback);
  }

  @Override
  public void loadPhoneCallsByPhone(String phone, DataCallback<List<PhoneCall>> callback) {
    database.loadPhoneCallsByPhone(phone, callback);
  }

  @Override
  public void loadPhoneCalls(long addressId, DataCallback<List<PhoneCall>> callback) {
    database.loadPhoneCalls(addressId, callback);
  }

  @Override
  public void subscribePhoneStates(ResultCallback3<PhoneStateListEntity> callback) {
    // This is the only method that calls the server rather than the local database.
    server.syncPhoneStates(callback);
  }

  @Override
  public void loadPhoneCallGroups(String phone, DataCallback<List<PhoneCallGroupRecycleEntity>> callback) {
    database.loadPhoneCallGroups(phone, callback);
  }

  @Override
  public Address getAddress(long addressId) {
    // Returns synchronously, unlike the callback-based loads.
    return database.getAddress(addressId);
  }

  @Override
  public void loadRecycledPhoneCallGroups(String phone, DataCallback<List<PhoneCallGroupRecycleEntity>> callback) {
    database.loadRecycledPhoneCallGroups(phone, callback);
  }

  @Override
  public void loadPhoneCallsPage(String order, int addressId,
      DataCallback<List<PhoneCall>> callback) {
    // The address id is an int here, while loadPhoneCalls takes a long.
    database.loadPhoneCallsPage(order, addressId, callback);
  }

  @Override
  public void savePhoneCall(PhoneCallEntity phoneCall) {
    database.savePhoneCall(phoneCall);
  }

  @Override
  public boolean checkPhoneCall(long addressId, String phone) {
    // Returns synchronously, so it blocks for as long as the database call takes.
    return database.checkPhoneCall(addressId, phone);
  }

}
