/*
 * Base fragment that turns the Notifier navigation calls into activity starts and ties a
 * presenter, supplied by the subclass, to the fragment's lifecycle. Each navigation call builds an
 * explicit intent for the given class against the hosting activity and adds extras only when they
 * are non-null. The result-based calls use the fragment's startActivityForResult, so the result
 * comes back to this fragment. onStart2 hands the created view to the presenter, and onDestroy2
 * detaches the presenter again. Loading and toast calls go through the hosting activity.
 */
package unnamed;

import android.content.Intent;

import com.alvilix.app.base.BaseActivity;
import com.alvilix.app.base.BaseDIFragment;
import android.os.Bundle;
import androidx.annotation.Nullable;

public abstract class BaseNavActivity extends BaseDIFragment implements Notifier {
    @Override
    public void navigateWithExtras(Class cls, Bundle extras) {
        Intent intent = new Intent(getActivity(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        this.startActivity(intent);
    }

    @Override
    public void navigateForResult(Class cls, int requestCode) {
        // Null extras route through the extras-aware path, which then skips putExtras.
        navigateForResultWithExtras(cls, requestCode, null);
    }

    @Override
    public void navigateForResultWithExtras(Class cls, int requestCode, Bundle extras) {
        Intent intent = new Intent(getActivity(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        this.startActivityForResult(intent, requestCode);
    }

    @Override
    public void navigateWithIntent(Intent intent, Class<?> cls) {
        // setClass replaces any component already on the intent but keeps its action, data and
        // extras.
        intent.setClass(getActivity(), cls);
        this.startActivity(intent);
    }

    @Override
    public void onStart2(@Nullable Bundle savedInstanceState) {
        super.onStart2(savedInstanceState);
        // Attach runs once the view exists, so the presenter sees a created screen and can set
        // its click handlers on it. A null presenter is allowed.
        BasePresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.onViewBound(getView());
        }
    }

    @Override
    public void onDestroy2() {
        // The presenter is detached before the superclass teardown, which reverses the order of
        // the attach in onStart2.
        BasePresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.onDetach();
        }
        super.onDestroy2();
    }

    @Override
    public void navigate(Class cls) {
        this.navigateWithExtras(cls, null);
    }

    @Override
    public void startIntent(Intent intent) {
        this.startActivity(intent);
    }

    @Override
    public void finishWithResult(Bundle bundle, int resultCode) {
        Intent intent = new Intent();
        // The bundle is copied into a fresh intent and set as the hosting activity's result, and
        // then the activity finishes, so the screen that launched it receives the data.
        intent.putExtras(bundle);
        this.getActivity().setResult(resultCode, intent);
        this.getActivity().finish();
    }

    @Override
    public void closeScreen() {
        getActivity().finish();
    }

    public abstract BasePresenter getPresenter();

    public void showToast(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    /**
     * The hosting screen's progress dialog shows the message.
     */
    public void showLoading(boolean cancelable, String message) {
        // Nothing happens when the host is not a BaseActivity, so no progress dialog appears in
        // other hosts.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress(cancelable, message);
        }
    }

    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissProgress();
        }
    }

    /**
     * A share from this page ended (done, failed or cancelled): any loading shown is closed.
     */
    public void onShareEnd() {
        hideLoading();
    }

}
