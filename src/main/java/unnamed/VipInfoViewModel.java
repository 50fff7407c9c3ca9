/*
 * Backs the VIP info screen: it drives a WebView page, exposes a JavaScript bridge that the page
 * calls for sharing, menus and recharges, and runs the WeChat, Alipay and UnionPay payment flows.
 * A recharge starts in doRecharge, which validates amount and payType and asks the model for an
 * order with a RechargeCallback or WechatRechargeCallback. Those callbacks return through the
 * static helpers near the end to confirmation dialogs and the run...Order methods. Progress is
 * toggled through messageHandler: MSG_REFRESH shows it and MSG_UPDATE hides it. The static
 * buyPackgeId is written by runWxPayOrder before runWxPayMiniApp reads it, and is shared by all
 * instances.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;
import com.alvilix.app.umenglog.UmengAnalytics;
import com.alvilix.app.wxapi.WXPayEntryActivity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.wallet.RechargeAmountReqEntity;
import com.alvilix.lib.model.wallet.RechargeRespEntity;
import com.alvilix.lib.model.wallet.WxPayRespEntity;

import java.util.Date;

import javax.inject.Inject;
import androidx.databinding.Bindable;

public class VipInfoViewModel extends BaseViewModel<VipInfoModel> {
    /**
     * Posted by sendRefreshMessage and onWebLoadDone; the handler from initHandler answers it by
     * dismissing progress.
     */
    public static final int MSG_UPDATE = 1000;
    /**
     * Posted by sendCompleteMessage and onFlowLogFailed; the handler answers it by showing
     * progress.
     */
    public static final int MSG_REFRESH = 2000;
    /**
     * Static, so one value is shared by every instance: runWxPayOrder writes it, runWxPayMiniApp
     * sends it as text, and clearBuyPackageId resets it to -1.
     */
    public static long buyPackgeId;
    /**
     * One-shot flag: when it is true, the next loadVoipWeb call clears it and skips loading.
     */
    public boolean skipNextLoad = false;
    public VipInfoView activity;
    public String title;
    /**
     * Created by initHandler; sendRefreshMessage and sendCompleteMessage create it again if it is
     * null.
     */
    public Handler messageHandler;
    /**
     * Snapshot taken from the model in the constructor; getUser returns it and the bridge methods
     * read the phone number from it.
     */
    public UserEntity user;

    public Date lastUpdated;

    /**
     * Takes the user snapshot and creates the handler right away, so the handler is bound to the
     * Looper of the constructing thread, which must have one.
     */
    @Inject
    public VipInfoViewModel(VipInfoModel model, VipInfoActivity activity) {
        super(model);
        this.activity = activity;

        this.user = model.getUser();
        initHandler();
    }

    @Override
    public String getJsObjectName() {
        return "UrlObject";
    }

    @Override
    public Object createJsBridge(Activity activity) {
        return new WebBridgeHandler(activity, this.activity) {
            @Override
            @JavascriptInterface
            public void SendRedPackets(String content) {
                // Blank input is ignored. For example
                // {"title":"T","conetnt":"C","image":"I","redirectUrl":"R"} becomes share("T",
                // "C", "I", "R"); the body key is read exactly as spelled, conetnt.
                if (PhoneTextUtils.isBlank(content)){return;}
                if (VipInfoViewModel.getActivity(VipInfoViewModel.this) != null){
                    JSONObject json = JSON.parseObject(content);
                    String redirectUrl = json.getString("redirectUrl");
                    String conetnt = json.getString("conetnt");
                    String title = json.getString("title");
                    String image = json.getString("image");

                    // The share call takes its arguments in a different order from the extraction
                    // above: title, body, image, then redirect URL.
                    VipInfoViewModel.getActivity(VipInfoViewModel.this).share(title,conetnt,image,redirectUrl);
                }else {
                    ToastUtils.showToast(activity,"暂不支持该功能");
                }

            }

            @JavascriptInterface
            public void showMenu(String content) {
                if (PhoneTextUtils.isBlank(content)){return;}
                // Type img passes content as the second showBillMenu argument and type text passes
                // it as the first; url is always the third, and any other type does nothing.
                JSONObject json = JSON.parseObject(content);
                String type = json.getString("type");
                if ("img".equals(type)){
                    String url = json.getString("content");
                    String imgUrl = json.getString("url");
                    VipInfoViewModel.getActivity(VipInfoViewModel.this).showBillMenu(null,url,imgUrl);
                }else if ("text".equals(type)){
                    String text = json.getString("content");
                    String imgUrl = json.getString("url");
                    VipInfoViewModel.getActivity(VipInfoViewModel.this).showBillMenu(text,null,imgUrl);
                }
            }

            /**
             *  红包小程序
             */
            @JavascriptInterface
            public void shareMiniProgram(String param) {
                // Unlike SendRedPackets and showMenu, blank input here shows a toast rather than
                // returning silently.
                if (PhoneTextUtils.isBlank(param)){
                    ToastUtils.showToast(VipInfoViewModel.getActivity(VipInfoViewModel.this).getContext(),"红包还没有装好");
                    return;
                }

                JSONObject json = JSON.parseObject(param);
                String type = json.getString("type");
                if ("1".equals(type)){
                    String uuid = json.getString("uuid");
                    String phone = json.getString("phone");
                    // getIntValue yields 0 when amount is missing, so the share still goes out
                    // with zero; only type "1" reaches this branch.
                    int amount = json.getIntValue("amount");
                    ShareHelper.shareRedPacket(VipInfoViewModel.getActivity(VipInfoViewModel.this).getActivity(),VipInfoViewModel.getActivity(VipInfoViewModel.this).getShareListener(),uuid,phone,amount);
                }else {
                    ToastUtils.showToast(VipInfoViewModel.getActivity(VipInfoViewModel.this).getContext(),"暂不支持此功能");
                }
            }

            /***
             * 显示右边按钮 web 调用
             *  "status" 为 "0" 则隐藏，其余显示
             */
            @JavascriptInterface
            public void RightBtnCondition(String status) {
                if (status!=null && !(PhoneTextUtils.isBlank(status))){
                    Logger3.log("VIPInfo RightBtnCondition from web call:"+status);
                    JSONObject json = JSON.parseObject(status);
                    // Only status "0" hides the menu; a missing status key or any other value
                    // shows it, while null or blank input changes nothing.
                    if (json.containsKey("status") && "0".equals(json.getString("status"))){
                        VipInfoViewModel.getActivity(VipInfoViewModel.this).setBillMenuVisible(false);
                    }else{
                        VipInfoViewModel.getActivity(VipInfoViewModel.this).setBillMenuVisible(true);
                    }
                }
            }

            /***
             *  没钱了
             */
            @JavascriptInterface
            public void Lackofbalance(String prices){
                if (prices!=null && !(PhoneTextUtils.isBlank(prices))){
                    Logger3.log("VIPInfo Lackofbalance from web call:"+prices);
                    JSONObject json = JSON.parseObject(prices);
                    // All three checked keys must be present or nothing happens; the third key's
                    // value becomes packageType, and doRecharge then validates amount and payType.
                    if (json.containsKey("pay")&&json.containsKey("money")&&json.containsKey("")){
                        String payType = json.getString("pay");
                        String amount = json.getString("money");
                        int packageType = json.getInteger("");
                        doRecharge(payType,amount,packageType);
                    }
                }else{// 无参数时走默认处理
                    Lackofbalance();
                }
            }

            @Override
            @JavascriptInterface
            public void ShareImage(String msg) {
                // msg is not read; the phone falls back to its initial literal when no user is
                // cached.
                String phone = "";
                if (getUser() != null){
                    phone = getUser().getPhone();
                }
                ShareHelper.shareInviteMiniApp(VipInfoViewModel.getActivity(VipInfoViewModel.this).getActivity(), VipInfoViewModel.getActivity(VipInfoViewModel.this).getShareListener(), phone);
            }

            @JavascriptInterface
            public void openMiniProgram(){
                // Same phone fallback as ShareImage, but the launch goes through the model's
                // WeChat API rather than through the view.
                String phone = "";
                if (getUser() != null){
                    phone = getUser().getPhone();
                }
                ShareHelper.launchWithdrawMiniProgram(VipInfoViewModel.this.model.getWxApi(),phone);
            }

        };
    }

    @Override
    public void onTitleReceived(String title) {
        // Page titles are taken only while no non-blank title is stored, so once a title is set,
        // later page titles are ignored.
        if (PhoneTextUtils.isBlank(this.title)) {
            setTitle(title);
        }
    }

    public final void sendRefreshMessage() {
        // A null handler is recreated first, so posting never hits a null messageHandler.
        if (messageHandler == null) {
            initHandler();
        }
        messageHandler.sendEmptyMessage(MSG_UPDATE);
    }

    @Bindable
    public String getTitle() {
        // A blank stored title falls back to the title_activity_vipinfo string resource.
        if (PhoneTextUtils.isBlank(title)) {
            return activity.getContext().getString(R.string.title_activity_vipinfo);
        }
        return title;
    }

    @Bindable
    public UserEntity getUser() {
        return user;
    }

    public final void initHandler() {
        // Replaces any previous handler; new Handler() uses the calling thread's Looper and throws
        // if that thread has none.
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int what = msg.what;
                if (what == MSG_UPDATE) {
                    VipInfoViewModel.getActivity(VipInfoViewModel.this).dismissProgress();
                } else if (what == MSG_REFRESH) {
                    VipInfoViewModel.getActivity(VipInfoViewModel.this).showProgress();
                }
            }
        };
    }

    @SuppressLint("JavascriptInterface")
    public void bindWebView(WebView webView) {
        // Page finish, load errors and HTTP errors each post MSG_UPDATE, so progress is dismissed
        // whether or not the page loads.
        WebViewHelper helper = new WebViewHelper(activity.getContext()) {
            @Override
            public void onTitleChanged(String title) {
                super.onTitleChanged(title);
                onTitleReceived(title);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                sendRefreshMessage();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                sendRefreshMessage();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                sendRefreshMessage();
            }
        };
        super.setupWebView(webView, null, activity.getContext(), helper);
        // Runs after setupWebView, so the view ends with no key listener, whatever the setup
        // installed.
        webView.setOnKeyListener(null);
    }

    public void loadVoipWeb(WebView webView) {
        // One true value suppresses exactly one load.
        if (skipNextLoad) {
            skipNextLoad = false;
            return;
        }
        // The URL is built by buildUrl from the configured VIP info URL and the cached user.
        String url = buildUrl(UrlConfig.getVipInfoUrl(), user);
        Logger3.log("loadVoipWeb:" + url);
        webView.loadUrl(url);
    }

    public void doRecharge(final String payType, final String amount,final int packageType) {
        Logger3.debug("onDoRecharge:" + amount + " isMoneyNumber:" + PhoneTextUtils.isDecimalAmount(amount)
                + " isInteger:" + PhoneTextUtils.isDigitsOnly(amount));
        //先判断是否是有效金额
        if ( PhoneTextUtils.isBlank(amount) ||
                !(PhoneTextUtils.isDecimalAmount(amount) || PhoneTextUtils.isDigitsOnly(amount))
                || Double.parseDouble(amount) <= 0) {
            // Blank, non-numeric or non-positive amounts stop here: for example "0" passes the
            // digit check but fails the > 0 test, while "12.5" continues. Because ||
            // short-circuits, parseDouble runs only after the format checks pass.
            activity.showToastRes(R.string.recharge_is_empty);
            return;
        } else if (PhoneTextUtils.isBlank(payType)) {
            activity.showToastRes(R.string.recharge_type_null);
            return;
        }
        //再判断支付方式是否有效
        String returnUrl = null;
        // returnUrl is set only for the three payType values checked here; any other payType
        // leaves it null before the blank check.
        if (payType.equals("")) {
            returnUrl = "";
        } else if (payType.equals("wechat")) {
            returnUrl = "";
        }  else if (payType.equals("union")) {
            returnUrl = "union";
        }
        if (PhoneTextUtils.isBlank(returnUrl)) {
            activity.showToastRes(R.string.recharge_type_error);
            return;
        }
        // Three routes: union goes to requestUnionRecharge with a RechargeCallback; wechat under
        // the small_program_pay setting skips the server request and confirms locally; every other
        // payType goes to requestRecharge with a WechatRechargeCallback.
        if (payType.equals("union")) {
            RechargeAmountReqEntity reqEntity = new RechargeAmountReqEntity(Double.parseDouble(amount), returnUrl);
            reqEntity.setPackageType(packageType);
            ((VipInfoModel) model).requestUnionRecharge(reqEntity, new RechargeCallback(VipInfoViewModel.this, payType, amount, packageType));
        } else if (payType.equals("wechat") && "small_program_pay".equals(AppSettings.getPayType())) {
            String message = "微信支付，需使用微信APP，是否同意跳转?";
            showConfirmDialog(message,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Builds an otherwise empty response with a non-null WxPayRespEntity
                            // result so runWxPayOrder's null check passes, and passes packageType
                            // as buyPackgeId. If the setting is unchanged, the call continues into
                            // runWxPayMiniApp.
                            RechargeRespEntity respEntity = new RechargeRespEntity();
                            WxPayRespEntity resultBean = new WxPayRespEntity();
                            respEntity.setResult(resultBean);
                            runWxPay(VipInfoViewModel.this, respEntity, packageType, amount);
                        }
                    }, null);
        } else {
            RechargeAmountReqEntity reqEntity = new RechargeAmountReqEntity(Double.parseDouble(amount), returnUrl);
            reqEntity.setPackageType(packageType);
            ((VipInfoModel) model).requestRecharge(reqEntity, new WechatRechargeCallback(VipInfoViewModel.this, payType, amount, packageType));
        }

    }

    public final void jumpMiniProgram(){
        // Requires a cached user; without one, only a toast appears.
        if (getUser() == null) {
            ToastUtils.showToast(activity.getContext(), "");
            return;
        }
        // For phone 123 the path is pages/index/index?scene=123,Android.
        String path = "pages/index/index?scene="+ getUser().getPhone()+",Android";
        ShareHelper.launchMiniProgram(model.getWxApi(),"",path);
    }

    public final void runWxPayMiniApp(RechargeRespEntity entity,String amount) {
        if (getUser() == null) {
            ToastUtils.showToast(activity.getContext(), "");
            return;
        }
        // The pending order id is stored in WXPayEntryActivity before the mini program launches.
        WXPayEntryActivity.setPendingOrderId(entity.getFlowCode());
        Logger3.debug("===>>>>>runWxPay-minAPP buyPackgeId: "+buyPackgeId+" flowcode:"+entity.getFlowCode());
        // Sends the phone, amount and buyPackgeId as text (3 becomes "3"); buyPackgeId must
        // already be set by runWxPayOrder.
        ShareHelper.launchPaymentMiniProgram(model.getWxApi(),getUser().getPhone(),
                "0",amount,String.valueOf(buyPackgeId));
    }

    public final void runAliPayOrder(RechargeRespEntity entity,final String amount,int packageType) {
        // An order without a flow code or notify URL is rejected with a toast, an error log and an
        // analytics event.
        if (PhoneTextUtils.isBlank(entity.getFlowCode()) || PhoneTextUtils.isBlank(entity.getNotifyUrl())) {
            activity.showToastRes(R.string.request_pay_fail);
            String message = "runAliPay failed: empty FlowCode or NotifyUrl";
            Logger3.error("===>>>>>" + message);
            UmengAnalytics.logPayFailed(activity.getContext(), message);
            return;
        }
        // Only the order info, package type and flow code reach the view's Alipay launch.
        activity.startAliPay(entity.getOrderInfo(),packageType,entity.getFlowCode());
    }

    /**
     *  银联支付
     */
    public final void runUnionOrder(RechargeRespEntity resp,String amount,int packageType){
        new StringBuilder().append("runUnion: ").append(resp.getTn()).append("floecode:").append(resp.getFlowCode());
        // The transaction number from the response starts the UnionPay payment through MessageHub,
        // then the view's startUnionPay receives the order info, package type and flow code.
        String tn = resp.getTn();
        MessageHub.startPay(activity.getContext(), null, null, tn, "00");
        activity.startUnionPay(resp.getOrderInfo(),packageType,resp.getFlowCode());
    }

    public final void runWxPayOrder(RechargeRespEntity resp1,long buyPackgeId,String amount) {
        // Checks run in order, WeChat installed and then response and result non-null, and either
        // failure returns before buyPackgeId changes.
        if (!model.getWxApi().isWXAppInstalled()) {
            DialogHelper.showMessage(activity.getContext(), R.string.request_wxpay_fail_noinstall);
            Logger3.error("===>>>>>runWxPay failed: WXApp not Installed ");
            return;
        }
        if (resp1 == null || resp1.getResult() == null) {
            activity.showToastRes(R.string.request_pay_fail);
            String message = "runWxPay failed: WxPayRespEntity is null";
            Logger3.error("===>>>>>" + message);
            UmengAnalytics.logPayFailed(activity.getContext(), message);
            return;
        }
        // Stored before branching because runWxPayMiniApp reads the static value rather than a
        // parameter.
        VipInfoViewModel.buyPackgeId = buyPackgeId;
        // small_program_pay routes through the mini program; any other setting starts payment
        // through model.startWxPay and then calls the view's onWxPayLaunched.
        if ("small_program_pay".equals(AppSettings.getPayType())){
            runWxPayMiniApp(resp1,amount);
        }else{

            model.startWxPay(resp1.getResult(), buyPackgeId, resp1.getUuid(), activity.getContext());
            activity.onWxPayLaunched();
        }
    }

    /**
     * Posts MSG_REFRESH, which shows progress; the recharge callbacks reach this on cancel through
     * onFlowLogFailed.
     */
    public final void sendCompleteMessage() {
        if (messageHandler == null) {
            initHandler();
        }
        messageHandler.sendEmptyMessage(MSG_REFRESH);
    }

    /**
     * These static helpers let the listener and callback classes reach a given instance's view and
     * pay flows.
     */
    public static VipInfoView getActivity(VipInfoViewModel viewModel){
        return viewModel.activity;
    }

    public static void runWxPay(VipInfoViewModel vm,RechargeRespEntity resp1,long buyPackgeId,String s){
        vm.runWxPayOrder(resp1,buyPackgeId,s);
    }

    public static void runAliPay(VipInfoViewModel vm,RechargeRespEntity resp1,String s,int payType){
        vm.runAliPayOrder(resp1,s,payType);
    }

    public static void runUnionPay(VipInfoViewModel vm,RechargeRespEntity resp1,String s,int payType){
        vm.runUnionOrder(resp1,s,payType);
    }

    public static void onFlowLogFailed(VipInfoViewModel vm){
        vm.sendCompleteMessage();
    }

    /**
     * Posts MSG_UPDATE, which dismisses progress; the recharge callbacks call it on both success
     * and failure.
     */
    public static void onWebLoadDone(VipInfoViewModel vm){
        vm.sendRefreshMessage();
    }

    /**
     * A recharge went through: the VIP page shows stale figures and reloads when it comes back.
     */
    public static boolean refreshPending;

    /**
     * Only raises the static flag; it reloads nothing itself.
     */
    public static void refresh() {
        refreshPending = true;
    }

    public static void clearBuyPackageId(){
        Logger3.debug("===>>>>>cleanBuyPackgeId");
        // -1 marks that no package is set; getBuyPackageId then returns -1.
        buyPackgeId = -1;
    }

    public static int getBuyPackageId() {
        // Narrows the long to int, so values outside the int range wrap around.
        return (int) buyPackgeId;
    }

    public void setTitle(String title) {
        this.title = title;
        // Notifies data binding so that views bound to title call getTitle again, which still
        // substitutes the resource title for a blank value.
        notifyPropertyChanged(BR.title);
    }


    public void showConfirmDialog(String message,final DialogInterface.OnClickListener listener, final DialogInterface.OnClickListener extraListener) {
        // The negative button forwards to extraListener only when one is given; the positive
        // button dismisses the dialog first and then calls listener, which therefore must not be
        // null.
        DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(activity.getContext());
        builder.setTitle("");
        builder.setMessage(message);
        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (extraListener != null) {
                    extraListener.onClick(dialog, which);
                }
            }
        });
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                listener.onClick(dialog, which);
            }
        });
        builder.show();
    }

    public void showRechargeDialog(String message,final DialogInterface.OnClickListener listener, final DialogInterface.OnClickListener extraListener) {
        // Builds the same dialog as showConfirmDialog, with the same button rules.
        DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(activity.getContext());
        builder.setTitle("");
        builder.setMessage(message);
        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (extraListener != null) {
                    extraListener.onClick(dialog, which);
                }
            }
        });
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                listener.onClick(dialog, which);
            }
        });
        builder.show();
    }

}
