// Stand-in for the Umeng share SDK's ShareAction: no share board or share client exists here, so open() reports a cancel and share() an error to the listeners.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private SHARE_MEDIA platform;
    private final List<Object> media = new ArrayList<>();
    private String subject;
    private String text;
    private UMShareListener callback;
    private final List<UMShareListener> listeners = new ArrayList<>();

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media.add(image);
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media.add(web);
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        media.add(min);
        return this;
    }

    public ShareAction withSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setListenerList(UMShareListener... listeners) {
        this.listeners.clear();
        this.listeners.addAll(Arrays.asList(listeners));
        return this;
    }

    /** The share board would open here; with no share client it is closed unchosen: a cancel. */
    public void open() {
        SHARE_MEDIA first = displayList.length > 0 ? displayList[0] : null;
        for (UMShareListener listener : targets()) {
            listener.onCancel(first);
        }
    }

    /** Shares straight to the platform; its client is not installed here, so it fails. */
    public void share() {
        Throwable error = new IllegalStateException(platform + " client is not installed");
        for (UMShareListener listener : targets()) {
            listener.onStart(platform);
            listener.onError(platform, error);
        }
    }

    /** The callback and the listener list, each listener once. */
    private Set<UMShareListener> targets() {
        Set<UMShareListener> targets = new LinkedHashSet<>(listeners);
        if (callback != null) {
            targets.add(callback);
        }
        targets.remove(null);
        return targets;
    }
}
