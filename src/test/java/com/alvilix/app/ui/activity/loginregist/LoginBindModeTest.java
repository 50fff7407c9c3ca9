package com.alvilix.app.ui.activity.loginregist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.app.ui.activity.main.MainActivity;
import com.alvilix.stubserver.Main;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.Screen;
import unnamed.FeatureFlags;
import unnamed.LoginActivityBinding;

/**
 * A courier logs in an existing account with an SMS code; opened with a WeChat openid, the same
 * screen binds the phone to that WeChat account on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginBindModeTest {

    private static final String PHONE = "13700000001";

    private Main server;

    @Before
    public void setUp() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        JSONObject form = new JSONObject();
        form.put("phone", PHONE);
        form.put("company_id", "1");
        form.put("validate_code", server.store.newCode(server.store.codes, PHONE));
        server.api.register(form);
    }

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

    private static String message(android.app.Dialog dialog) {
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Opens the login screen, agrees, asks for a code for PHONE and types it, then taps login. */
    private LoginActivity logIn(Intent intent) throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        LoginActivityBinding binding = DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        Screen.tap(binding.agreementCheckBox);
        binding.phoneInput.setText(PHONE);
        server.store.codes.remove(PHONE);
        Screen.tap(binding.submitButton);
        await("no SMS code sent", () -> server.store.codeSentTo(PHONE) != null);
        binding.codeInput.setText(server.store.codeSentTo(PHONE));
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the screen's permission request
        }
        Screen.tap(binding.registerButton);
        return activity;
    }

    private static void awaitMain(LoginActivity activity) throws Exception {
        Intent[] next = new Intent[1];
        await("did not enter the app", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(PHONE, ((CSpeakerApplication) RuntimeEnvironment.getApplication()).authHandler.getUser().getPhone());
    }

    @Test
    public void existingCourierLogsIn() throws Exception {
        LoginActivity activity = logIn(null);
        awaitMain(activity);
        assertNull(server.store.byPhone(PHONE).openId);
    }

    @Test
    public void openedWithAWeixinOpenidTheScreenBindsThePhone() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("LOGIN_OPENID", "o-weixin-1");
        LoginActivity activity = logIn(intent);
        awaitMain(activity);
        assertEquals("o-weixin-1", server.store.byPhone(PHONE).openId);
    }

    @Test
    public void aPhoneBoundToAnotherWeixinKeepsItsBinding() throws Exception {
        server.store.byPhone(PHONE).openId = "o-weixin-0";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("LOGIN_OPENID", "o-weixin-1");
        LoginActivity activity = logIn(intent);
        String failed = activity.getString(R.string.dialog_content_bindfailed);
        await("no bind-failed notice", () -> failed.equals(message(ShadowDialog.getLatestDialog())));
        assertEquals("o-weixin-0", server.store.byPhone(PHONE).openId);
        // The courier goes on into the app with the account as it is.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitMain(activity);
    }
}
