package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.increment.InviteCourierV2Activity;
import com.alvilix.app.ui.activity.msg.MsgAdverDialogActivity;
import com.alvilix.app.ui.activity.userinfo.UserValidateActivity;
import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A tap on the advert popup opens its target: the VIP page for a VIP link, real-name
 * verification for a courier not yet verified, and the invite page, which the popup stays under.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertTargetsTest extends SignedInCourier {

    private MsgAdverDialogActivity popup(String nextUrl, int mode) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MsgAdverDialogActivity.class)
                .putExtra(MsgAdverDialogActivity.EXTRA_ADVER_URL, server.baseUrl() + "h5/activity/banner")
                .putExtra(MsgAdverDialogActivity.EXTRA_NEXT_URL, nextUrl)
                .putExtra(MsgAdverDialogActivity.EXTRA_ADVER_TITLE, "会员特惠")
                .putExtra(MsgAdverDialogActivity.EXTRA_USEBROWSER, mode);
        return Robolectric.buildActivity(MsgAdverDialogActivity.class, open).setup().get();
    }

    private static Intent tap(MsgAdverDialogActivity dialog, boolean invite) {
        AdvertDialogViewModel.UrlObject page = (AdvertDialogViewModel.UrlObject)
                shadowOf((WebView) dialog.findViewById(R.id.web_view)).getJavascriptInterface("UrlObject");
        if (invite) {
            page.openInvite();
        } else {
            page.openAdvert();
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(dialog).getNextStartedActivity();
    }

    @Test
    public void popupTapOpensVipRealNameOrInvite() {
        MsgAdverDialogActivity vip = popup(UrlConfig.getVipUrl() + "buy", 0);
        Intent next = tap(vip, false);
        assertEquals(VipInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("会员特惠", next.getStringExtra("ACTIVITY_TITLE"));
        assertTrue(vip.isFinishing());

        MsgAdverDialogActivity realName = popup(null, 2);
        assertEquals(UserValidateActivity.class.getName(), tap(realName, false).getComponent().getClassName());
        assertTrue(realName.isFinishing());

        MsgAdverDialogActivity invite = popup(server.baseUrl() + "h5/invite", 0);
        next = tap(invite, true);
        assertEquals(InviteCourierV2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.baseUrl() + "h5/invite", next.getStringExtra("ADVER_DETAIL_URL"));
        assertFalse(invite.isFinishing());
    }
}
