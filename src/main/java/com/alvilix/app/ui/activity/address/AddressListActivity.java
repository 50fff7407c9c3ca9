/*
 * Screen listing delivery addresses, bound to an injected presenter that loads, searches and
 * changes the list, while the activity supplies the view side. That view side covers dialogs,
 * delayed handler messages, vibration and tones, and a one-time guide overlay. A DatabaseReceiver
 * forwards broadcasts to the presenter only between onResume and onPause. The HOME_JUMP_FLAG extra
 * decides whether back and up simply finish or let the presenter open the selected address.
 */
package com.alvilix.app.ui.activity.address;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Message;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.b;
import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIRefreshActivity;
import com.alvilix.app.receiver.DatabaseReceiver;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.lib.util.WeakHandler;

import javax.inject.Inject;

import unnamed.ActivityAddressListBinding;
import unnamed.AddressListFragmentPresenter;
import unnamed.AddressListView;
import unnamed.BaseBindingAdapter;
import unnamed.BasePresenter;
import unnamed.DialogHelper;
import unnamed.FeatureFlags;
import unnamed.GuideStateListener;
import unnamed.GuideHelper;
import unnamed.Logger3;

public class AddressListActivity extends BaseDIRefreshActivity implements AddressListView, WeakHandler.MessageCallback {

    public static final int REQUEST_CODE_ADDRESS_EDIT = 33;

    /**
     * Only MSG_DELAYED_CHECK is acted on in handleMessage here; other codes reach just
     * super.handleMessage.
     */
    public static final int MSG_DELAYED_REFRESH = 100001;
    public static final int MSG_DELAYED_CHECK = 300002;

    public ActivityAddressListBinding binding;

    @Inject
    public AddressListFragmentPresenter presenter;

    public DatabaseReceiver databaseReceiver;

    public Vibrator vibrator2;
    public ToneGenerator toneGenerator2;

    /**
     * True when the screen was opened with HOME_JUMP_FLAG; back and up then finish instead of
     * calling presenter.openSelectedAddress.
     */
    public boolean fromHome = false;

    /**
     * Kept so the guide page's click handler can reach the controller, while guideShowing is
     * toggled by the guide listener to stop a second overlay stacking.
     */
    public Controller guideController;
    public boolean guideShowing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromHome = getIntent().getBooleanExtra("HOME_JUMP_FLAG", false);
        binding = (ActivityAddressListBinding) bindContentView(R.layout.activity_address_list);
        // The @Inject presenter must already be populated at this point, because the binding and
        // every later call use it.
        binding.setViewModel(presenter);

        presenter.setEmptyMessage(getString(R.string.address_empty_with_add_msg));

        // Created once here and registered and unregistered in onResume/onPause, so the pairs stay
        // balanced across each visible period.
        databaseReceiver = new DatabaseReceiver(presenter);

        // refresh() comes from the base class; refreshData below is this screen's override that
        // loads the list.
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the generator's native resources; nulling it makes onFrameSize skip any later
        // tone.
        if (toneGenerator2 != null) {
            toneGenerator2.release();
            toneGenerator2 = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(databaseReceiver);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_address_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            if (fromHome) {
                //返回到首页
                finish();
            } else {
                presenter.openSelectedAddress();
            }
            // Up is consumed here, while action_add calls the presenter and still falls through to
            // super.
            return true;
        } else if (id == R.id.action_add) {
            presenter.onAddNewClick(null);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered for the action "BROADCAST_TYPE_KEY" each time the screen becomes visible.
        registerReceiver(databaseReceiver, new IntentFilter("BROADCAST_TYPE_KEY"));

        scheduleResumeCheck();
    }

    @Override
    public void refreshData() {
        presenter.loadAddressList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 32 with RESULT_OK and non-null data triggers a reload. A missing
        // PARA_ACTION_KEY defaults to 3 and so refreshes, while a value such as 0 or 4 leaves the
        // list as it is.
        if (requestCode == 32 && resultCode == RESULT_OK) {
            if (data != null) {
                int actionType = data.getIntExtra("PARA_ACTION_KEY", 3);
                if (actionType == 1 || actionType == 2 || actionType == 3) {
                    refresh();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (fromHome) {
            //返回到首页
            finish();
        } else {
            presenter.openSelectedAddress();
        }
    }

    /**
     * 初始化
     */
    @Override
    public void initVibratorAndTone() {
        //声音、震动
        try {
            // Both objects are created in one try block, so if the ToneGenerator constructor
            // throws, vibrator2 can be set while toneGenerator2 stays null; onFrameTime and
            // onFrameSize null-check each one separately.
            vibrator2 = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            toneGenerator2 = new ToneGenerator(AudioManager.STREAM_ALARM, 100);
        } catch (RuntimeException e) {
            Logger3.log("Init tone & vibrator cast exception " + e.getMessage());
        }
    }

    /**
     * 显示消息框
     */
    @Override
    public void showMessageDialog(int messageResId) {
        new DialogHelper.DialogHelperBuilder(this).setTitle(getString(R.string.action_msg))
                .setMessage(getString(messageResId))
                .setPositiveButton(getString(R.string.action_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * 显示直接返回框
     */
    @Override
    public void showExitDialog(int messageResId) {
        // The negative button only dismisses and keeps the user here; the positive one returns
        // RESULT_OK to the caller and closes the screen.
        new DialogHelper.DialogHelperBuilder(this).setTitle(getString(R.string.action_msg))
                .setMessage(getString(messageResId)).setNegativeButton(getString(R.string.action_choose_delivery), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(getString(R.string.action_exit), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        setResult(RESULT_OK);
                        finish();
                    }
                }).create().show();
    }

    /**
     * 延时检查
     */
    @Override
    public void scheduleCheck() {
        // Removing the pending message first debounces repeated calls into one search 500 ms after
        // the last call; for example, calls at 0 ms and 300 ms produce a single search at 800 ms.
        handler.removeMessages(MSG_DELAYED_CHECK);
        handler.sendEmptyMessageDelayed(MSG_DELAYED_CHECK, 500L);
    }

    /**
     * 延时刷新
     */
    @Override
    public void scheduleRefresh() {
        // No removeMessages here, so every call queues one more delayed refresh.
        handler.sendEmptyMessageDelayed(MSG_DELAYED_REFRESH, 500);
    }

    @Override
    public void scheduleResumeCheck() {
        // The same debounce pattern with code 200001 and a one-second delay, started on every
        // resume.
        handler.removeMessages(200001);
        handler.sendEmptyMessageDelayed(200001, 1000L);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean isFromHome() {
        return fromHome;
    }

    @Override
    public void showDeleteConfirm(final AddressEntity entity) {
        if (entity == null) {
            return;
        }
        // The count returned for the entry's delivery place picks the message: 0 gives the plain
        // confirmation, and any other value gives the variant that also shows the count.
        long count = presenter.queryDefaultId(entity.getDeliveryPlaceId());
        String content;
        if (count == 0) {
            content = String.format(getString(R.string.delivery_delete_confirm_msg), entity.getAliasName());
        } else {
            content = String.format(getString(R.string.delivery_delete_with_presend_confirm_msg), entity.getAliasName(), String.valueOf(count));

        }

        new DialogHelper.DialogHelperBuilder(this).setTitle(getString(R.string.dialog_delete_title)).setMessage(content)
                .setNegativeButton(getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(getString(R.string.action_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // The dialog is dismissed before the entity is handed to the presenter.
                        presenter.setDefaultAddress(entity);
                    }
                }).create().show();
    }

    /**
     * 震动
     */
    @Override
    public void onFrameTime(long time) {
        if (vibrator2 != null) {
            // vibrator2 stays null if initialization failed or has not run, in which case the call
            // is silently skipped.
            vibrator2.vibrate(time);
        }
    }

    @Override
    public void onFrameSize(int tone, int fps) {
        // 声音
        if (toneGenerator2 != null) {
            // ToneGenerator.startTone takes a tone type and a duration, so fps is used as the
            // duration in milliseconds.
            toneGenerator2.startTone(tone, fps);
        }
    }

    /**
     * 处理消息
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case MSG_DELAYED_CHECK:
                presenter.searchAddresses();
                break;
            default:
                break;
        }
    }

    public final void showGuide(){
        // The guide is skipped once either stored flag is true; SP_GUIDE_ADDRESS is written after
        // the guide is shown, so later calls stop at this check.
        if(FeatureFlags.getBoolean("SP_GUIDE_ADDRESS",false)!=false
                || FeatureFlags.getBoolean("SP_GUIDE_JUMP",false)!=false){
            return;
        }
        if(binding == null ||guideShowing){
            return;
        }
        ViewGroup recyclerView = binding.listLayout.listView;

        // The guide is anchored to the first laid-out row, so it cannot be shown until the list
        // has at least one child view.
        if(recyclerView==null||recyclerView.getChildCount()<=0){
            return;
        }
        // The guide page's click takes item 0 from the presenter's adapter, guarding against a
        // missing or empty adapter and a null item, before passing it to onAuditClick. The hint
        // text reads "tap to choose a sending template".
        b nextHint = GuideHelper.createGuidePage(getContext(), R.layout.layout_guide_below_center, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseBindingAdapter baseBindingAdapter = presenter.getAddressAdapter();
                        if(baseBindingAdapter!=null && baseBindingAdapter.getItemCount()>0){
                            AddressEntity addressEntity = (AddressEntity) baseBindingAdapter.getItem(0);
                            if(addressEntity!=null){
                                presenter.onAuditClick(addressEntity);
                            }
                        }
                        if(guideController!=null){
                            guideController.l();
                        }
                    }
                }, "点击选择发送模板");
        // The state listener keeps guideShowing in step with the overlay, which is what the
        // guideShowing check above relies on.
        guideController = GuideHelper.createGuide(AddressListActivity.this,"address_list",recyclerView.getChildAt(0), nextHint).g(new GuideStateListener() {
            @Override
            public void onShowed(Controller controller) {
                guideShowing = true;
            }

            @Override
            public void onRemoved(Controller controller) {
                guideShowing = false;
            }
        }).d();

        guideController.p();
        FeatureFlags.putBoolean("SP_GUIDE_ADDRESS",true);
    }
}
