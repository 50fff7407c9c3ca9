package unnamed;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.lib.model.dao.PhoneCall;

/**
 * One phone of the input-select list (list_cell_input_select_phone): the call, whether the row is in
 * selection mode and selected, its mark icon, and the row's clicks, which go to the list's listener.
 */
public class CallItemModel extends BaseObservable {

    /**
     * What the list does with a row's clicks.
     */
    public interface ActionListener {
        void onDetail(CallItemModel item);

        void onCall(CallItemModel item);

        void onDelete(CallItemModel item);

        void onFirstAction(CallItemModel item);

        void onSecondAction(CallItemModel item);
    }

    public final PhoneCall phoneCall;
    public final ActionListener listener;
    public boolean selectShow;
    public boolean selected;
    public boolean showActions;
    public int markIcon;

    public CallItemModel(PhoneCall phoneCall, ActionListener listener) {
        this.phoneCall = phoneCall;
        this.listener = listener;
    }

    public PhoneCall getPhoneCall() {
        return phoneCall;
    }

    /**
     * The hint under the phone shows while the row is not being selected.
     */
    public int getHintVisibility() {
        return selectShow ? View.GONE : View.VISIBLE;
    }

    public boolean isShowActions() {
        return showActions;
    }

    @Bindable
    public boolean isActionLayoutVisible() {
        return selectShow;
    }

    public void setSelectShow(boolean selectShow) {
        this.selectShow = selectShow;
        notifyPropertyChanged(BR.selectShow);
    }

    @Bindable
    public int getImageRes() {
        return selected ? R.drawable.ic_select : R.drawable.ic_not_selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selectedIcon);
    }

    @Bindable
    public boolean isIconVisible() {
        return markIcon != 0;
    }

    @Bindable
    public int getIconRes() {
        return markIcon;
    }

    public void setMarkIcon(int markIcon) {
        this.markIcon = markIcon;
        notifyPropertyChanged(BR.isMarkVisible);
        notifyPropertyChanged(BR.markIcon);
    }

    public void onDetailClick(View view) {
        if (selectShow) {
            setSelected(!selected);
        } else if (listener != null) {
            listener.onDetail(this);
        }
    }

    public void onCallClick(View view) {
        if (listener != null) {
            listener.onCall(this);
        }
    }

    public void onDeleteClick(View view) {
        if (listener != null) {
            listener.onDelete(this);
        }
    }

    public void onFirstActionClick(View view) {
        if (listener != null) {
            listener.onFirstAction(this);
        }
    }

    public void onSecondActionClick(View view) {
        if (listener != null) {
            listener.onSecondAction(this);
        }
    }
}
