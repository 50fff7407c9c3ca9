/*
 * Loads addresses from the local store by keyword on a background thread and splits them into five
 * groups. When a location is given, each group is sorted by distance; the groups are then joined
 * into one AddressListEntity. onPostExecute passes the result to onRefreshResult or onResult,
 * depending on isRefresh, unless the repository's renewWeakReference check returns false. When the
 * store yields no rows the result is null, and the callback still receives that null.
 */
package unnamed;

import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.lib.model.delivery.AddressListEntity;
import com.alvilix.lib.model.location.LocationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressSortTask extends BackgroundTask<Void, Void, AddressListEntity> {

    public final AddressRepository repository;
    public final boolean isRefresh;
    public final ResultCallback callback;
    public final String keyword;
    public final LocationEntity location;
    public final int groupLeader;

    public AddressSortTask(AddressRepository repository,
                    boolean isRefresh,
                    ResultCallback callback,
                    String name,
                    LocationEntity location,
                    int groupLeader) {
        this.repository = repository;
        this.isRefresh = isRefresh;
        this.callback = callback;
        this.keyword = name;
        this.location = location;
        this.groupLeader = groupLeader;
    }

    @Override
    public AddressListEntity doInBackground(Void... voids) {
        // The keyword is null when called from loadLocalAddressList or fetchAddressListNoLocation.
        final List<Address> localAddressList = repository.addressDao.findAddressesByName(keyword);
        if (localAddressList != null && localAddressList.size() > 0) {
            List<AddressEntity> notAuditList = new ArrayList<>();
            List<AddressEntity> myAuditList = new ArrayList<>();
            List<AddressEntity> otherAuditList = new ArrayList<>();
            List<AddressEntity> myNotAuditList = new ArrayList<>();
            List<AddressEntity> otherNotAuditList = new ArrayList<>();

            //地址排序: 未审核的；我的且权重为1；非我的且权重为1；我的其他；非我的其他
            for (Address address : localAddressList) {
                // Grouping depends on getAuditPass being null, isMine, and a weight of exactly 1;
                // any other weight goes to the remaining groups.
                AddressEntity entity = new AddressEntity(address);
                //未审核
                if (entity.getAuditPass() == null) {
                    notAuditList.add(entity);
                } else if (entity.isMine()) {
                    //审核通过，是我的
                    if (entity.getWeight() == 1) {
                        myAuditList.add(entity);
                    } else {
                        if (entity.getAuditPass() == null) {
                            myNotAuditList.add(0, entity);
                        } else {
                            myNotAuditList.add(entity);
                        }
                    }
                } else {
                    //审核通过，不是我的
                    if (entity.getWeight() == 1) {
                        otherAuditList.add(entity);
                    } else {
                        otherNotAuditList.add(entity);
                    }
                }
            }

            //排序算法
            DistanceComparator comparator = new DistanceComparator(this);
            // Without a location the lists are not sorted, so store order is kept within each
            // group.
            if (location != null) {
                Collections.sort(notAuditList, comparator);
                Collections.sort(myAuditList, comparator);
            }
            // myAuditList becomes the result: unaudited entries go in front and the other groups
            // are appended in turn, e.g. 2 unaudited and 3 weighted-mine fill positions 0–1 and
            // 2–4.
            myAuditList.addAll(0, notAuditList);
            if (location != null) {
                Collections.sort(otherAuditList, comparator);
            }
            myAuditList.addAll(otherAuditList);
            if (location != null) {
                Collections.sort(myNotAuditList, comparator);
            }
            myAuditList.addAll(myNotAuditList);
            if (location != null) {
                Collections.sort(otherNotAuditList, comparator);
            }
            myAuditList.addAll(otherNotAuditList);

            AddressListEntity entity = new AddressListEntity(myAuditList);
            // The group-leader flag is not read from the store; it is copied from the caller, and
            // is 0 on the error fallback.
            entity.setIsGroupLeader(groupLeader);
            return entity;
        }
        return null;
    }

    @Override
    public void onPostExecute(AddressListEntity entity) {
        // Nothing is delivered when renewWeakReference returns false.
        if (!repository.renewWeakReference()) {
            return;
        }
        if (isRefresh) {
            callback.onRefreshResult(entity);
        } else {
            callback.onResult(entity);
        }
    }
}
