package com.alvilix.app.ui.activity.loginregist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.app.ui.activity.company.CompanyBoxActivity;
import com.alvilix.app.ui.activity.guide.PoliceWarningActivity;
import com.alvilix.app.ui.activity.guide.PrivateProtocolActivity;
import com.alvilix.app.ui.activity.guide.ProtocalActivity;
import com.alvilix.app.ui.activity.msg.MsgAdverDetailActivity;
import com.alvilix.stubserver.ApiServer;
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
import org.robolectric.shadows.ShadowToast;

import unnamed.FeatureFlags;
import unnamed.LoginActivityBinding;
import unnamed.Screen;

/**
 * A new courier registers on the login screen: agrees to the terms, asks for an SMS code, and
 * logs in with the code the stand-in server sent; a wrong code is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    private Main server;
    private LoginActivity activity;
    private LoginActivityBinding binding;

    @Before
    public void setUp() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        binding = DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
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

    private static String text(View view) {
        if (view instanceof TextView) {
            return String.valueOf(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** Scrolls the page until the view is on screen, as a courier would. */
    private static void scrollTo(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
    }

    private String lastDialogMessage() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    @Test
    public void newCourierRegistersWithTheSmsCode() throws Exception {
        String phone = "13900000001";
        shadowOf(Looper.getMainLooper()).idle();
        Screen.tap(binding.agreementCheckBox);

        // No phone typed: no code is asked for.
        Screen.tap(binding.submitButton);
        assertEquals(activity.getString(R.string.phone_input_hint), text(ShadowToast.getLatestToast().getView()));
        assertNull(server.store.codeSentTo(phone));

        binding.phoneInput.setText(phone);
        Screen.tap(binding.submitButton);
        await("no SMS code sent", () -> server.store.codeSentTo(phone) != null && !activity.presenter.isAllowResend());
        String code = server.store.codeSentTo(phone);

        binding.codeInput.setText(code.equals("000000") ? "111111" : "000000");
        Screen.tap(binding.registerButton);
        await("wrong code not refused", () -> lastDialogMessage() != null && lastDialogMessage().startsWith("验证码错误"));
        assertNull(server.store.byPhone(phone));

        binding.codeInput.setText(code);
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the screen's permission request
        }
        Screen.tap(binding.registerButton);
        Intent[] next = new Intent[1];
        await("login did not leave the screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(CompanyBoxActivity.class.getName(), next[0].getComponent().getClassName());
        assertNotNull(server.store.byPhone(phone));
        CSpeakerApplication app = (CSpeakerApplication) RuntimeEnvironment.getApplication();
        assertEquals(phone, app.authHandler.getUser().getPhone());
    }

    /** A courier whose account the operator restricted asks for a code: the notice leads to the restriction page. */
    @Test
    public void restrictedAccountIsShownTheNotice() throws Exception {
        String phone = "13900000002";
        JSONObject form = new JSONObject();
        form.put("phone", phone);
        form.put("validate_code", server.store.newCode(server.store.codes, phone));
        server.api.register(form);
        server.store.byPhone(phone).user.put("is_disabled", true);

        shadowOf(Looper.getMainLooper()).idle();
        Screen.tap(binding.agreementCheckBox);
        binding.phoneInput.setText(phone);
        Screen.tap(binding.submitButton);
        String notice = activity.getString(R.string.account_user_limited, ApiServer.HOTLINE);
        await("no restriction notice", () -> notice.equals(lastDialogMessage()));
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the screen's permission request
        }

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoliceWarningActivity.class.getName(), next.getComponent().getClassName());
        PoliceWarningActivity page = Robolectric.buildActivity(PoliceWarningActivity.class, next).setup().get();
        assertEquals(activity.getString(R.string.police_warning_content, ApiServer.HOTLINE),
                ((TextView) page.findViewById(R.id.police_warning_text)).getText().toString());
    }

    /** The terms, the privacy policy and the service link open their pages; after agreeing WeChat login shows. */
    @Test
    public void linksOnTheLoginScreenOpenTheirPages() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Object[][] links = {
                {binding.subtitleText, ProtocalActivity.class},
                {binding.registerButton2, PrivateProtocolActivity.class},
                {binding.titleText, MsgAdverDetailActivity.class},
                {binding.logoImage, MsgAdverDetailActivity.class},
        };
        for (Object[] link : links) {
            while (shadowOf(activity).getNextStartedActivity() != null) {
                // the screens started before
            }
            scrollTo((View) link[0]);
            Screen.tap((View) link[0]);
            assertEquals(((Class<?>) link[1]).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        Screen.tap(binding.agreementCheckBox);
        Thread.sleep(500); // agreeing starts Umeng, which toasts from a thread of its own when a library it needs is missing
        assertNull(ShadowToast.getTextOfLatestToast());
        scrollTo(binding.weixinButton);
        Screen.assertShown(binding.weixinButton);
        scrollTo(binding.versionText);
        Screen.assertShown(binding.versionText);
        scrollTo(activity.findViewById(R.id.waimaiView));
        Screen.tap(activity.findViewById(R.id.waimaiView));
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    /** A new courier agrees to the privacy policy on the first visit: the next visit does not ask again. */
    @Test
    public void agreedPrivacyPolicyIsNotAskedAgain() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog policy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(policy.findViewById(R.id.proWeb1));
        Screen.tap(policy.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(policy.isShowing());
        int shown = ShadowDialog.getShownDialogs().size();

        Robolectric.buildActivity(LoginActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
