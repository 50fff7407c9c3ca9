/*
 * Declares data access for prestore phone groups. Loading the groups, fetching them and checking
 * the status report through callbacks, while group lookups by phone number or id and the current
 * user are returned directly.
 */
package unnamed;

import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.dao.PhonePrestoreGroup;
import com.alvilix.lib.model.notification.PrestoreGroupRspEntity;

import java.util.List;

public interface PrestoreGroupDataSource {

	void loadPrestoreGroups(DataCallback<List<PhonePrestoreGroup>> dataCallback);

	long getGroupIdByPhone(long phoneNumber);

	void fetchPrestoreGroups(ResultCallback3<PrestoreGroupRspEntity> resultCallback);

	UserEntity getCurrentUser();

	void checkPrestoreStatus(DataCallback<Boolean> dataCallback);

	PhonePrestoreGroup findPrestoreGroup(long groupId);
}
