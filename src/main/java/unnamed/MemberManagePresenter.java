/*
 * Presenter for member management that forwards each request, with the caller's callback, to one
 * collaborator. Member list, query, add, code sending and shared data go to ApiService3, code
 * checks go to ValidCodeApi, and the current user comes from Logger2. Nothing is cached or
 * transformed here beyond packing arguments into MemberEditEntity.
 */
package unnamed;

import com.alvilix.lib.model.account.MemberEditEntity;
import com.alvilix.lib.model.account.MemberListReqEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.account.ValidCodeRespEntity;
import com.alvilix.lib.model.base.CommDataRsp;

import javax.inject.Inject;

public class MemberManagePresenter extends BasePresenter implements MemberManageDataSource {
    public ApiService3 mMemberRepo;
    public ValidCodeApi mValidCodeRepo;
    public Logger2 mUserManager;

    @Inject
    public MemberManagePresenter(ApiService3 down, Logger2 mUserManager, ValidCodeApi validCodeRepo) {
        this.mMemberRepo = down;
        this.mValidCodeRepo = validCodeRepo;
        this.mUserManager = mUserManager;
        // Only the two repositories are passed to registerModels; mUserManager is not.
        this.registerModels(down, validCodeRepo);
    }

    @Override
    public void loadMemberList(ResultCallback3<MemberListReqEntity> callback) {
        this.mMemberRepo.getMemberList(callback);
    }

    @Override
    public void queryGroupMembers(String groupId, ResultCallback3<MemberListReqEntity> callback) {
        this.mMemberRepo.queryMembers(groupId, callback);
    }

    @Override
    public void createMember(String groupId, String validCode, ResultCallback3<MemberListReqEntity> callback) {
        MemberEditEntity entity = new MemberEditEntity();
        // groupId becomes the group name and validCode the phone; no validate code is set, unlike
        // in createMemberWithCode.
        entity.setGroupName(groupId);
        entity.setPhone(validCode);
        this.mMemberRepo.addMember(entity, callback);
    }

    @Override
    public void createMemberWithCode(String groupId, String name, String mobile, ResultCallback3<MemberListReqEntity> callback) {
        MemberEditEntity entity = new MemberEditEntity();
        // Positional mapping: groupId goes to the group name, name to the phone and mobile to the
        // validate code, then addMemberWithCode sends the entity.
        entity.setGroupName(groupId);
        entity.setPhone(name);
        entity.setValidateCode(mobile);
        this.mMemberRepo.addMemberWithCode(entity, callback);
    }

    @Override
    public void sendValidateCode(String memberPhone, ResultCallback3<String> callback) {
        this.mMemberRepo.sendMemberCode(memberPhone, callback);
    }

    public void checkValidateCode(String memberPhone, ResultCallback3<ValidCodeRespEntity> callback) {
        this.mValidCodeRepo.checkValidCode(memberPhone, callback);
    }

    @Override
    public UserEntity getCurrentUser() {
        // Returns directly rather than through a callback.
        return this.mUserManager.getUser();
    }

    public void fetchCommData(int id, ResultCallback3<CommDataRsp> callback) {
        this.mMemberRepo.getCommData(id, callback);
    }

    public void fetchStringData(int id, ResultCallback3<String> callback) {
        this.mMemberRepo.getStringData(id, callback);
    }
}
