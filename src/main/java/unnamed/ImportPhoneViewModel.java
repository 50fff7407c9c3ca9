package unnamed;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One row of the number-import list: the number (editable) and its delete button.
 */
public class ImportPhoneViewModel extends BaseObservable {
    public final ImportNotificationViewModel parent;
    public String phone;

    public ImportPhoneViewModel(ImportNotificationViewModel parent, String phone) {
        this.parent = parent;
        this.phone = phone;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange();
    }

    public void onDeleteClick(View view) {
        parent.removePhone(this);
    }
}
