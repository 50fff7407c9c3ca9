/*
 * Wraps the delivery-place API and the local address store: server calls go through BaseModel's
 * request, subscribe or execute, and results reach the caller through result callbacks. Fetching
 * the list writes the server's addresses into the local store and records the update time in
 * FeatureFlags. It then hands off to an AddressSortTask, which reads the store back, orders it and
 * calls the callback. Removing an address deletes the local row only after the server call
 * succeeds. The distance helpers give meters between coordinates for the sort's comparator.
 */
package unnamed;

import android.location.Location;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.lib.model.delivery.AddressGzReq;
import com.alvilix.lib.model.delivery.AddressListEntity;
import com.alvilix.lib.model.delivery.InitPlaceEntity;
import com.alvilix.lib.model.delivery.UrgingReqEntity;
import com.alvilix.lib.model.location.LocationEntity;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import androidx.annotation.NonNull;

public class AddressRepository extends BaseModel {

    public DeliveryPlaceApi addressApi;
    /**
     * Read directly by AddressSortTask, through the repository reference, when it loads addresses
     * by keyword.
     */
    public PhoneCallRepository addressDao;

    @Inject
    public AddressRepository(@NonNull DeliveryPlaceApi addressApi, @NonNull PhoneCallRepository adrDao) {
        this.addressApi = addressApi;
        this.addressDao = adrDao;
    }

    /**
     * 获取收货地址列表(服务端数据)
     * @param name 名称关键字
     * @param location 当前的位置信息
     * @param callback 回调方法
     * @param isLoadServerUse 请求失败时是否读取本地的地址
     */
    public void fetchAddressList(final String name, final LocationEntity location,
                                 @NonNull final ResultCallback<AddressListEntity> callback, final boolean isLoadServerUse) {
        // The server request takes no filter; name and location are applied only afterwards by the
        // local sort.
        subscribe(addressApi.getMyDeliveryPlaceList(), new ApiSubscriber<AddressListEntity>(this, callback) {

            @Override
            public void onSuccess(AddressListEntity addressListEntity) {
                if (addressListEntity != null && addressListEntity.getList() != null) {
                    if (addressListEntity.getList().size() == 0) {
                        addressDao.commitChanges();
                    } else {
                        // IDs from getMyList mark which of the saved addresses belong to the user,
                        // e.g. a list of 5 with 2 in my list saves all 5 plus a set of 2 IDs.
                        Set<Long> myIds = new HashSet<>();
                        for (AddressEntity ae : addressListEntity.getMyList()) {
                            myIds.add(ae.getDeliveryPlaceId());
                        }
                        addressDao.saveAddresses(addressListEntity.getList(), myIds);
                    }
                    // The update time is recorded only when the response and its list are
                    // non-null.
                    saveAddressUpdateTime();
                }
                // The sort runs even for a null response, with group-leader flag 0; isRefresh true
                // routes the result to onRefreshResult.
                sortAddressesAsync(name, location, callback,
                        addressListEntity != null ? addressListEntity.getIsGroupLeader() : 0, true);
            }

            @Override
            public void onError(ApiError2 err) {
                //读取本地的地址
                if (isLoadServerUse)
                    sortAddressesAsync(name, location, callback, 0, true);
                // Runs whether or not the local fallback was started, so the callback can get both
                // a local result and the error.
                super.onError(err);
            }
        });
    }

    /**
     * 读取本地收货地址列表数据
     * @param callback 回调
     * @param groupLeader 团长标识
     * @param isRefresh true: 主动刷新
     */
    public void loadLocalAddressList(@NonNull final ResultCallback<AddressListEntity> callback,
                                     final int groupLeader,
                                     final boolean isRefresh) {
        // No keyword or location is passed, so every group keeps store order with no distance
        // sorting.
        sortAddressesAsync(null, null, callback, groupLeader, isRefresh);
    }

    /**
     * 对本地的收货地址，进行排序
     * @param name 名称关键字
     * @param location 当前的位置信息
     * @param callback 回调
     * @param groupLeader 团长标识
     * @param isRefresh true: 主动刷新
     */
    public void sortAddressesAsync (final String name, final LocationEntity location,
                                    @NonNull final ResultCallback<AddressListEntity> callback,
                                    final int groupLeader, final boolean isRefresh) {
        // Each call builds a new task, so overlapping calls each deliver their own result.
        AddressSortTask task = new AddressSortTask(this, isRefresh, callback, name, location, groupLeader);
        task.start();
    }

    /**
     * 更新收货地址
     * @param ae 需要更新的地址对象（是我的）
     * @param callback 回调
     */
    public void updateAddress(AddressEntity ae,
                              @NonNull final ResultCallback3<String> callback) {
        request(addressApi.updateDeliveryPlace(ae), callback);
    }

    /**
     * 设置/取消收货地址权重值
     * @param adrId 收货地址的ID
     * @param check true为权重为1
     * @param callback 回调
     */
    public void setAddressWeight(final long adrId, final boolean check,
                                 final ResultCallback3<String> callback) {
        AddressGzReq addressGzReq = new AddressGzReq();
        addressGzReq.setDeliveryPlaceId(adrId);
        // The server receives the weight as the string "1" or "0".
        addressGzReq.setWeight(check?"1":"0");
        request(addressApi.saveDeliveryPlace(addressGzReq), callback);
    }

    public void saveAddressUpdateTime () {
        // Epoch milliseconds, read back by getAddressUpdateTime.
        FeatureFlags.putLong("SP_ADDRESS_UPDATE_TIME", System.currentTimeMillis());
    }

    /**
     * 催配送
     * @param adrId 收货地址id
     * @param callback 回调
     */
    public void urgeDelivery(long adrId, final ResultCallback3<String> callback) {
        UrgingReqEntity urgingReqEntity = new UrgingReqEntity(adrId);
        request(addressApi.saveUrgingTemplate(urgingReqEntity), callback);
    }

    /**
     * 添加收货地址
     * @param ae 收货地址对象
     * @param callback 回调
     */
    public void addAddress(AddressEntity ae, @NonNull final ResultCallback3<String> callback) {
        request(addressApi.addDeliveryPlace(ae), callback);
    }

    /**
     * 删除收货地址
     * @param ae 收货地址对象
     * @param callback 回调
     */
    public void removeAddress(AddressEntity ae, @NonNull final ResultCallback3<String> callback) {
        long deliveryPlaceId = ae.getDeliveryPlaceId();
        // The ID is captured before the call; the local row is removed only in onSuccess, so a
        // failed delete leaves the local copy in place.
        execute(addressApi.deleteDeliveryPlace(ae),
                new ApiSubscriber<String>(this,callback) {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        addressDao.deleteAddress(deliveryPlaceId);
                    }
                });
    }
    /**
     * 请求初始地址信息
     * @param callback 回调
     */
    public void fetchInitPlace(@NonNull final ResultCallback3<InitPlaceEntity> callback) {
        request(addressApi.first(), callback);
    }

    /**
     * 根据经纬度计算距离
     * @param lng1 当前经度
     * @param lat1 当前纬度
     * @param lng2 目标经度
     * @param lat2 目标纬度
     * @return 距离
     */
    public long distanceMeters(double lng1, double lat1, double lng2, double lat2) {
        // A zero coordinate counts as missing and gives distance 0, e.g. lng2 = 0 returns 0
        // whatever the other values are.
        if (lng2 == 0 || lat2 == 0 || lng1 == 0 || lat1 == 0) {
            return 0;
        }
        try {
            float[] results = new float[1];
            // distanceBetween takes latitude first, so the lng-first parameters are reordered
            // here; results[0] receives the distance in meters.
            Location.distanceBetween(lat1,lng1,lat2,lng2,results);
            float distance = results[0];

            Logger3.log("GPS-> getAddressGpsDestance from ("+lng1+","+lat1+") to ("+lng2+","+lat2+") = "+distance+"米");
            // Truncates toward zero, e.g. 152.8 m becomes 152.
            return (long)distance;
        }
        catch (Exception ex) {
            // Any exception gives 0, the same value as missing coordinates.
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * 计算一个收货地址坐标到当前坐标的距离
     * @param ae 收货地址
     * @param myLt 当前地址
     * @return 距离(米)
     */
    public long distanceToLocation(AddressEntity ae, LocationEntity myLt) {
        // A null address or location also gives 0, so such entries sort as nearest.
        if(ae ==null|| myLt ==null) return 0;
        double lng ;
        double lat1;
        lng = ae.getLongitude();
        lat1 = ae.getLatitude();
        return distanceMeters(lng, lat1, myLt.getLng(),myLt.getLat());
    }

    /**
     * 根据收货地址名称，获取收货地址信息
     * @param adrName 收货地址的名称
     * @param callback 回调方法
     */
    public void fetchAddressDetail(final String adrName, final ResultCallback3<JSONObject> callback) {
        request(addressApi.getDeliveryPlaceFixedMode(adrName), callback);
    }

    public long getAddressUpdateTime () {
        // Returns -1 when no update time has been saved yet.
        return FeatureFlags.getLong("SP_ADDRESS_UPDATE_TIME", -1L);
    }

    /**
     * 根据收货地址sId，读取本地户数据库中的收货地址
     * @param adrId 收货地址id
     */
    public Address getAddressById (long adrId) {
        return addressDao.loadAddressOf(adrId);
    }

    public void fetchAddressListNoLocation(@NonNull ResultCallback<AddressListEntity> callback, boolean isLoadServerUse) {
        fetchAddressList(null, null, callback, isLoadServerUse);
    }
}
