/*
 * Home screen that binds its layout to the injected presenter and routes refreshes, download ticks
 * and push-connection state through a WeakHandler. The handler is built with this fragment as its
 * MessageCallback, and handleMessage switches on the message codes. databaseReceiver is registered
 * in onResume and unregistered in onPause. goimReceiver listens for connection-state and download
 * broadcasts from onStart2 until onDestroy3. Download progress advances one step per second
 * through a self-reposting tick message and is kept hidden while a guide overlay is visible. Guide
 * overlays are gated by FeatureFlags keys.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alvilix.app.R;
import com.alvilix.app.receiver.DatabaseReceiver;
import com.alvilix.app.ui.activity.main.MainActivity;
import com.alvilix.lib.util.WeakHandler;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;
import androidx.annotation.Nullable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class MainFragment extends BaseNavActivity implements MainView, WeakHandler.MessageCallback {
    /**
     * Message codes for handler. handleMessage acts on REFRESH, RETRY, DOWNLOAD_TICK, GOIM_STATE
     * and SEND_RESULT, and any other code falls to its default branch.
     */
    public static final int MSG_REFRESH = 10001;
    public static final int MSG_GOIM_STATE = 20001;
    public static final int MSG_SEND_RESULT = 30001;
    public static final int MSG_RETRY = 30002;
    public static final int MSG_DOWNLOAD_TICK = 31001;
    public static final int MSG_RESERVED = 40001;
    public static final int MSG_INIT_DELAYED = 40002;

    @Inject
    public FragmentHelper presenter;
    public View callView;
    public FragmentMainV4Binding binding;
    /**
     * Built with this fragment as the MessageCallback; onStart2 turns on setCancelOnDestroy.
     */
    public WeakHandler handler = new WeakHandler<>(this);
    public DatabaseReceiver databaseReceiver;
    public MainActivity mainActivity;
    /**
     * guideVisible and downloading together decide when download progress is shown.
     * onDownloadStarted skips showing it while a guide is up, and the guide's onRemoved shows it
     * if a download is still running.
     */
    public boolean guideVisible = false;
    public boolean downloading = false;
    /**
     * Guide overlay currently held, or null; initStatusGuideView and onDestroy3 call l() on it
     * before replacing or dropping it.
     */
    public com.app.hubert.guide.core.Controller guideView;

    /**
     * Created lazily once and reused across registrations, since unregistering keeps the
     * reference.
     */
    public BroadcastReceiver goimReceiver;
    public UMShareListener shareListener;

    /**
     * Notifications are allowed only while this page is visible. mainActivity is resolved from
     * getActivity() here too, in case onStart2 has not set it yet.
     */
    @Override
    public void onUserVisibleChanged(boolean z) {
        super.onUserVisibleChanged(z);
        if (z) {
            if (presenter != null){
                // Refresh is skipped while the injected presenter is still null.
                requestRefresh();
            }

            if (mainActivity == null && getActivity() instanceof MainActivity) {
                mainActivity = (MainActivity) getActivity();
            }
            if (mainActivity != null){
                mainActivity.setAllowNotify(true);
            }
        } else {
            if (mainActivity != null){
                mainActivity.setAllowNotify(false);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter must already be injected here, because the receiver is built with whatever
        // value the field holds at this moment.
        databaseReceiver = new DatabaseReceiver(presenter);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    public void resetState() {

    }

    @Override
    public void onStart2(@Nullable Bundle savedInstanceState) {
        super.onStart2(savedInstanceState);

        handler.setCancelOnDestroy(true);
        if (getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
            // Forwards the activity's settings clicks and search-mode toggles to the presenter.
            mainActivity.setSearchListener(new MainActivity.SearchListener() {
                @Override
                public void onSettingsClick() {
                    presenter.onSettingsClick();
                }

                @Override
                public void onSearchToggled(boolean isSearchMode) {
                    presenter.setSearchMode(isSearchMode);
                }
            });
        }
        // Search mode is switched on at start, whatever the host activity type.
        presenter.setSearchMode(true);
        Log.i("MainFramentV4", "onCreate: MainFramentV4 !!!");
        // The receiver stays registered on the activity until unregisterGoimListener runs in
        // onDestroy3.
        registerGoimListener();
    }

    public String getPageName() {
        return "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainV4Binding.inflateAttached(inflater, container, false);
        binding.setViewModel(presenter);
        handler.sendEmptyMessageDelayed(MSG_INIT_DELAYED, 500L);
        callView = binding.getRoot().findViewById(R.id.lin_call);
        // Click goes straight to the presenter; onResume sets the button's visibility on each
        // resume from AppSettings.isShanphone.
        callView.setOnClickListener(presenter::onCallClick);
        return binding.getRoot();
    }

    public void requestRefresh() {
        // Dropping any pending refresh first collapses repeated requests into a single
        // presenter.refresh call.
        handler.removeMessages(MSG_REFRESH);
        handler.sendEmptyMessage(MSG_REFRESH);
    }

    public void requestRefreshDelayed() {
        handler.removeMessages(MSG_REFRESH);
        // Debounced refresh: each call restarts the 1000 ms wait, so a burst of calls refreshes
        // once, one second after the last call.
        handler.sendEmptyMessageDelayed(MSG_REFRESH, 1000L);
    }

    public final void initGuideView() {
        // Clears the send-success flag on every call, so the status guide stays off until that
        // flag becomes true again.
        FeatureFlags.putBoolean("SP_GUIDE_SENDSUCCESS", false);
        // Shows at most once while SP_GUIDE_MAIN stays true, and never if SP_GUIDE_JUMP is set;
        // the flag is set before the guide is built.
        if (FeatureFlags.getBoolean("SP_GUIDE_MAIN",
                false) || FeatureFlags.getBoolean("SP_GUIDE_JUMP", false)) {
            return;
        }
        FeatureFlags.putBoolean("SP_GUIDE_MAIN", true);
        guideView = GuideHelper
                .createGuide(getActivity(), "main", binding.sendView,
                        GuideHelper
                                .createGuidePage(getContext(), R.layout.layout_guide_below_center, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Tapping the guide both triggers the send action and
                                        // dismisses the overlay.
                                        presenter.onSendNoticeClick(v);
                                        if (guideView != null) {
                                            guideView.l();
                                            Logger3.log("----home guidview remove----");
                                        } else {
                                            Logger3.log("----home guidview remove failed ----");
                                        }
                                    }
                                }, "点击发送通知")
                )
                .g(new GuideStateListener() {
                    @Override
                    public void onShowed(com.app.hubert.guide.core.Controller controller) {
                        guideVisible = true;
                    }

                    @Override
                    public void onRemoved(com.app.hubert.guide.core.Controller controller) {
                        // Removal shows the download progress that onDownloadStarted held back
                        // while the guide was visible.
                        guideVisible = false;
                        if (downloading) {
                            presenter.showDownloadProgress(true);
                        }
                    }
                })
                .d();
        guideView.p();
        Logger3.log("----home initGuideView----" + (guideView == null));
    }

    public final void initStatusGuideView() {
        boolean sendSucceeded = FeatureFlags.getBoolean("SP_GUIDE_SENDSUCCESS", false);
        // Runs only when SP_GUIDE_SENDSUCCESS is true and SP_GUIDE_JUMP is not. Unlike
        // initGuideView it sets no flag itself, so it can show again on each call.
        if ((!sendSucceeded) || FeatureFlags.getBoolean("SP_GUIDE_JUMP", false)) {
            return;
        }
        LinearLayout linearLayout = binding.statusLayout;
        com.app.hubert.guide.model.b page;
        page = GuideHelper
                .createGuidePage(getContext(), R.layout.layout_guide_below_center, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onSendStatusClick(v);
                        if (guideView != null) {
                            guideView.l();
                            Logger3.log("----home guidview2 remove----");
                        } else {
                            Logger3.log("----home guidview2 remove failed----");
                        }
                    }
                }, "点击查看发送状态");

        // Removes any overlay still held, so only one guide controller is tracked at a time.
        if (guideView != null) {
            guideView.l();
        }
        guideView = GuideHelper
                .createGuide(getActivity(), "main_statu", linearLayout, page)
                .d();
        Logger3.log("----home initGuideView2----");
        guideView.p();
    }

    @Override
    public void onDestroy3() {
        // Cancels pending refreshes and removes the guide before the push receiver is unregistered
        // and the superclass teardown runs.
        handler.removeMessages(MSG_REFRESH);
        if (guideView != null) {
            guideView.l();
            guideView = null;
            Logger3.log("----home onDestroy remove----");
        }
        unregisterGoimListener();
        super.onDestroy3();
    }

    public void updateRedPacketView() {
        // Only in huafei mode. On shows an animated GIF with the tips text; off shows a static
        // image. Each uses a bundled mipmap when its configured URL is empty and uses that mipmap
        // as a placeholder otherwise.
        if (AppSettings.isHuafeiMode()) {
            if (presenter.isHuafeiOn()) {
                binding.huafeiImageView.setVisibility(View.GONE);
                binding.huafeiGifView.setVisibility(View.VISIBLE);
                binding.redPkgTipsView.setVisibility(View.VISIBLE);
                binding.redPkgTipsView.setText(getString(R.string.main_redpkg_tips, AppSettings.getMiniRedPkg()));

                String url = AppSettings.getHomeMiniGif();
                if (TextUtils.isEmpty(url)) {
                    Glide.with(this).asGif().load(R.mipmap.icon_huafei_on).into(binding.huafeiGifView);
                } else {
                    RequestOptions options = new RequestOptions().placeholder(R.mipmap.icon_huafei_on);
                    Glide.with(this).asGif().load(url).apply(options).into(binding.huafeiGifView);
                }
            } else {
                binding.huafeiGifView.setVisibility(View.GONE);
                binding.redPkgTipsView.setVisibility(View.GONE);
                binding.huafeiImageView.setVisibility(View.VISIBLE);

                String url = AppSettings.getHomeMiniPng();
                if (TextUtils.isEmpty(url)) {
                    binding.huafeiImageView.setImageResource(R.mipmap.icon_huafei_off);
                } else {
                    RequestOptions options = new RequestOptions().placeholder(R.mipmap.icon_huafei_off);
                    Glide.with(this).load(url).apply(options).into(binding.huafeiImageView);
                }
            }
        }
    }

    public final void registerGoimListener() {
        Logger3.log("PushService--registGoimListener---");
        if (goimReceiver == null) {
            goimReceiver =
                    new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            if ("EVENT_GOIM_STATE".equals(intent.getAction())) {
                                // The boolean is encoded as 1 or 0 because Message.arg1 is an int;
                                // a missing extra counts as connected.
                                int boolExtra =
                                        intent.getBooleanExtra("GOIM_STATE", true) ? 1 : 0;
                                Logger3.log(
                                        "PushService--EVENT_GOIM_STATE---onReceive:"
                                                + (boolExtra != 0));
                                // Only the latest state is kept. Online is applied at once and
                                // offline after one second, so an offline report followed within a
                                // second by an online one never shows offline.
                                handler.removeMessages(MSG_GOIM_STATE);
                                Message msg = new Message();
                                msg.what = MSG_GOIM_STATE;
                                msg.arg1 = boolExtra;
                                if (boolExtra != 0) {
                                    handler.sendMessage(msg);
                                } else {
                                    handler.sendMessageDelayed(msg, 1000);
                                }
                            } else if ("EVENT_GOIM_DOWNLOAD".equals(intent.getAction())) {
                                boolean boolExtra = intent.getBooleanExtra("GOIM_DOWNLOAD_STATE", false);
                                int progress = intent.getIntExtra("GOIM_DOWNLOAD_PROGRESS", 0);
                                if (boolExtra) {
                                    // Progress 0 with a negative stored progress marks a fresh
                                    // download. Otherwise the broadcast value overwrites the
                                    // current progress.
                                    if (progress == 0 && presenter.getDownloadProgress() < 0) {
                                        onDownloadStarted();
                                    } else {
                                        presenter.setDownloadProgress(progress);
                                    }
                                } else {
                                    onDownloadStopped();
                                }
                                Logger3.log(
                                        "PushService--EVENT_GOIM_DOWNLOAD---onReceive>> isDownloading:"
                                                + boolExtra
                                                + " progress:"
                                                + progress);
                            }
                        }
                    };
        }
        IntentFilter filter = new IntentFilter("EVENT_GOIM_STATE");
        filter.addAction("EVENT_GOIM_DOWNLOAD");
        // Registered on the activity, so unregistering must go through getActivity() as well.
        getActivity().registerReceiver(goimReceiver, filter);
    }

    /**
     * Marks the download active, starts progress at 0 and schedules the first one-second tick. The
     * bar is shown now only if no guide is up.
     */
    public void onDownloadStarted() {
        downloading = true;
        if (!guideVisible) {
            presenter.showDownloadProgress(true);
        }
        presenter.setDownloadProgress(0);
        // Each tick reposts itself in handleMessage, so ticks continue until onDownloadStopped
        // removes them.
        handler.sendEmptyMessageDelayed(MSG_DOWNLOAD_TICK, 1000);
    }

    public void onDownloadStopped() {
        downloading = false;
        // Steps progress by -1 and hides the bar, then cancels the tick chain so no later tick
        // advances it again.
        presenter.stepDownloadProgress(-1);
        presenter.showDownloadProgress(false);
        handler.removeMessages(MSG_DOWNLOAD_TICK);
    }

    public final void unregisterGoimListener() {
        // goimReceiver is not cleared here, so a later registerGoimListener reuses the same
        // instance.
        if (goimReceiver != null) {
            Logger3.log("PushService--unReigstGoimListener---");
            getActivity().unregisterReceiver(goimReceiver);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_REFRESH:
                presenter.refresh();
                break;
            case MSG_RETRY:
                hideLoading();
                break;
            case MSG_DOWNLOAD_TICK:
                // Advances progress by one and reposts itself, giving one step per second while
                // downloading.
                presenter.stepDownloadProgress(1);
                handler.sendEmptyMessageDelayed(MSG_DOWNLOAD_TICK, 1000);
                break;
            case MSG_GOIM_STATE:
                // arg1 of 0 means offline and 1 means online, as encoded by goimReceiver.
                presenter.setGoimOffline(msg.arg1 <= 0);
                break;
            case MSG_SEND_RESULT:
                // msg.obj must be non-null, because toString is called on it.
                showLoading(false, msg.obj.toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        getActivity().unregisterReceiver(databaseReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, merged with any refresh still pending.
        requestRefresh();

        IntentFilter filter = new IntentFilter("BROADCAST_TYPE_KEY");
        getActivity().registerReceiver(databaseReceiver, filter);
        if (AppSettings.isShanphone()) {
            callView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the call button's space in the layout, unlike GONE.
            callView.setVisibility(View.INVISIBLE);
        }
    }

    public UMShareListener getShareListener() {
        // Created once and cached. On success, failure or cancel it shows a toast naming the
        // platform and then calls onShareEnd, while onStart does nothing.
        if (shareListener == null) {
            shareListener =
                    new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            showToast(platform + " 分享成功啦");
                            onShareEnd();
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, Throwable t) {
                            showToast(platform + " 分享失败啦");
                            onShareEnd();
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform) {
                            showToast(platform + " 分享取消了");
                            onShareEnd();
                        }
                    };
        }
        return shareListener;
    }
}
