package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alvilix.app.R;

/**
 * The views and variables of the content_search_v4 layout, set once by the binding that extends this class.
 */
public abstract class BaseBinding extends ViewDataBinding {
    @NonNull
    public final Button searchButton;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final TextView emptyTextview;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final LinearLayout linResend;
    @NonNull
    public final LinearLayout clearLayout;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView conditionText;
    @NonNull
    public final TextView dateRangeText;
    @NonNull
    public final TextView takenStatusText;
    @NonNull
    public final TextView txvTips1;
    @NonNull
    public final ImageView txvTips2;
    @NonNull
    public final View viewDiver;
    @Bindable
    public SearchViewModel viewModel;

    public BaseBinding(Object bindingComponent, View root, int localFieldCount, Button searchButton, LinearLayout dateLayout, TextView emptyTextview, LinearLayout headerLayout, ImageView selectIcon, LinearLayout linResend, LinearLayout clearLayout, RecyclerView recordList, RelativeLayout rlContent, EditText inputEdit, TextView dateText, TextView conditionText, TextView dateRangeText, TextView takenStatusText, TextView txvTips1, ImageView txvTips2, View viewDiver) {
        super(bindingComponent, root, localFieldCount);
        this.searchButton = searchButton;
        this.dateLayout = dateLayout;
        this.emptyTextview = emptyTextview;
        this.headerLayout = headerLayout;
        this.selectIcon = selectIcon;
        this.linResend = linResend;
        this.clearLayout = clearLayout;
        this.recordList = recordList;
        this.rlContent = rlContent;
        this.inputEdit = inputEdit;
        this.dateText = dateText;
        this.conditionText = conditionText;
        this.dateRangeText = dateRangeText;
        this.takenStatusText = takenStatusText;
        this.txvTips1 = txvTips1;
        this.txvTips2 = txvTips2;
        this.viewDiver = viewDiver;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.content_search_v4, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static BaseBinding bind(@NonNull View view) {
        return (BaseBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.content_search_v4);
    }
}
