package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.increment.InviteCourierV2Activity;
import com.alvilix.app.ui.activity.msg.MsgAdverDetailActivity;
import com.alvilix.app.ui.activity.userinfo.CostTypeListActivity;
import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;
import com.alvilix.app.ui.activity.wallet.BillWebActivity;
import com.alvilix.app.ui.activity.wallet.WalletInfoActivity;
import com.alvilix.app.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Wallet bill and info pages, cost types, a failed WeChat payment, and the invite page with its share. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class WalletAndInviteJobsTest extends SignedInCourier {

    @Test
    public void billPageLoadsTheCouriersBill() throws Exception {
        BillWebActivity activity = Robolectric.buildActivity(BillWebActivity.class).setup().get();
        // A title bar with its back arrow above the page, which fills the screen.
        Screen.assertShown(activity.toolbar);
        assertTrue(activity.getSupportActionBar() != null && activity.toolbar.getNavigationIcon() != null);
        // Robolectric's WebView never takes a frame, so its layout says it fills the rest.
        assertEquals(android.view.ViewGroup.LayoutParams.MATCH_PARENT, activity.webView.getLayoutParams().height);
        Screen.save(activity, "bill-page");
        Uri loaded = Uri.parse(shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(loaded.toString().startsWith(server.baseUrl() + "h5/wallet/bill"));
        assertEquals(PHONE, loaded.getQueryParameter("phone"));
        assertEquals(users.getUser().getClientId(), loaded.getQueryParameter("client_id"));
    }

    @Test
    public void lackOfBalanceLeadsToRechargeAndCostTypesAreExplained() {
        MsgAdverDetailActivity page = Robolectric.buildActivity(MsgAdverDetailActivity.class).get();
        new WebBridgeHandler(page, null).Lackofbalance();
        Intent info = shadowOf(page).getNextStartedActivity();
        WalletInfoActivity activity = Robolectric.buildActivity(WalletInfoActivity.class, info).setup().get();
        assertEquals(activity.getString(R.string.wallet_lack_of_balance),
                ((TextView) activity.findViewById(R.id.info_text)).getText().toString());
        activity.findViewById(R.id.info_action).performClick();
        assertEquals(VipInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        CostTypeListActivity costs = Robolectric.buildActivity(CostTypeListActivity.class).setup().get();
        assertEquals(costs.getString(R.string.cost_type_content),
                ((TextView) costs.findViewById(R.id.info_text)).getText().toString());
    }

    @Test
    public void failedWeChatPaymentDropsThePendingOrder() {
        WXPayEntryActivity.setPendingOrderId("R1");
        WXPayEntryActivity page = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // WeChat's answer for a payment that failed, as WeChat hands it to this page.
        PayResp failed = new PayResp();
        failed.errCode = BaseResp.ErrCode.ERR_COMM;
        page.onResp(failed);
        assertEquals(WXPayEntryActivity.RESULT_FAILED, page.presenter.getStatus());
        assertEquals("", WXPayEntryActivity.getPendingOrderId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(page.isFinishing());
    }

    @Test
    public void invitePageIsReportedAndItsShareReachesTheShareBoard() throws Exception {
        String url = server.baseUrl() + "invite?code=" + account.user.getString("invite_code");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteCourierV2Activity.class)
                .putExtra("ADVER_DETAIL_URL", url).putExtra("ADVER_DETAIL_TITLE", "邀请快递员");
        InviteCourierV2Activity activity = Robolectric.buildActivity(InviteCourierV2Activity.class, intent).setup().get();
        assertEquals(PHONE, Uri.parse(shadowOf(activity.webView).getLastLoadedUrl()).getQueryParameter("phone"));
        await("page not reported", () -> account.events.size() == 1);
        assertEquals(url, account.events.get(0).getString("detail"));

        // The page's invite button, as its script calls the bridge.
        Object bridge = shadowOf(activity.webView).getJavascriptInterface("UrlObject");
        bridge.getClass().getMethod("inviteCourier").invoke(bridge);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("WEIXIN 分享失败啦", toastText());
    }

    @Test
    public void redPacketIsSharedFromItsDialogOrClosed() throws Exception {
        InviteCourierV2Activity activity = Robolectric.buildActivity(InviteCourierV2Activity.class).setup().get();
        java.util.List<String> heard = new java.util.ArrayList<>();
        com.umeng.socialize.UMShareListener listener = new com.umeng.socialize.UMShareListener() {
            public void onStart(com.umeng.socialize.bean.SHARE_MEDIA platform) { }
            public void onResult(com.umeng.socialize.bean.SHARE_MEDIA platform) { heard.add("shared"); }
            public void onError(com.umeng.socialize.bean.SHARE_MEDIA platform, Throwable t) { heard.add("share failed"); }
            public void onCancel(com.umeng.socialize.bean.SHARE_MEDIA platform) { heard.add("share cancelled"); }
        };
        androidx.appcompat.app.AlertDialog dialog = ShareHelper.showRedPacketDialog(activity, listener, "rp-1", PHONE, 5);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.save(dialog.getWindow().getDecorView(), "red-packet");
        Screen.tap(dialog.findViewById(R.id.img_red_close));
        assertTrue(heard.isEmpty() && !dialog.isShowing());

        dialog = ShareHelper.showRedPacketDialog(activity, listener, "rp-1", PHONE, 5);
        Screen.tap(dialog.findViewById(R.id.img_red_packet));
        assertEquals(java.util.List.of("share failed"), heard);
        assertTrue(!dialog.isShowing());
    }
}
