/*
 * Connects a WebView's file-upload requests to a camera or gallery picker and hands the chosen
 * image back to the page. Each chooser entry point stores the page's callback in a field and opens
 * the pick dialog. The host must forward onActivityResult and onRequestPermissionsResult here.
 * Request code 1 (camera image) and code 2 (picked item) results pass through
 * PhotoUtils.insertToMediaStore and go to whichever callbacks are set, each cleared after use. A
 * non-OK result answers all pending callbacks with null.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import java.io.IOException;

public class WebChromeClientBase extends WebChromeClient {
    public static final String LOG_TAG = "SslWebChromeClient";
    /**
     * Each constructor sets either activity or fragment and leaves the other null; PhotoUtils
     * calls receive both.
     */
    public Activity activity;
    public Fragment fragment;
    /**
     * Array callback stored by the WebChromeClient onShowFileChooser override.
     */
    public ValueCallback<Uri[]> fileChooserCallback;
    public WebView webView;
    /**
     * Single-Uri callback stored by both openFileChooser overloads and the two-argument
     * onShowFileChooser.
     */
    public ValueCallback<Uri> uploadMessage;
    /**
     * Checked before fileChooserCallback when a result arrives; when it is set,
     * fileChooserCallback is not answered for that result.
     */
    public ValueCallback<Uri[]> uploadCallback;

    public WebChromeClientBase(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public WebChromeClientBase(Fragment fragment, WebView webView) {
        this.fragment = fragment;
        this.webView = webView;
    }

    /**
     * Prefers the directly set activity, otherwise asks the fragment, which gives null when the
     * fragment is detached. Returns null when neither is set.
     */
    public final Activity getActivity() {
        Activity activity = this.activity;
        if (activity != null) {
            return activity;
        }
        Fragment fragment = this.fragment;
        if (fragment != null) {
            return fragment.getActivity();
        }
        return null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri uri = null;
        Uri uri2 = null;
        // -1 is RESULT_OK. Any other result shows a failure toast and answers pending callbacks with null.
        if (resultCode != -1) {
            ToastUtils.showToast(getActivity(), "图片选择失败");
            cancelPendingCallbacks();
            return;
        }
        // Request code 1 is the camera path: the image at PhotoUtils.cameraImageUri goes to
        // insertToMediaStore, and the returned Uri is delivered.
        if (requestCode == 1) {
            PhotoUtils.cameraImageUri.toString();
            try {
                // If storing fails, uri2 stays null and callbacks receive null.
                uri2 = PhotoUtils.insertToMediaStore(getActivity(), PhotoUtils.cameraImageUri);
            } catch (IOException e) {
                e.printStackTrace();
            }
            ValueCallback<Uri[]> valueCallback = this.uploadCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(uri2 != null ? new Uri[]{uri2} : null);
                this.uploadCallback = null;
            } else if (this.fileChooserCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            }
            ValueCallback<Uri> valueCallback2 = this.uploadMessage;
            if (valueCallback2 == null) {
                return;
            }
            // The single-Uri callback gets the stored camera image whether or not an intent came
            // back.
            uri = uri2;
            valueCallback2.onReceiveValue(uri);
            this.uploadMessage = null;
        } else if (requestCode != 2 || intent == null) {
        } else {
            // A null getData() throws here, and the catch below turns it into a failure toast and
            // answers pending callbacks with null.
            try {
                new StringBuilder("intent2:").append(intent.getData().toString()).append("...").append(this.uploadCallback);
                uri2 = PhotoUtils.insertToMediaStore(getActivity(), intent.getData());
                // Same priority as the camera path: uploadCallback first, otherwise
                // fileChooserCallback, then uploadMessage on its own. An array callback and the
                // single-Uri callback can therefore both receive uri2.
                ValueCallback<Uri[]> valueCallback3 = this.uploadCallback;
                if (valueCallback3 != null) {
                    valueCallback3.onReceiveValue(new Uri[]{uri2});
                    this.uploadCallback = null;
                } else {
                    ValueCallback<Uri[]> valueCallback4 = this.fileChooserCallback;
                    if (valueCallback4 != null) {
                        valueCallback4.onReceiveValue(new Uri[]{uri2});
                        this.fileChooserCallback = null;
                    }
                }
                if (this.uploadMessage != null) {
                    this.uploadMessage.onReceiveValue(uri2);
                    this.uploadMessage = null;
                }
                if (Build.VERSION.SDK_INT >= 21) {
                    new StringBuilder("intent3:").append(WebChromeClient.FileChooserParams.parseResult(resultCode, intent).toString());
                }
                new StringBuilder("intent3:").append(uri2);
            } catch (Exception e2) {
                e2.printStackTrace();
                ToastUtils.showToast(getActivity(), "图片选择失败");
                cancelPendingCallbacks();
            }
        }
    }

    /**
     * Answers each callback that is set with null and clears it, so none is answered twice; unset
     * callbacks are skipped.
     */
    private void cancelPendingCallbacks() {
        if (this.uploadCallback != null) {
            this.uploadCallback.onReceiveValue(null);
            this.uploadCallback = null;
        }
        if (this.fileChooserCallback != null) {
            this.fileChooserCallback.onReceiveValue(null);
            this.fileChooserCallback = null;
        }
        if (this.uploadMessage != null) {
            this.uploadMessage.onReceiveValue(null);
            this.uploadMessage = null;
        }
    }

    /**
     * Builds the URI array for fileChooserCallback. When nothing usable comes back, including a
     * non-OK result, it falls back to cameraImageUri rather than null.
     */
    public final void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != 1 || this.fileChooserCallback == null) {
            return;
        }
        Uri[] uriArr = null;
        if (resultCode == -1) {
            // With no intent, the result is taken to be the camera image at cameraImageUri.
            if (intent == null) {
                uriArr = new Uri[]{PhotoUtils.cameraImageUri};
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    // Multi-select gives one slot per clip item; for example, three picked images
                    // give a three-element array.
                    uriArr = new Uri[clipData.getItemCount()];
                    for (int i3 = 0; i3 < clipData.getItemCount(); i3++) {
                        uriArr[i3] = clipData.getItemAt(i3).getUri();
                    }
                }
                // A data string replaces any clip array, so when both are present only the single
                // data URI is delivered.
                if (dataString != null) {
                    uriArr = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        if (uriArr != null) {
            this.fileChooserCallback.onReceiveValue(uriArr);
            this.fileChooserCallback = null;
            return;
        }
        this.fileChooserCallback.onReceiveValue(new Uri[]{PhotoUtils.cameraImageUri});
        this.fileChooserCallback = null;
    }

    /**
     * Request code 3 leads to takePhoto and 4 to pickFromAlbum when the first result is 0
     * (PERMISSION_GRANTED). An empty grantResults counts as denied and shows a toast, and other
     * codes are ignored.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 3) {
            if (requestCode != 4) {
                return;
            }
            if (grantResults.length > 0 && grantResults[0] == 0) {
                PhotoUtils.pickFromAlbum(this.activity, this.fragment);
                return;
            } else {
                ToastUtils.showToast(getActivity(), "选择图库需要同意权限");
                return;
            }
        }
        if (grantResults.length > 0 && grantResults[0] == 0) {
            PhotoUtils.takePhoto(this.activity, this.fragment);
        } else {
            ToastUtils.showToast(getActivity(), "只有同意相机权限,才能使用该功能");
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        // Logs the load percentage after the default handling has run.
        Logger3.log("SslWebChromeClient 加载进度:" + newProgress + "%....");
    }

    public void onShowFileChooser(ValueCallback valueCallback, String acceptType) {
        // The result arrives later through onActivityResult into this single-Uri field.
        this.uploadMessage = valueCallback;
        PhotoUtils.showPickDialog(this.activity, this.fragment);
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        this.uploadMessage = valueCallback;
        PhotoUtils.showPickDialog(this.activity, this.fragment);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Returning true tells the WebView that this callback is taken and will be answered later.
        this.fileChooserCallback = valueCallback;
        PhotoUtils.showPickDialog(this.activity, this.fragment);
        return true;
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        this.uploadMessage = valueCallback;
        PhotoUtils.showPickDialog(this.activity, this.fragment);
    }
}
