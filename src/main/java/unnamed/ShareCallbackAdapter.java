package unnamed;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Passes a share's outcome on to the screen's own share listener, and remembers what kind of
 * share it was (set by ShareHelper: "" for a web page, "minipro" for a mini program), which the
 * web bridge reports back to the page as the tag.
 */
public class ShareCallbackAdapter implements UMShareListener {

    public final UMShareListener delegate;
    public String shareType = "";

    public ShareCallbackAdapter(UMShareListener delegate) {
        this.delegate = delegate;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getTag() {
        return shareType;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
        if (delegate != null) {
            delegate.onStart(platform);
        }
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        if (delegate != null) {
            delegate.onResult(platform);
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable throwable) {
        if (delegate != null) {
            delegate.onError(platform, throwable);
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        if (delegate != null) {
            delegate.onCancel(platform);
        }
    }
}
