/*
 * Presenter for the group-members screen. It wraps the MemberManagePresenter model, fills a
 * MemberAdapter and drives the activity as a MemberView. Each server action goes through the model
 * with a ResultCallback3 whose callbacks update pageState, groupName, creatorPhone and the
 * adapter. setPageState and setGroupName notify data binding, and refreshGroup reloads the group
 * after a setting change. onViewBound attaches the member list and reapplies the current state,
 * because that state can change before the view exists.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.mygroup.AddMemberDialog;
import com.alvilix.app.ui.activity.mygroup.MyGroupActivity;
import com.alvilix.lib.model.account.MemberEntity;
import com.alvilix.lib.model.account.MemberListReqEntity;
import com.alvilix.lib.model.account.UserBaseEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.account.ValidCodeRespEntity;
import com.alvilix.lib.model.base.CommDataRsp;

import javax.inject.Inject;
import javax.inject.Named;
import androidx.databinding.Bindable;

public class MyGroupPresenter extends BasePresenter2<MemberManagePresenter> {

    /**
     * Injected with the "VERTICAL" qualifier; onViewBound gives it to the member list, and it is
     * also exposed to bindings.
     */
    public final RecyclerView.LayoutManager verticalLayoutManager;

    public final MemberView view;

    public final MemberAdapter adapter;

    /**
     * Null or blank means there is no group. The delete, add and remove calls send this name to
     * the model.
     */
    public String groupName;

    /** 0 loading, 1 failure, 2 the group and its members, 3 no group. */
    public int pageState;

    /**
     * Set only by refreshGroup and addGroup; isGroupOwner compares it with the current user's
     * phone.
     */
    public String creatorPhone;

    /**
     * Null until onViewBound finds R.id.member_list; while it is null, setPageState skips the
     * visibility change.
     */
    public RecyclerView memberList;

    /**
     * Captured once at construction and passed to the adapter together with each member list.
     */
    public UserEntity currentUser;

    @Inject
    public MyGroupPresenter(MemberManagePresenter model,MyGroupActivity activity, @Named("VERTICAL")RecyclerView.LayoutManager manager) {
        super(model);
        this.verticalLayoutManager = manager;
        adapter = new MemberAdapter();

        //用户成员删除
        adapter.setOnItemLongClickListener(new MemberAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(GroupMemberItem item) {
                // Only the owner may remove members, and never themself. Objects.equals compares
                // the phones even if one of them is null.
                if (isGroupOwner()) {
                    Logger3.debug("长按"+item.getMember());
                    if (!java.util.Objects.equals(model.getCurrentUser().getPhone(), item.getMember().getPhone())) {
                        activity.showMember(item.getMember());
                    } else {
                        Toast.makeText(activity,"组长不能删除自己",Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(activity,"只有组长才能删除成员",Toast.LENGTH_SHORT).show();
                }

            }
        });
        adapter.setOnPreSwitchChangeListener(new MemberAdapter.OnPreSwitchChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                Logger3.debug("-----PreSwitch------>>>"+checked);
                // Sent whether or not the current user owns the group.
                updatePreSwitch(checked);
            }
        });
        adapter.setOnAccountSwitchChangeListener(new MemberAdapter.OnAccountSwitchChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                Logger3.debug("-----AccountSwitch------>>>"+checked);
                // When a non-owner toggles the switch, nothing is sent, so the server setting
                // stays as it was.
                if (isGroupOwner()) {
                    updateShareSetting(checked);
                }
            }
        });
        view = activity;
        currentUser = model.getCurrentUser();
        // The screen starts in the no-group state until a load succeeds. memberList is still null
        // here, so onViewBound applies this state later.
        setPageState(3);

    }

    public void refreshGroup() {
        model.loadMemberList(new ResultCallback3<MemberListReqEntity>() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onFailure(ApiError2 error) {
                // A failed load shows the no-group state, 3.
                setPageState(3);
            }

            @Override
            public void onSuccess(MemberListReqEntity result) {
                // Missing members or a blank name both mean there is no group, so the name is
                // cleared and state 3 is shown.
                if (result.getMembers() == null || PhoneTextUtils.isBlank(result.getGroupName())) {
                    setGroupName(null);
                    notifyPropertyChanged(BR.creator);
                    setPageState(3);
                } else {
                    setPageState(2);
                    adapter.setGroupData(result,currentUser);
                    // creatorPhone is set before setGroupName, because that call notifies the
                    // creator binding, which must see the new value.
                    creatorPhone = result.getCreator();
                    setGroupName(result.getGroupName());
                }
            }
        });
    }

    public void deleteGroup() {
        model.sendValidateCode(groupName, new ResultCallback3<String>() {
            @Override
            public void onCancel() {
                view.showProgress();
            }

            @Override
            public void onFailure(ApiError2 error) {
                // Error 1006 ends without a message; every other error message is shown.
                if (error.getCode() != 1006) {
                    view.showMessage(error.getMessage());
                }
                view.dismissProgress();
            }

            @Override
            public void onSuccess(String result) {
                view.dismissProgress();
                // A non-null result means the group was removed, so the screen falls back to the
                // no-group state.
                if (result != null) {
                    setGroupName(null);
                    setPageState(3);
                } else {
                    view.showMessage("删除分组失败");
                }
            }
        });
    }

    public void updateShareSetting(boolean share) {
        // Sends 1 to share and 0 to stop sharing.
        model.fetchCommData(share?1:0, new ResultCallback3<CommDataRsp>() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onFailure(ApiError2 error) {
                view.showMessage("设置分享失败");
                // Flips the switch back; for example, a failed request to share leaves the switch
                // unchecked again.
                adapter.setShareChecked(!share);
            }

            @Override
            public void onSuccess(CommDataRsp result) {
                view.dismissProgress();
                // Success needs both a response and isOk(); the group is then reloaded to show the
                // saved state.
                if (result!= null && result.isOk()) {
                    refreshGroup();
                } else {
                    view.showMessage("设置分享失败");
                    adapter.setShareChecked(!share);
                }
            }
        });
    }

    public void updatePreSwitch(boolean pre) {

        model.fetchStringData(pre?1:0, new ResultCallback3<String>() {
            @Override
            public void onCancel() {
                view.showProgress();
            }

            @Override
            public void onFailure(ApiError2 error) {
                view.dismissProgress();
                view.showMessage(error.getMessage());
                // Reload the group so the switch shows the saved setting again.
                refreshGroup();
            }

            @Override
            public void onSuccess(String result) {
                view.dismissProgress();
                // The group is reloaded so the list reflects the new setting.
                refreshGroup();
            }
        });
    }


    public void removeMember( MemberEntity entity) {
        // The reply carries the group as it now stands on the server, and the adapter is refreshed
        // from it.
        model.createMember(groupName, entity.getPhone(), new ResultCallback3<MemberListReqEntity>() {
            @Override
            public void onCancel() {
                view.showProgress();
            }

            @Override
            public void onFailure(ApiError2 error) {
                if (error.getCode() != 1006) {
                    view.showMessage(error.getMessage());
                }
                view.dismissProgress();
            }

            @Override
            public void onSuccess(MemberListReqEntity result) {
                view.dismissProgress();
                if (result != null) {
                    if (result.getMembers() == null || PhoneTextUtils.isBlank(result.getGroupName())) {
                        setGroupName(null);
                        setPageState(3);
                    } else {
                        setPageState(2);
                        adapter.updateMembers(result,currentUser);
                        setGroupName(result.getGroupName());
                    }

                } else {
                    view.showMessage("删除失败");
                }
            }
        });
    }

    public void addMember(String phone, String nickname, final AddMemberDialog dialog) {
        model.createMemberWithCode(groupName, phone, nickname,new ResultCallback3<MemberListReqEntity>() {
            @Override
            public void onCancel() {
                view.showProgress();
            }

            @Override
            public void onFailure(ApiError2 error) {
                if (error.getCode() != 1006) {
                    view.showMessage(error.getMessage());
                }
                view.dismissProgress();
            }

            @Override
            public void onSuccess(MemberListReqEntity result) {
                view.dismissProgress();

                if (result != null) {
                    // The dialog closes only when a result arrives, so after a failure it stays
                    // open for another attempt.
                    dialog.dismissDialog();
                    view.showMessage("添加成功");
                    if (result.getMembers() == null || PhoneTextUtils.isBlank(result.getGroupName())) {
                        setGroupName(null);
                        setPageState(3);
                    } else {
                        setPageState(2);
                        adapter.updateMembers(result,currentUser);
                        setGroupName(result.getGroupName());
                    }
                } else {
                    view.showMessage("添加失败");
                }
            }
        });
    }

    public void addGroup(String name) {
        model.queryGroupMembers(name, new ResultCallback3<MemberListReqEntity>() {
            @Override
            public void onCancel() {
                view.showProgress();
            }

            @Override
            public void onFailure(ApiError2 error) {
                if (error.getCode() != 1006) {
                    view.showMessage(error.getMessage());
                }
                view.dismissProgress();
            }


            @Override
            public void onSuccess(MemberListReqEntity result) {
                view.dismissProgress();
                // A non-null reply fills the screen as in refreshGroup, with creatorPhone set
                // before setGroupName notifies the creator binding.
                if (result != null) {
                    if (result.getMembers() == null || result.getGroupName() == null) {
                        setGroupName(null);
                        setPageState(3);
                    } else {
                        setPageState(2);
                        adapter.setGroupData(result,currentUser);
                        creatorPhone = result.getCreator();
                        setGroupName(result.getGroupName());
                    }
                } else {
                    view.showMessage("添加分组失败");
                }
            }
        });
    }

    public void onClick(View v) {
        // ignore clicks
    }

    /**
     * 发送验证码
     */
    public void sendValidateCode(String phone, final AddMemberDialog dialog) {

        // With no network, or with an invalid number as checked below, the dialog's countdown is
        // ended and no request is made.
        if (!PhoneSendHelper.checkNetworkAndNotify(view.getContext())) {
            dialog.onCountdownFinished();
            return;
        }

        if (PhoneTextUtils.isBlank(phone) || !PhoneTextUtils.isMobilePhone(phone)) {
            view.showMessage(view.getContext().getString(R.string.phone_input_hint));
            dialog.onCountdownFinished();
            return;
        }

        model.checkValidateCode(phone, new ResultCallback3<ValidCodeRespEntity>() {
            @Override
            public void onCancel() {
                view.showProgress();
            }

            @Override
            public void onFailure(ApiError2 error) {
                view.dismissProgress();
                // Errors 5003 and 5004 leave the countdown running; any other error ends it and is
                // passed to PhoneSendHelper.handleRetryableError.
                if (error.getCode() == 5003) {
                    view.finishRefresh();
                } else if (error.getCode() == 5004) {
                    DialogHelper.showMessage(view.getContext(), error.getMessage());
                } else {
                    dialog.onCountdownFinished();
                    PhoneSendHelper.handleRetryableError(view.getContext(), error);
                }
            }

            @Override
            public void onSuccess(ValidCodeRespEntity result) {
                view.dismissProgress();
                // Outcomes: a registered but disabled user ends the countdown; a registered active
                // user starts it and sets the sent title; an unregistered user only starts it; a
                // null result only sets the title.
                if (result != null) {
                    if (result.isRegistered()) {
                        if (result.isDisabled()) {
                            view.finishRefresh();
                            dialog.onCountdownFinished();
                        } else {
                            dialog.startResendCountdown();

                            view.setTitleRes(R.string.group_validate_code_sended);
                        }

                    } else {
                        dialog.startResendCountdown();
                    }
                } else {
                    view.setTitleRes(R.string.group_validate_code_sended);
                }
            }
        });
    }

    @Override
    public void onViewBound(View rootView) {
        super.onViewBound(rootView);
        RecyclerView list = rootView.findViewById(R.id.member_list);
        if (list != null) {
            list.setLayoutManager(verticalLayoutManager);
            list.setAdapter(adapter);
            memberList = list;
            // Reapplies any state set before binding, such as the constructor's state 3, now that
            // the list exists.
            setPageState(pageState);
        }
    }

    @Bindable
    public int getPageState() {
        return pageState;
    }

    public void setPageState(int pageState) {
        this.pageState = pageState;
        // As in content_my_group's binding: the group's list shows only in state 2.
        if (memberList != null) {
            memberList.setVisibility(pageState == 2 ? View.VISIBLE : View.GONE);
        }
        // notifyChange refreshes every bindable property, not just pageState.
        notifyChange();
    }

    @Bindable
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
        // The options menu is rebuilt so its items reflect the new group name.
        this.view.invalidateOptionsMenu();
        notifyPropertyChanged(BR.groupExist);
        notifyPropertyChanged(BR.creator);
    }

    @Bindable
    public boolean isGroupOwner() {
        UserBaseEntity userEntity = model.getCurrentUser();
        // Returns false before any load has set creatorPhone, or when there is no current user.
        // The user is read from the model again on each call.
        return creatorPhone != null && userEntity != null && creatorPhone.equals(userEntity.getPhone());
    }

    @Bindable
    public boolean hasGroup() {
        return !PhoneTextUtils.isBlank(groupName);
    }

    @Bindable
    public RecyclerView.LayoutManager getLayoutManager() {
        return verticalLayoutManager;
    }

    @Bindable
    public MemberAdapter getAdapter() {
        return adapter;
    }

    @MethodIndexes(R.id.validate_button)
    public void onGroupButtonClick(View v) {
        if (hasGroup()) {
            view.showProgress2();
        } else {
            view.hideProgress();
        }
    }

}
