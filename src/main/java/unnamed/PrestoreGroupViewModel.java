/*
 * Row view model for one prestore group, exposing display texts and click handlers to data
 * binding. The constructor reads the stored count from the presenter and the restore-timing
 * setting once, so later changes to either are not seen until a new view model is built. Row
 * clicks go to the item listener only when the position is not -1. The detail and edit buttons go
 * to the action listener.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.alvilix.app.R;
import com.alvilix.lib.model.dao.PhonePrestoreGroup;

public class PrestoreGroupViewModel extends androidx.databinding.BaseObservable {

    public final ItemEventListener2<PhonePrestoreGroup> listener;

    public final PhonePrestoreGroup group;
    public final int position;
    public final PrestoreGroupAdapter.PrestoreActionListener actionListener;
    public final long count;
    public final boolean featureEnabled;

    public PrestoreGroupViewModel(PrestoreGroupPresenter presenter,
                                  ItemEventListener2<PhonePrestoreGroup> listener,
                                  PrestoreGroupAdapter.PrestoreActionListener actionListener,
                                  PhonePrestoreGroup group, int position) {
        this.listener = listener;
        this.group = group;
        this.position = position;
        this.actionListener = actionListener;
        // count is computed once here from the group id through the presenter; it drives both the
        // count text and onDetailClick.
        count = presenter.getGroupIdByPhone(group.getId());
        group.getAddress();
        featureEnabled = AppSettings.isRestoreTimingEnabled();
    }

    public String getFormattedDate() {
        return DateUtils.formatDate(group.getDate());
    }

    public PhonePrestoreGroup getGroup() {
        return group;
    }

    public String getName() {
        return group.getName();
    }

    public int getPosition() {
        return position;
    }

    public String getSendTimeText() {
        if (group.getDelayedSend()) {
            String sendTime = group.getSendTime();
            // For a 19-character send time, only the five characters at indexes 11 to 15 are kept
            // before the suffix; a value of any other length is used whole.
            if (!TextUtils.isEmpty(sendTime) && sendTime.length() == 19) {
                return group.getSendTime().substring(11, 16) + "定时发送";
            }
            return group.getSendTime() + "定时发送";
        } else {
            return "无定时发送";
        }
    }

    public Spanned getCountHtml() {
        return Html.fromHtml(buildCountText());
    }

    public String buildCountText()
    {
        try {
            String msg;
            // A positive count is wrapped in a red font tag, which getCountHtml renders through
            // Html.fromHtml; a zero or negative count stays plain.
            if (count > 0) {
                msg = "(已存<font color='#FF0000'>" + count + "</font>条";
            } else {
                msg = "(已存" + count + "条";
            }
            // An address id of zero or less appends the no-template note; otherwise the alias name
            // is appended only when the address exists and the alias is non-empty.
            if (group.getAddressId() <= 0) {
                msg = msg + "，无模板";
            } else if (group.getAddress() != null && !TextUtils.isEmpty(group.getAddress().getAliasName())) {
                msg = msg + "，" + group.getAddress().getAliasName();
            }
            return msg + ")";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public int getTimeIconRes() {
        // The gray clock icon shows only for a group without delayed send while the feature is on;
        // 0 means no icon.
        return !isDelayedSend() && isFeatureEnabled() ? R.drawable.ic_time_gray : 0;
    }

    public boolean isDelayedSend() {
        return group.getDelayedSend();
    }

    public boolean isFeatureEnabled() {
        return featureEnabled;
    }

    public void onItemClick(View v) {
        // A position of -1 marks a row with no valid position, and its clicks are ignored.
        if (listener != null && position != -1) {
            listener.openSendPage(position, group);
        }
    }

    public boolean onItemLongClick(View v) {
        if (listener != null && position != -1) {
            return listener.onItemLongClick(position, group);
        }
        // false tells the view that the long click was not consumed.
        return false;
    }

    public void onDetailClick(View v) {
        if (actionListener != null)
            actionListener.onActionClick(group, count);
    }

    public void onEditClick(View v) {
        if (actionListener != null)
            actionListener.onModifyClick(group);
    }


}
