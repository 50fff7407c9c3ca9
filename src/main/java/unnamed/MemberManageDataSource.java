package unnamed;

import com.alvilix.lib.model.account.MemberListReqEntity;
import com.alvilix.lib.model.account.UserEntity;

/**
 * The group member requests that the group screen makes through MemberManagePresenter.
 */
public interface MemberManageDataSource {
    void loadMemberList(ResultCallback3<MemberListReqEntity> callback);

    void queryGroupMembers(String groupId, ResultCallback3<MemberListReqEntity> callback);

    void createMember(String groupId, String validCode, ResultCallback3<MemberListReqEntity> callback);

    void createMemberWithCode(String groupId, String name, String mobile, ResultCallback3<MemberListReqEntity> callback);

    void sendValidateCode(String memberPhone, ResultCallback3<String> callback);

    UserEntity getCurrentUser();
}
