/*
 * Shows the list of notification groups whose sending succeeded, with an injected presenter
 * loading the data and this activity handling lifecycle, menu and guide work. onCreate binds the
 * layout, starts a refresh, registers a database broadcast receiver that feeds the presenter, and
 * binds PushService so connection checks can be forwarded to it. Push connection broadcasts and
 * timed tasks are all turned into handler messages, which handleMessage dispatches by code. The
 * cost menu item stays hidden until the last list item is fully visible. A guide anchored on the
 * first row opens that group's detail screen.
 */
package com.alvilix.app.ui.activity.notification;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hubert.guide.model.b;
import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIRefreshActivity;
import com.alvilix.app.receiver.DatabaseReceiver;
import com.alvilix.app.service.PushService;
import com.alvilix.app.ui.activity.main.MainActivity;
import com.alvilix.app.ui.activity.wallet.BillWebActivity;
import com.alvilix.lib.model.notification.GroupEntity;
import com.alvilix.lib.model.notification.PhoneCallGroupEntity;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import unnamed.ActivityDependency;
import unnamed.ActivityNotificationSuccessListV2Binding;
import unnamed.Logger3;
import unnamed.BaseBindingAdapter;
import unnamed.SuccessListView;
import unnamed.GuideStateListener;
import unnamed.BasePresenter;
import unnamed.FeatureFlags;
import unnamed.DialogHelper;
import unnamed.GoPushService;
import unnamed.GuideHelper;
import androidx.annotation.NonNull;

public class NotificationSuccessListV2Activity extends BaseDIRefreshActivity implements SuccessListView {

    @Inject
    public ActivityDependency presenter;
    public ActivityNotificationSuccessListV2Binding binding;

    public GoPushService pushService;

    /**
     * Keeps the binder proxy in pushService, which stays null until the service connects, so
     * checkGoImConnection logs an error instead of calling it.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            pushService = GoPushService.Stub.asInterface(iBinder);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    public DatabaseReceiver databaseReceiver;
    /**
     * True from onStop until the next onResume, so the database receiver is never unregistered or
     * re-registered twice in a row.
     */
    public boolean receiverUnregistered;

    public static final int MSG_LIST_REFRESH = 300002;
    /**
     * Handled by reposting itself, so this code recurs every 120000 ms (two minutes) for as long
     * as the handler keeps it.
     */
    public static final int MSG_PERIODIC_CHECK = 400001;

    public MenuItem costMenuItem;

    public com.app.hubert.guide.core.Controller guideController;
    public boolean guideShown;

    /**
     * Held weakly so the static field does not keep a destroyed activity alive; set in onCreate
     * and cleared in onDestroy.
     */
    public static WeakReference<NotificationSuccessListV2Activity> instance;
    public static final int MSG_GOIM_STATE = 300001;

    public BroadcastReceiver goImReceiver;
    public static final int MSG_SHOW_GUIDE = 300123;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityNotificationSuccessListV2Binding) bindContentView(R.layout.activity_notification_success_list_v2);
        binding.setPresenter(presenter);

        presenter.setEmptyText(getString(R.string.state_group_success_empty));
        refresh();
        // Defaults to false when the launching intent has no such extra.
        boolean isSuccessListPage = getIntent().getBooleanExtra("STATELIST_STATE_SUCCESS", false);
        presenter.setSuccessListState(isSuccessListPage);

        // Registered here directly, so onResume skips re-registration until an onStop has set
        // receiverUnregistered.
        databaseReceiver = new DatabaseReceiver(presenter);
        registerReceiver(databaseReceiver, new IntentFilter("BROADCAST_TYPE_KEY"));

        Intent service = new Intent(this, PushService.class);
        bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);

        instance = new WeakReference<>(this);

        // Starts the periodic check; the first one runs two minutes after creation.
        handler.sendEmptyMessageDelayed(MSG_PERIODIC_CHECK, 120000L);

        // 注册 push 变化监听
        registerGoimReceiver();
        registerScrollListener();
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case MSG_LIST_REFRESH:
                onListBottomReached();
                break;

            case MSG_PERIODIC_CHECK:
                // Reposted before the check so the two-minute cycle continues whether or not a
                // check is needed this time.
                handler.sendEmptyMessageDelayed(MSG_PERIODIC_CHECK, 120000L);

                if(presenter.isOfflineCheckNeeded()) {
                    MainActivity.checkForOfflineStatic();
                }
                break;

            case MSG_SHOW_GUIDE:
                showListGuide();
                break;

            case MSG_GOIM_STATE:
                // The receiver puts 1 in arg1 for a connected state and 0 otherwise, so a
                // connected broadcast passes false here and a lost connection passes true.
                presenter.setGoImStatus((msg.arg1 <= 0));
                break;

            default:
                break;
        }
    }

    @Override
    public void refreshData() {
        presenter.refresh();
    }

    @Override
    public void onListLoaded() {
        // The 500 ms delay gives the freshly loaded list time to lay out before the bottom check
        // reads its visible positions.
        handler.sendEmptyMessageDelayed(MSG_LIST_REFRESH, 500);
    }

    @Override
    public void checkGoImConnection() {
        // A RemoteException from the remote call is only printed, not rethrown.
        if (pushService != null) {
            try {
                pushService.checkConnection();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            Logger3.error("checkGoImConnection error: iGoPushService is null");
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void requestGuide() {
        // The flag is checked again in showListGuide because it may change during the 500 ms
        // delay.
        if(binding != null && ! FeatureFlags.getBoolean("SP_GUIDE_JUMP", false)) {
            handler.sendEmptyMessageDelayed(MSG_SHOW_GUIDE, 500);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != instance) {
            instance.clear();
            instance = null;
        }

        if (null != serviceConnection) {
            unbindService(serviceConnection);
        }

        if (null != goImReceiver) {
            unregisterReceiver(goImReceiver);
        }
    }

    public final void registerGoimReceiver() {
        Logger3.info("PushService--registGoimListener---");
        if (null == goImReceiver) {
            goImReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if ("EVENT_GOIM_STATE".equals(action)) {
                        // A broadcast without the extra counts as connected.
                        boolean That = intent.getBooleanExtra("GOIM_STATE", true);
                        Logger3.info("PushService--EVENT_GOIM_STATE---onReceive:" + That);
                        // A connected state is applied at once here and again when the message
                        // below is handled.
                        if (That) {
                            presenter.setGoImStatus(!That);
                        }

                        // Dropping any pending message means a newer broadcast always wins: a lost
                        // connection that recovers within one second never reaches the presenter,
                        // because its delayed message is removed.
                        handler.removeMessages(MSG_GOIM_STATE);
                        Message msg_ = new Message();
                        msg_.what = MSG_GOIM_STATE;
                        msg_.arg1 = That ? 1 : 0;

                        if(That){
                            // 有信号
                            handler.sendMessage(msg_);
                        } else {
                            // 无信号
                            handler.sendMessageDelayed(msg_, 1000);
                        }


                    }
                }
            };
        }

        IntentFilter f = new IntentFilter("EVENT_GOIM_STATE");
        // Registers on every call, while the receiver object is created only on the first call.
        registerReceiver(goImReceiver, f);
    }

    @Override
    public void onResume() {
        super.onResume();
        // False on the first onResume after onCreate, since the receiver is already registered
        // there; true only after onStop, which also triggers a reload and a sync resume.
        if (receiverUnregistered) {
            // Register databaseReceiver to refresh group list
            registerReceiver(databaseReceiver, new IntentFilter("BROADCAST_TYPE_KEY"));
            presenter.reload();
            presenter.resumeSync();
            receiverUnregistered = false;
        }
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop so the receiver gets no broadcasts while the activity
        // is stopped.
        if (!receiverUnregistered) {
            unregisterReceiver(databaseReceiver);
            receiverUnregistered = true;
        }
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_costlist, menu);

        costMenuItem = menu.findItem(R.id.action_cost);
        // Starts hidden; showCostMenuItem reveals it once the list bottom is reached.
        costMenuItem.setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (R.id.action_cost == itemId) {
            openActivity(BillWebActivity.class);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 列表已滚动到底部（回调可能执行多次）
     */
    public void onListBottomReached() {
        int last;
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.includeList.recyclerView.getLayoutManager();
        // Returns -1 when no item is fully visible; for an empty list getItemCount() - 1 is also
        // -1, so the check below still matches. With 10 items, position 9 fully visible shows the
        // menu.
        last = layoutManager.findLastCompletelyVisibleItemPosition();
        // Shows the cost menu only when the last completely visible position is the last item. This runs on every idle scroll and
        // after every load.
        if (last == layoutManager.getItemCount() - 1) {
            showCostMenuItem();
        }
    }

    /**
     * 显示话费管理菜单
     */
    public final void showCostMenuItem() {
        // Null until onCreateOptionsMenu has run; once shown, the item is never hidden again here.
        if (null != costMenuItem && !costMenuItem.isVisible()) {
            costMenuItem.setVisible(true);
        }
    }


    /**
     * 显示清空列表对话框
     */
    public final void showClearGroupsDialog() {
        // Cancel only dismisses; Delete dismisses and then asks the presenter to clear all groups.
        new DialogHelper.DialogHelperBuilder(this)
                .setTitle(getString(R.string.dialog_delete_title))
                .setMessage(getString(R.string.dialog_clean_groups))
                .setNegativeButton(getString(R.string.action_cancel), (dialog, which) -> dialog.dismiss())
                .setPositiveButton(getString(R.string.action_delete), (dialog, which) -> {
                    dialog.dismiss();
                    //清空分组列表
                    presenter.clearGroups();
                }).create().show();
    }


    /**
     * 显示列表引导
     */
    public final void showListGuide() {

        if(binding == null || FeatureFlags.getBoolean("SP_GUIDE_JUMP", false)) {
            return;
        }

        RecyclerView rv = binding.includeList.recyclerView;
        // Without laid-out children there is no view to anchor the guide on.
        if(rv == null || rv.getChildCount() <= 0) {
            return;
        }

        // Kept true by the guide listener while it is displayed, so repeated requests do not stack
        // guides.
        if(guideShown) {
            return;
        }

        // Posting defers the work until after the pending layout pass, so child views and the
        // adapter are ready.
        rv.post( () -> {
            // rv layout + adapter init complete
            b guidePage = GuideHelper.createGuidePage(
                    getContext(),
                    R.layout.layout_guide_below_center,
                    v -> {
                        // Opens the detail screen for adapter item 0, cast to
                        // PhoneCallGroupEntity, wrapped as a GroupEntity marked successful and
                        // flagged to close the guide automatically; nothing opens when the adapter
                        // is null or empty.
                        BaseBindingAdapter mAdapter = presenter.getAdapter();
                        if (null != mAdapter && mAdapter.getItemCount() > 0) {
                            Object rawData = mAdapter.getItem(0);

                            GroupEntity groupEntity = new GroupEntity((PhoneCallGroupEntity) rawData);
                            groupEntity.setIsSuccess("true");

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("GROUP_ENTITY_KEY", groupEntity);
                            bundle.putBoolean("GUIDE_AUTO_CLOSE", true);
                            openActivityWithExtras(NotificationSuccessDetailV2Activity.class, bundle);
                        }

                        // Runs whether or not the detail screen was opened.
                        if(guideController != null) {
                            guideController.l();
                        }
                    }, "点击查看发送是否成功"
            );
            // The first laid-out row is the view the guide highlights.
            View firstItem = rv.getChildAt(0);

            // The listener sets guideShown when the guide appears and resets it when the guide is
            // removed.
            guideController = GuideHelper.createGuide(this, "success_list", firstItem, guidePage).g(new GuideStateListener() {
                @Override
                public void onShowed(com.app.hubert.guide.core.Controller controller) {
                    guideShown = true;
                }

                @Override
                public void onRemoved(com.app.hubert.guide.core.Controller controller) {
                    guideShown = false;
                }
            }).d();

            // 显示引导图
            guideController.p();
        });
    }

    public final void registerScrollListener() {
        // Only the transition to idle runs the bottom check; onScrolled adds nothing beyond the
        // default.
        binding.includeList.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    onListBottomReached();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

}
