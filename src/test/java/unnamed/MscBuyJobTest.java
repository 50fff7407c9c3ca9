package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alvilix.app.ui.activity.userinfo.MscBuyActivity;
import com.alvilix.app.wxapi.WXPayEntryActivity;
import com.alvilix.lib.model.wallet.RechargeAmountReqEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The offline speech pack is ordered from the server and paid with Alipay, which answers unpaid here: the pack stays unbought. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class MscBuyJobTest extends SignedInCourier {

    @Test
    public void unpaidAlipayOrderLeavesThePackUnbought() throws Exception {
        MscBuyActivity activity = Robolectric.buildActivity(MscBuyActivity.class).setup().get();
        ContentMscbuyBinding page = androidx.databinding.DataBindingUtil.findBinding(activity.findViewById(com.alvilix.app.R.id.btn_alipay));
        assertEquals("购买离线语音包", activity.toolbar.getTitle().toString());
        // The amount typed into the field is the one paid.
        page.amountInput.setText("6");
        Screen.tap(page.radioButtonFirst);
        Screen.save(activity, "msc-buy");
        Screen.tap(page.submitButton);
        await("no pay result", activity::isFinishing);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(WXPayEntryActivity.RESULT_FAILED, result.getIntExtra("RECHARGE_RESULT_KEY", -1));
        assertEquals(1, account.orders.size());
        assertEquals(RechargeAmountReqEntity.PURPOSE_MSC, account.orders.get(0).getString("purpose"));
        assertEquals(6.0, account.orders.get(0).getDoubleValue("amount"), 0);
        assertFalse(account.orders.get(0).getBooleanValue("paid"));
        assertFalse(users.isVip());
    }
}
