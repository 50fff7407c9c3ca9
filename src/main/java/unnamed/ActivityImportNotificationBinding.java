/*
 * Gives typed access to the views of the activity_import_notification layout through Android data
 * binding, exposing its toolbar and a bindable ImportNotificationViewModel slot. Every inflate and
 * bind overload ends in a ViewDataBinding call that names R.layout.activity_import_notification
 * and casts the result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. setViewModel is abstract, so a
 * concrete subclass decides how a new view model reaches the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityImportNotificationBinding extends ViewDataBinding {
	@NonNull
	public final Toolbar toolbar;

	@Bindable
	public ImportNotificationViewModel mViewModel;

	public ActivityImportNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
												Toolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toolbar = toolbar;
	}

	@Nullable
	public ImportNotificationViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(@Nullable ImportNotificationViewModel viewModel);

	/**
	 * Inflates with no parent and attachToRoot false, so the caller must add the returned root
	 * view to a hierarchy itself.
	 */
	@NonNull
	public static ActivityImportNotificationBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityImportNotificationBinding inflate(@NonNull LayoutInflater inflater,
															@Nullable Object component) {
		return (ActivityImportNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_import_notification, null, false, component);
	}

	/**
	 * With attachToRoot false, root only supplies layout params and the inflated view is not added
	 * to it.
	 */
	@NonNull
	public static ActivityImportNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityImportNotificationBinding inflate(@NonNull LayoutInflater inflater,
															@Nullable ViewGroup root, boolean attachToRoot,
															@Nullable Object component) {
		return (ActivityImportNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_import_notification, root, attachToRoot, component);
	}

	@Deprecated
	public static ActivityImportNotificationBinding bind(@NonNull View view,
														 @Nullable Object component) {
		return (ActivityImportNotificationBinding) ViewDataBinding.bind(component, view, R.layout.activity_import_notification);
	}

	/**
	 * Binds a view already inflated from this layout, using the default binding component.
	 */
	public static ActivityImportNotificationBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
}
