package unnamed;

import com.alvilix.lib.model.account.MemberEntity;

/**
 * One member row of the group list, with whether the member is the group's creator.
 */
public class GroupMemberItem {
    public final MemberEntity member;
    public final boolean creator;

    public GroupMemberItem(MemberEntity member, boolean creator) {
        this.member = member;
        this.creator = creator;
    }

    public MemberEntity getMember() {
        return member;
    }

    public boolean isCreator() {
        return creator;
    }
}
