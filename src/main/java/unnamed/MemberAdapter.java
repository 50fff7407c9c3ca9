package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.R;
import com.alvilix.lib.model.account.MemberEntity;
import com.alvilix.lib.model.account.MemberListReqEntity;
import com.alvilix.lib.model.account.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The group page: a header with the two group switches (prestore sharing and balance sharing),
 * then one row per member. A long press on a member goes to the long-click listener.
 */
public class MemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_MEMBER = 1;

    public interface OnItemLongClickListener {
        void onItemLongClick(GroupMemberItem item);
    }

    public interface OnPreSwitchChangeListener {
        void onCheckedChanged(boolean checked);
    }

    public interface OnAccountSwitchChangeListener {
        void onCheckedChanged(boolean checked);
    }

    public final List<GroupMemberItem> items = new ArrayList<>();
    public boolean preChecked;
    public boolean shareChecked;
    public boolean ownerView;
    public String groupName;
    public OnItemLongClickListener longClickListener;
    public OnPreSwitchChangeListener preSwitchListener;
    public OnAccountSwitchChangeListener accountSwitchListener;

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    public void setOnPreSwitchChangeListener(OnPreSwitchChangeListener listener) {
        this.preSwitchListener = listener;
    }

    public void setOnAccountSwitchChangeListener(OnAccountSwitchChangeListener listener) {
        this.accountSwitchListener = listener;
    }

    /** The group as loaded: the switches and the members. */
    public void setGroupData(MemberListReqEntity group, UserEntity user) {
        preChecked = group.getShareStatus() == 1;
        shareChecked = group.getAccountShare() == 1;
        ownerView = user != null && group.getCreator() != null && group.getCreator().equals(user.getPhone());
        groupName = group.getGroupName();
        updateMembers(group, user);
    }

    /** The members after one was added or removed. */
    public void updateMembers(MemberListReqEntity group, UserEntity user) {
        items.clear();
        if (group.getMembers() != null) {
            for (MemberEntity member : group.getMembers()) {
                boolean creator = member.getPhone() != null && member.getPhone().equals(group.getCreator());
                items.add(new GroupMemberItem(member, creator));
            }
        }
        notifyDataSetChanged();
    }

    public void setShareChecked(boolean checked) {
        this.shareChecked = checked;
        notifyItemChanged(0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_MEMBER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.list_cell_member_header, parent, false));
        }
        return new MemberHolder(inflater.inflate(R.layout.list_cell_member, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            HeaderHolder header = (HeaderHolder) holder;
            header.nameView.setText(groupName);
            bindSwitch(header.preSwitch, preChecked, checked -> {
                preChecked = checked;
                if (preSwitchListener != null) {
                    preSwitchListener.onCheckedChanged(checked);
                }
            });
            bindSwitch(header.accountSwitch, shareChecked, checked -> {
                shareChecked = checked;
                if (accountSwitchListener != null) {
                    accountSwitchListener.onCheckedChanged(checked);
                }
            });
            header.accountSwitch.setEnabled(ownerView);
            return;
        }
        final GroupMemberItem item = items.get(position - 1);
        MemberHolder row = (MemberHolder) holder;
        MemberEntity member = item.getMember();
        row.nameView.setText(member.getName() == null ? "" : member.getName());
        row.phoneView.setText(item.isCreator() ? member.getPhone() + "（组长）" : member.getPhone());
        row.itemView.setOnLongClickListener(v -> {
            if (longClickListener != null) {
                longClickListener.onItemLongClick(item);
            }
            return true;
        });
    }

    public interface CheckedHandler {
        void onChecked(boolean checked);
    }

    public static void bindSwitch(CompoundButton view, boolean checked, CheckedHandler handler) {
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setOnCheckedChangeListener((button, isChecked) -> handler.onChecked(isChecked));
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        public final CompoundButton preSwitch;
        public final CompoundButton accountSwitch;
        public final TextView nameView;

        public HeaderHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.member_group_name);
            preSwitch = itemView.findViewById(R.id.first_switch);
            accountSwitch = itemView.findViewById(R.id.second_switch);
        }
    }

    public static class MemberHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView phoneView;

        public MemberHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.member_name);
            phoneView = itemView.findViewById(R.id.member_phone);
        }
    }
}
