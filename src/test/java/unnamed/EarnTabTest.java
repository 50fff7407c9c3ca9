package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.alvilix.app.service.PushService;
import com.alvilix.app.ui.activity.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The earn tab's page calls the app through its script bridge ("AddedObject"): red-packet and
 * invitation shares go to the share SDK (its stand-in has no share client: a cancel or an error,
 * which the main screen reports), and the page's title goes to the main header.
 */
@RunWith(RobolectricTestRunner.class)
public class EarnTabTest extends SignedInCourier {

    @Test
    public void pageBridgeSharesRedPacketsAndSetsTheTitle() {
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), PushService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(PushService.class, bind).create().get().onBind(bind));
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("alvilix://app/openapp/earn"))).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        WebHost earn = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WebHost) {
                earn = (WebHost) f;
            }
        }
        assertNotNull("earn page not shown", earn);
        WebBridgeHandler page = (WebBridgeHandler) shadowOf(earn.webView).getJavascriptInterface("AddedObject");

        page.SendRedPackets("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("红包还没有装好", toastText());

        page.SendRedPackets("{\"title\":\"领红包\",\"conetnt\":\"快递员红包\",\"redirectUrl\":\"" + server.baseUrl()
                + "h5/redpacket\",\"image\":\"\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("QQ 分享取消了", toastText());

        page.ShareImage("{}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("WEIXIN 分享失败啦", toastText());

        shadowOf(earn.webView).getWebChromeClient().onReceivedTitle(earn.webView, "赚钱中心");
        assertEquals("赚钱中心", String.valueOf(main.mainPresenter.getTitle()));
    }
}
