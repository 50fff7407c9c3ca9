package com.alvilix.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.company.CompanyBoxActivity;
import com.alvilix.app.ui.activity.main.MainActivity;
import com.alvilix.stubserver.Main;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.FeatureFlags;
import unnamed.Screen;
import unnamed.SignedInCourier;

/**
 * WeChat answers the app's login request with an auth code; the courier's WeChat is not bound yet,
 * so he binds his phone with an SMS code and enters the app.
 */
@RunWith(RobolectricTestRunner.class)
public class WeixinLoginTest {

    private Main server;

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            if (done.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        throw new AssertionError(what);
    }

    /** WeChat answers with an auth code; the courier types his phone and SMS code in the bind dialog, a wrong code first, which keeps the dialog. Returns the screen he enters. */
    private String bindThePhone(String phone) throws Exception {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-auth-code-1";
        activity.onResp(resp);
        await("no bind-phone dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.edt_phone) != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        ((EditText) dialog.findViewById(R.id.edt_phone)).setText(phone);
        server.store.codes.remove(phone);
        Screen.tap(dialog.findViewById(R.id.btn_code));
        await("no SMS code sent", () -> server.store.codeSentTo(phone) != null);
        ((EditText) dialog.findViewById(R.id.edt_vilicode)).setText("0");
        Screen.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        await("wrong code not refused", () -> String.valueOf(SignedInCourier.toastText()).startsWith("验证码错误"));
        assertTrue("bind dialog closed on a wrong code", dialog.isShowing());
        assertEquals(phone, ((EditText) dialog.findViewById(R.id.edt_phone)).getText().toString());
        ((EditText) dialog.findViewById(R.id.edt_vilicode)).setText(server.store.codeSentTo(phone));
        Screen.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        Intent[] next = new Intent[1];
        await("did not enter the app", () -> {
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                next[0] = started;
            }
            return next[0] != null;
        });
        return next[0].getComponent().getClassName();
    }

    @Test
    public void unboundWeixinBindsThePhoneAndEntersTheApp() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        String phone = "13600000001";
        JSONObject form = new JSONObject();
        form.put("phone", phone);
        form.put("company_id", "1");
        form.put("validate_code", server.store.newCode(server.store.codes, phone));
        server.api.register(form);

        assertEquals(MainActivity.class.getName(), bindThePhone(phone));
        assertNotNull(server.store.byPhone(phone).openId);
    }

    /** A phone with no account yet is registered with the SMS code, then bound: the new courier sets up his company. */
    @Test
    public void unregisteredPhoneIsRegisteredAndBound() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        String phone = "13600000002";

        assertEquals(CompanyBoxActivity.class.getName(), bindThePhone(phone));
        assertNotNull(server.store.byPhone(phone).openId);
    }
}
