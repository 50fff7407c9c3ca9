package unnamed;

import android.app.Activity;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The WeChat callback screen (WXEntryActivity) as its presenter sees it.
 */
public interface WXEntryView extends IWXAPIEventHandler {

    Activity getActivity();

    void showUserLimitedDialog(String message);

    void showBindPhoneDialog(String openid);

    void showToast(String message);

    void showProgress();

    void dismissProgress();

    void finish();
}
