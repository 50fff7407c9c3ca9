/*
 * Declares what a screen exposes to its callers: system services, its window, fragment manager,
 * handler and activity, plus showing messages and login checks and dismissing progress.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.alvilix.lib.model.account.LoginCheckEntity;

public interface BaseView extends Notifier, BaseView2 {
	Object getSystemService(String name);
	Window getWindow();
	void showMessage(String message);
	FragmentManager getSupportFragmentManager();
	void showLoginCheck(LoginCheckEntity entity);
	void dismissProgress2();
	Handler getHandler();
	Activity getActivity();
}
