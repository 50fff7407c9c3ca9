package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.application.BaseApplication;
import com.alvilix.lib.model.account.LoginCheckEntity;
import com.alvilix.stubserver.Main;
import com.alvilix.stubserver.Store;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The stand-in server on free ports, the host setting pointed at it and a courier signed in. */
public abstract class SignedInCourier {
    public static final String PHONE = "13900001111";

    public Main server;
    public Store.Account account;
    public Logger2 users;

    @Before
    public void signIn() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        server.api.sendValidCode(PHONE);
        JSONObject reg = new JSONObject();
        reg.put("phone", PHONE);
        reg.put("validate_code", server.store.codeSentTo(PHONE));
        reg.put("company_id", server.store.companies.get(0).getString("id"));
        server.api.register(reg);
        JSONObject user = server.api.login(PHONE, server.store.codeSentTo(PHONE), null);
        account = server.store.lastLogin;
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        users = app.authHandler;
        users.saveUser(JSON.parseObject(user.toJSONString(), LoginCheckEntity.class));
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** Runs the main looper until the condition holds (the app's requests run on other threads). */
    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(what, done.getAsBoolean());
    }

    /** The text of the app's latest toast (its toasts carry their own view). */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : texts(toast.getView());
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }
}
