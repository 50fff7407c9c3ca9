package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alvilix.app.R;

/**
 * Binding of the content_callwithcard layout (inputPhone, recordList, the dial pad and the call-card
 * controls, which the activity's binding wires to its view model).
 */
public class ContentCallwithcardBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_phone, 1);
        sViewsWithIds.put(R.id.record_list, 2);
        sViewsWithIds.put(R.id.call_trust_icon, 3);
        sViewsWithIds.put(R.id.call_del_btn, 4);
        sViewsWithIds.put(R.id.call_list_type, 5);
        sViewsWithIds.put(R.id.call_card_config, 6);
        sViewsWithIds.put(R.id.call_dial_pad, 7);
        sViewsWithIds.put(R.id.btn_scan, 8);
        sViewsWithIds.put(R.id.btn_voice, 9);
        sViewsWithIds.put(R.id.call, 10);
        int[] digits = {R.id.txv_num_0, R.id.txv_num_1, R.id.txv_num_2, R.id.txv_num_3, R.id.txv_num_4,
                R.id.txv_num_5, R.id.txv_num_6, R.id.txv_num_7, R.id.txv_num_8, R.id.txv_num_9};
        for (int i = 0; i < digits.length; i++) {
            sViewsWithIds.put(digits[i], 11 + i);
        }
    }

    @NonNull
    public final EditText inputPhone;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final ImageView trustIcon;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final TextView listTypeText;
    @NonNull
    public final CheckBox sendCardCheck;
    @NonNull
    public final View dialPad;
    @NonNull
    public final Button scanButton;
    @NonNull
    public final Button voiceButton;
    @NonNull
    public final Button callButton;
    /** The keys 0 to 9; each carries its digit as its tag. */
    @NonNull
    public final Button[] digitKeys = new Button[10];
    /** 1 per variable, and the highest bit for the full rebind that invalidateAll asks for. */
    public long mDirtyFlags = -1;

    public ContentCallwithcardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ContentCallwithcardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.inputPhone = (EditText) bindings[1];
        this.recordList = (RecyclerView) bindings[2];
        this.trustIcon = (ImageView) bindings[3];
        this.deleteButton = (Button) bindings[4];
        this.listTypeText = (TextView) bindings[5];
        this.sendCardCheck = (CheckBox) bindings[6];
        this.dialPad = (View) bindings[7];
        this.scanButton = (Button) bindings[8];
        this.voiceButton = (Button) bindings[9];
        this.callButton = (Button) bindings[10];
        for (int i = 0; i < digitKeys.length; i++) {
            digitKeys[i] = (Button) bindings[11 + i];
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ContentCallwithcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentCallwithcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.content_callwithcard, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ContentCallwithcardBinding bind(@NonNull View view) {
        return (ContentCallwithcardBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.content_callwithcard);
    }
}
