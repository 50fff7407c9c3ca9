package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;

public abstract class ActivityImportNotificationBinding extends ViewDataBinding {
	@NonNull2
	public final Toolbar toolbar;

	@Bindable
	public ImportNotificationViewModel mViewModel;

	public ActivityImportNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
												Toolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toolbar = toolbar;
	}

	@Nullable2
	public ImportNotificationViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(@Nullable2 ImportNotificationViewModel viewModel);

	@NonNull2
	public static ActivityImportNotificationBinding inflate(@NonNull2 LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull2
	@Deprecated
	public static ActivityImportNotificationBinding inflate(@NonNull2 LayoutInflater inflater,
															@Nullable2 Object component) {
		return (ActivityImportNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_import_notification, null, false, component);
	}

	@NonNull2
	public static ActivityImportNotificationBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull2
	@Deprecated
	public static ActivityImportNotificationBinding inflate(@NonNull2 LayoutInflater inflater,
															@Nullable2 ViewGroup root, boolean attachToRoot,
															@Nullable2 Object component) {
		return (ActivityImportNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_import_notification, root, attachToRoot, component);
	}

	@Deprecated
	public static ActivityImportNotificationBinding bind(@NonNull2 View view,
														 @Nullable2 Object component) {
		return (ActivityImportNotificationBinding) ViewDataBinding.bind(component, view, R.layout.activity_import_notification);
	}

	public static ActivityImportNotificationBinding bind(@NonNull2 View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
}
