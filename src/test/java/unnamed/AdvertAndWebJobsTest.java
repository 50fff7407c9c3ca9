package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.service.PushService;
import com.alvilix.app.ui.activity.main.MainActivity;
import com.alvilix.app.ui.activity.msg.MsgAdverDetailActivity;
import com.alvilix.app.ui.activity.msg.MsgAdverDialogActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The activity the operator runs pops up over the main screen, a tap on it opens
 * the in-app web page under its title, and the page's share request reaches the share stand-in and
 * its outcome goes back to the page; the back arrow leaves it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdvertAndWebJobsTest extends SignedInCourier {

    @Before
    public void device() {
        // Android's runtime sets the HTTP user agent the activity request sends; the JVM does not.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        FeatureFlags.putBoolean("SP_FIRST_USE_APP_320", false);
    }

    @Test
    public void runningActivityPopsUpAndOpensItsPage() throws Exception {
        JSONObject activity = new JSONObject(true);
        activity.put("view_url", server.baseUrl() + "h5/activity/banner");
        activity.put("redirect_url", server.baseUrl() + "h5/activity/detail");
        activity.put("redirect_title", "春节红包");
        activity.put("width", 3);
        activity.put("height", 4);
        server.store.activity = activity;

        Intent bind = new Intent(RuntimeEnvironment.getApplication(), PushService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(PushService.class, bind).create().get().onBind(bind));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent[] popup = new Intent[1];
        await("activity popup opened", () -> {
            for (Intent next; popup[0] == null && (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && MsgAdverDialogActivity.class.getName().equals(next.getComponent().getClassName())) {
                    popup[0] = next;
                }
            }
            return popup[0] != null;
        });

        MsgAdverDialogActivity dialog = Robolectric.buildActivity(MsgAdverDialogActivity.class, popup[0]).setup().get();
        WebView banner = dialog.findViewById(com.alvilix.app.R.id.web_view);
        assertEquals(server.baseUrl() + "h5/activity/banner", shadowOf(banner).getLastLoadedUrl());
        assertEquals(banner.getLayoutParams().width * 4 / 3, banner.getLayoutParams().height);
        ((AdvertDialogViewModel.UrlObject) shadowOf(banner).getJavascriptInterface("UrlObject")).openAdvert();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(dialog.isFinishing());
        Intent open = shadowOf(dialog).getNextStartedActivity();
        assertEquals(MsgAdverDetailActivity.class.getName(), open.getComponent().getClassName());

        MsgAdverDetailActivity page = Robolectric.buildActivity(MsgAdverDetailActivity.class, open).setup().get();
        assertEquals("春节红包", page.presenter.getTitle());
        String loaded = shadowOf(page.getWebView()).getLastLoadedUrl();
        // The page's frame fills the screen (Robolectric's WebView itself never takes a frame).
        Screen.assertShown((android.view.View) page.getWebView().getParent());
        assertEquals(server.baseUrl() + "h5/activity/detail?session=" + account.user.getString("inform_token"), loaded);

        // The page asks to share itself; the share board stand-in closes unchosen, and the page hears so.
        WebBridgeHandler bridge = (WebBridgeHandler) shadowOf(page.getWebView()).getJavascriptInterface("UrlObject");
        bridge.ShareH5("{\"webpageUrl\":\"" + loaded + "\",\"title\":\"春节红包\",\"description\":\"领红包\"}");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("javascript:shareAppBackStatus('','0')", shadowOf(page.getWebView()).getLastEvaluatedJavascript());

        // The title bar shows the page's title; its back arrow leaves the page.
        androidx.appcompat.widget.Toolbar bar = page.findViewById(com.alvilix.app.R.id.toolbar);
        assertEquals("春节红包", bar.getTitle().toString());
        Screen.save(page, "web-page");
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) {
                Screen.tap(bar.getChildAt(i));
            }
        }
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageSharesMiniProgramWithoutThumbnail() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MsgAdverDetailActivity.class);
        open.putExtra("ADVER_DETAIL_URL", server.baseUrl() + "h5/activity/detail");
        open.putExtra("ADVER_DETAIL_TITLE", "春节红包");
        MsgAdverDetailActivity page = Robolectric.buildActivity(MsgAdverDetailActivity.class, open).setup().get();

        // The page asks to share a mini program that has no thumbnail; once agreed, the share goes to
        // WeChat, whose client the stand-in lacks, and the page hears the failure.
        WebBridgeHandler bridge = (WebBridgeHandler) shadowOf(page.getWebView()).getJavascriptInterface("UrlObject");
        bridge.ShareMiniPro_new("{\"url\":\"" + server.baseUrl() + "h5/activity/detail\",\"title\":\"春节红包\","
                + "\"path\":\"pages/index/index\",\"userName\":\"gh_1\"}");
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof androidx.appcompat.app.AlertDialog && confirm.isShowing());
        Screen.tap(((androidx.appcompat.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("javascript:shareAppBackStatus('minipro','-1')", shadowOf(page.getWebView()).getLastEvaluatedJavascript());
    }
}
