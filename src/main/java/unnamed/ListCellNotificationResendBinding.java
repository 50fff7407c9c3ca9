package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.alvilix.app.BR;
import com.alvilix.app.R;

/**
 * Binds the list_cell_notification_resend layout: finds its views by id and holds the variables that the screen sets.
 */
public class ListCellNotificationResendBinding extends NotificationResendCellBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_report_info_action, 1);
        sViewsWithIds.put(R.id.secondary_button, 2);
        sViewsWithIds.put(R.id.view_phone_tip_ll, 3);
        sViewsWithIds.put(R.id.edt_phone, 4);
        sViewsWithIds.put(R.id.title_text, 5);
    }
    public long mDirtyFlags = -1;

    public ListCellNotificationResendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ListCellNotificationResendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[2]
            , (LinearLayout) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setResendItem(@Nullable PhoneCallEditHandler resendItem) {
        updateRegistration(0, resendItem);
        this.mResendItem = resendItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setResendItem((PhoneCallEditHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handler's notifyChange (a number that is not a mobile one) shows the row's number again.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The row shows the number to resend; its buttons call, select and delete it, and the
        // number edit goes to the handler when done or left.
        if (mResendItem != null) {
            titleText.setText(mResendItem.getPhoneCall().getPhone());
            editText.setText(mResendItem.getPhoneCall().getPhone());
            primaryButton.setOnClickListener(mResendItem::onPrimaryClick);
            secondaryButton.setOnClickListener(mResendItem::onSecondaryClick);
            rootLayout.setOnClickListener(mResendItem::onTertiaryClick);
            editText.setOnEditorActionListener(mResendItem);
            editText.setOnFocusChangeListener(mResendItem);
        }
    }
}
