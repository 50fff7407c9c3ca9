/*
 * Shows the recharge result in a small, untitled window that closes when touched outside. It is
 * entered in two ways: by WeChat pay callbacks, which reach onResp through api.handleIntent, or by
 * explicit intents carrying RECHARGE_RESULT_KEY, RECHARGE_JUMP_KEY and RECHARGE_PACKAGEID. Based
 * on the result and the jump key, it finishes at once or after 3 s, asks the presenter to query a
 * package's payment after 2.5 s, or moves on to the VIP page. All delayed work runs through a
 * WeakHandler that calls this activity's handleMessage. onDestroy removes the pending messages and
 * clears the static pending order id.
 */
package com.alvilix.app.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;
import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;
import com.alvilix.lib.util.WeakHandler;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import unnamed.ActivityWxpayEntryBinding;
import unnamed.Logger3;
import unnamed.BasePresenter;
import unnamed.DensityUtils;
import unnamed.LimitConstants;
import unnamed.PhoneTextUtils;
import unnamed.RechargeResultPresenter;
import unnamed.RxBus;
import unnamed.WxPayApi;

/**
 * 充值结果页面
 */
public class WXPayEntryActivity extends BaseDIActivity implements WxPayApi, WeakHandler.MessageCallback {
    @Inject
    public RechargeResultPresenter presenter;

    public IWXAPI api;
    public UMShareListener shareListener;
    public ActivityWxpayEntryBinding binding;

    /**
     * 注明充值类型
     */
    public static final int RESULT_SUCCESS = 18;
    public static final int RESULT_FAILED = 20;
    public static final int RESULT_UNKNOWN = 21;
    public static final int RESULT_PENDING = 22;

    /**
     * 充值跳转方式
     */
    public static final String JUMP_CLOSE = "JUMP_CLOSE";
    public static final String JUMP_CLOSE_NOW = "JUMP_CLOSE_NOW";
    public static final String JUMP_BUYPACKGE = "JUMP_BUYPACKGE";
    public static final String JUMP_BUYMSC = "JUMP_BUYMSC";
    /**
     * Static and shared across screens. While it is non-empty, onCreate takes the success path
     * even when the result extra is not RESULT_SUCCESS. It is cleared on a failed WeChat payment
     * and in onDestroy.
     */
    public static String pendingOrderId = "";
    public static String getPendingOrderId() {
        return pendingOrderId;
    }
    public static void setPendingOrderId(String pNum) {
        pendingOrderId = pNum;
    }

    /**
     * Keeps the order a finished Alipay or UnionPay payment belongs to, so its result is polled.
     */
    public static void saveOrderNo(String orderNo) {
        setPendingOrderId(orderNo);
    }

    /**
     * 页面内部消息类型
     */
    public static final int MSG_JUMP_VIP = 1000;
    public static final int MSG_ALI_PAY_SUCCESS = 3001;
    public static final int MSG_PAY_SUCCESS =  3000;
    public static final int MSG_FINISH = 4000;
    public static final int MSG_RESIZE_WINDOW = 5000;

    /**
     * The callback is this activity, so every message below is handled in handleMessage.
     */
    public WeakHandler handler = new WeakHandler(this);

    @Override
    public void postToVipDelayed(long delayTime) {
        handler.sendEmptyMessageDelayed(MSG_JUMP_VIP, delayTime);
    }

    @Override
    public void sendPayResult(long packageId) {
        // Takes the MSG_PAY_SUCCESS path, which queries with false as the second argument. The
        // onCreate and WeChat paths pass true instead.
        sendPayResultDelayed(packageId, false);
    }

    @Override
    public void postToVip() {
        Logger3.info("-----.>>>>>>> postToVip");
        handler.sendEmptyMessage(MSG_JUMP_VIP);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void saveQrCode() {
        try {
            Context context = getContext();
            // Any failure while decoding or saving is only printed, so the caller gets no signal
            // that the save failed.
            Bitmap originBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_erweima);
            saveBitmapToGallery(originBitmap, "yunlaba_erweima.jpg");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_JUMP_VIP:
                // Because there is no break, opening the VIP page always finishes this screen too.
                launchActivity(VipInfoActivity.class);
                // no break
            case MSG_FINISH:
                finish();
                break;
            // The window height depends on the presenter's status: 280 dp for RESULT_SUCCESS and
            // 340 dp for every other status.
            case MSG_RESIZE_WINDOW:
                WindowManager.LayoutParams windowParams = getWindow().getAttributes();
                if (presenter.getStatus() == WXPayEntryActivity.RESULT_SUCCESS) {
                    windowParams.height = DensityUtils.dp2px(this, 280);
                } else {
                    windowParams.height = DensityUtils.dp2px(this, 340);
                }
                getWindow().setAttributes(windowParams);
                break;
            case MSG_ALI_PAY_SUCCESS:
                // sendPayResultDelayed stores a boxed long, so it passes this check. A message
                // with any other object is dropped without a query.
                if(msg.obj instanceof Long) {
                    long packageId = (long) msg.obj;
                    presenter.queryPayResult(packageId, true);
                }
                break;
            case MSG_PAY_SUCCESS:
                if(msg.obj instanceof Long) {
                    long packageId = (long) msg.obj;
                    presenter.queryPayResult(packageId, false);
                }
                break;
        }
    }

    /**
     * 延迟 2.5s 处理支付结果
     */
    public void sendPayResultDelayed(long packageId, boolean distinguish) {
        // Marks the presenter as busy before the 2.5 s wait, not when the query actually starts.
        presenter.setInProgress(true);

        Message message = new Message();
        // The package id is autoboxed to Long, which matches the instanceof checks in
        // handleMessage. With distinguish set to true, the message becomes MSG_ALI_PAY_SUCCESS,
        // and after 2.5 s it leads to queryPayResult(packageId, true).
        message.obj = packageId;
        if (distinguish) {
            message.what = MSG_ALI_PAY_SUCCESS;
        } else {
            message.what= MSG_PAY_SUCCESS;
        }
        handler.sendMessageDelayed(message, 2500);
    }

    /**
     * 重新调整窗口的大小
     */
    public void scheduleWindowResize() {
        // The resize goes through the handler 10 ms later, so it reads the presenter's status as
        // it stands at that point.
        handler.sendEmptyMessageDelayed(MSG_RESIZE_WINDOW, 10);
    }

    public void saveBitmapToGallery(Bitmap bitmap, String fileName) {
        String filePath = "";
        String brand = Build.BRAND;
        Logger3.info("Build.BRAND============" + brand);
        // Two brand values save to DCIM/Camera: the first is matched in any case, the second only
        // in the exact case shown. Every other brand saves straight under DCIM. Any existing file
        // with the same name is deleted first, so the new image replaces it.
        if (brand.equalsIgnoreCase("xiaomi") || brand.equalsIgnoreCase("redmi")) {
            filePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
        } else if (brand.equals("Huawei")) {
            filePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
        } else {
            filePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileName;
        }

        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            // The stream is only flushed, closed and added to MediaStore when compression at
            // quality 90 succeeds. Closing before insertImage puts the bytes on disk before
            // MediaStore reads the path. The second close from try-with-resources has no further
            // effect.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                outputStream.flush();
                outputStream.close();
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before content is added, so this call
        // comes before super.onCreate and bindContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(true);

        binding = (ActivityWxpayEntryBinding) bindContentView(R.layout.activity_wxpay_entry);
        binding.setPresenter(presenter);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // For a launch from a WeChat payment, the SDK reports the result through onResp on this
        // activity.
        api.handleIntent(getIntent(), this);

        // When the extra is missing, the result defaults to RESULT_FAILED. Two examples: a
        // mini-program "huafei" intent carries JUMP_CLOSE_NOW and finishes at once; a "sure"
        // intent with JUMP_BUYPACKGE and package id 7 reaches sendPayResultDelayed(7, true) and
        // queries after 2.5 s.
        final int rstState = getIntent().getIntExtra("RECHARGE_RESULT_KEY", RESULT_FAILED);
        if (rstState == RESULT_SUCCESS || !TextUtils.isEmpty(getPendingOrderId())) {
            if(JUMP_CLOSE_NOW.equals(getIntent().getStringExtra("RECHARGE_JUMP_KEY"))) {
                Logger3.info("===>>>>>WXPayEntryActivity " + JUMP_CLOSE_NOW + "!");
                finish();
            } else if(JUMP_CLOSE.equals(getIntent().getStringExtra("RECHARGE_JUMP_KEY"))) {
                Logger3.info("===>>>>>WXPayEntryActivity " + JUMP_CLOSE + "!");
                handler.sendEmptyMessageDelayed(MSG_FINISH, 3000);
            } else if(JUMP_BUYMSC.equals(getIntent().getStringExtra("RECHARGE_JUMP_KEY"))) {
                presenter.onBuyMscPaid();
                Logger3.info("===>>>>>WXPayEntryActivity " + JUMP_BUYMSC + "!");
                handler.sendEmptyMessageDelayed(MSG_FINISH, 3000);
            } else {
                int packageId = getIntent().getIntExtra("RECHARGE_PACKAGEID", -1);
                Logger3.info("===>>>>>WXPayEntryActivity buyPackgeId: " + packageId);

                // A missing package id gives -1. In that case the VIP page opens at once only when
                // RECHARGE_WAY_ALI is true; otherwise the screen stays open.
                if(packageId > 0) {
                    sendPayResultDelayed(packageId, true);
                } else if (getIntent().getBooleanExtra("RECHARGE_WAY_ALI", false)) {
                    // 支付宝支付
                    postToVip();
                }
            }
        } else if (rstState != RESULT_FAILED) {
            // RESULT_UNKNOWN or RESULT_PENDING with no pending order closes after 3 s.
            // RESULT_FAILED leaves the screen open until the user closes it.
            handler.sendEmptyMessageDelayed(MSG_FINISH, 3000);
        }

        // The status is set last, from the intent extra, and it is what the window resize reads
        // when it runs.
        presenter.setStatus(rstState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            // Removes every delayed finish, query and VIP message, so none of them runs after the
            // screen is destroyed.
            handler.removeMessages(MSG_FINISH);
            handler.removeMessages(MSG_ALI_PAY_SUCCESS);
            handler.removeMessages(MSG_PAY_SUCCESS);
            handler.removeMessages(MSG_JUMP_VIP);
        }

        // Clearing the static order means the next launch only takes the success path when its own
        // extras or a newly saved order call for it.
        pendingOrderId = "";
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent is updated so later reads see the new intent. Only the SDK handling runs again
        // here; the branching in onCreate does not.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // 不处理从微信终端发来的请求
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay-command responses are handled; login and share responses are ignored here.
        if (baseResp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }

        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // On success, a LimitConstants event is posted to RxBus subscribers before this
            // screen's own handling.
            RxBus.getInstance().post(new LimitConstants());
        }

        // Every code other than ERR_OK, user cancel included, is treated as RESULT_FAILED.
        final int rstState = baseResp.errCode == BaseResp.ErrCode.ERR_OK ? WXPayEntryActivity.RESULT_SUCCESS : WXPayEntryActivity.RESULT_FAILED;
        presenter.setStatus(rstState);
        if (rstState == RESULT_SUCCESS) {
            com.alvilix.app.umenglog.UmengAnalytics.logPaySuccess(this, "WeiXin");
            String successLog = "WeiXin Pay onResp success ";
            // 微信支付成功
            if (baseResp instanceof PayResp) {
                String extraData = ((PayResp) baseResp).extData;

                // extData chooses the next step. JUMP_CLOSE finishes after 3 s. JUMP_BUYMSC calls
                // onBuyMscPaid and then finishes after 3 s. A digits-only value such as "42" leads
                // to queryPayResult(42, true) after 2.5 s. Anything else, including blank, opens
                // the VIP page at once.
                if (JUMP_CLOSE.equals(extraData)) {
                    handler.sendEmptyMessageDelayed(MSG_FINISH, 3000);
                } else if (JUMP_BUYMSC.equals(extraData)) {
                    presenter.onBuyMscPaid();
                    handler.sendEmptyMessageDelayed(MSG_FINISH, 3000);
                } else if (!PhoneTextUtils.isBlank(extraData) && PhoneTextUtils.isDigitsOnly(extraData)) {
                    sendPayResultDelayed(Integer.valueOf(extraData), true);
                } else {
                    postToVip();
                }

                successLog = "WeiXin Pay onResp success  with extData:" + extraData;
            }
            Logger3.info(successLog);
        } else {
            String msg = "WeiXin Pay onResp error-code:" + baseResp.errCode;
            com.alvilix.app.umenglog.UmengAnalytics.logPayFailed(this, msg);
            Logger3.error(msg);
            // 清空本地保存的订单
            setPendingOrderId("");
            // After a failed payment the screen stays up for 3 s so the result can be seen, then
            // closes.
            handler.sendEmptyMessageDelayed(MSG_FINISH, 3000);
        }
    }

    @Override
    public UMShareListener getShareListener() {
        // The listener is created once and reused. Each result type shows a toast naming the
        // platform and hides the loading indicator.
        if(shareListener == null) {
            shareListener = new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    showToast(share_media + " 分享成功啦");
                    dismissLoading();
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    showToast(share_media + " 分享失败啦");
                    dismissLoading();
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    showToast(share_media + " 分享取消了");
                    dismissLoading();
                }
            };
        }

        return shareListener;
    }
}
