package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;
import com.alvilix.app.wxapi.WXPayEntryActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A package bought on the VIP page opens an unpaid order; the pay stand-in cancels and the order
 * stays unpaid. Once the pay side calls the order's notify_url, the result page polls it as paid.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class VipPurchaseJobTest extends SignedInCourier {

    private JSONObject orderUnionPackage(VipInfoActivity activity) throws Exception {
        activity.presenter.doRecharge("union", "30", 1);
        await("no order opened", () -> account.orders.size() == 1 && ShadowDialog.getLatestDialog() != null);
        return account.orders.get(0);
    }

    @Test
    public void cancelledPaymentLeavesTheOrderUnpaid() throws Exception {
        // Opened as the mine tab's wallet entry opens it: titled 钱包, the page filling the screen.
        Intent wallet = new Intent(RuntimeEnvironment.getApplication(), VipInfoActivity.class)
                .putExtra("ACTIVITY_TITLE", RuntimeEnvironment.getApplication().getString(com.alvilix.app.R.string.wallet_v3));
        VipInfoActivity activity = Robolectric.buildActivity(VipInfoActivity.class, wallet).setup().get();
        Screen.assertShown((android.view.View) activity.webView.getParent());
        assertEquals("钱包", activity.toolbar.getTitle().toString());
        Screen.save(activity, "vip-wallet");
        JSONObject order = orderUnionPackage(activity);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The UnionPay stand-in's answer, as its pending result would bring it on a device.
        activity.onActivityResult(MessageHub.REQUEST_PAY, Activity.RESULT_CANCELED, new Intent().putExtra("pay_result", "cancel"));
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no pay result shown", result);
        assertEquals(WXPayEntryActivity.class.getName(), result.getComponent().getClassName());
        assertNotEquals(WXPayEntryActivity.RESULT_SUCCESS, result.getIntExtra("RECHARGE_RESULT_KEY", -1));
        WXPayEntryActivity page = Robolectric.buildActivity(WXPayEntryActivity.class, result).setup().get();
        assertFalse(page.presenter.isSuccess());
        assertFalse(order.getBooleanValue("paid"));
        assertEquals(0, account.remaining);
    }

    @Test
    public void notifiedOrderShowsPaidWithRedPacket() throws Exception {
        VipInfoActivity activity = Robolectric.buildActivity(VipInfoActivity.class).setup().get();
        JSONObject order = orderUnionPackage(activity);
        HttpURLConnection notify = (HttpURLConnection) new URL(server.baseUrl() + "v3/wallet/pay_notify?flow_code="
                + order.getString("flow_code")).openConnection();
        assertEquals(200, notify.getResponseCode());
        assertTrue(order.getBooleanValue("paid"));

        WXPayEntryActivity.saveOrderNo(order.getString("flow_code"));
        Intent paid = new Intent(activity, WXPayEntryActivity.class)
                .putExtra("RECHARGE_RESULT_KEY", WXPayEntryActivity.RESULT_SUCCESS)
                .putExtra("RECHARGE_PACKAGEID", 1);
        WXPayEntryActivity page = Robolectric.buildActivity(WXPayEntryActivity.class, paid).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        await("order not seen as paid", () -> page.presenter.getStatus() == WXPayEntryActivity.RESULT_PENDING);
        assertNotNull("no red packet offered", ShadowDialog.getLatestDialog());
    }
}
