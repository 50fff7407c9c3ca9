package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvilix.app.ui.activity.loginregist.LoginActivity;
import com.alvilix.lib.model.account.LoginCheckEntity;
import com.alvilix.lib.model.account.LoginResponseEntity;
import com.alvilix.lib.model.account.ValidCodeRespEntity;
import com.alvilix.stubserver.Main;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A courier asks for an SMS code, registers and logs in against the stand-in back end, through the
 * LoginRepository that the application's graph injects into the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginAgainstStubServerTest {

    static class Result<T> implements ResultCallback3<T> {
        T value;
        ApiError2 error;
        boolean done;

        @Override
        public void onSuccess(T response) {
            value = response;
            done = true;
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onFailure(ApiError2 e) {
            error = e;
            done = true;
        }
    }

    private Main server;
    private LoginRepository repository;

    @Before
    public void setUp() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).create().get();
        repository = activity.presenter.model;
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private static <T> Result<T> await(Result<T> result) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!result.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer from the server", result.done);
        return result;
    }

    @Test
    public void courierRegistersAndLogsInWithTheSmsCode() throws Exception {
        String phone = "13812345678";
        Result<ValidCodeRespEntity> sent = new Result<>();
        repository.requestValidCode(phone, null, sent);
        assertFalse(await(sent).value.isRegistered());
        String code = server.store.codeSentTo(phone);

        Result<LoginCheckEntity> wrong = new Result<>();
        repository.loginByPhone(phone, code.equals("000000") ? "111111" : "000000", wrong);
        assertEquals(1000, await(wrong).error.getCode());

        Result<LoginCheckEntity> unregistered = new Result<>();
        repository.loginByPhone(phone, code, unregistered);
        assertEquals(5002, await(unregistered).error.getCode());

        Result<LoginResponseEntity> registered = new Result<>();
        repository.registerAccount(phone, code, registered);
        assertNotNull(await(registered).value.getClientId());

        Result<LoginCheckEntity> login = new Result<>();
        repository.loginByPhone(phone, code, login);
        LoginCheckEntity user = await(login).value;
        assertEquals(phone, user.getPhone());
        assertEquals(server.store.pushAddress, user.getImIp());

        Result<LoginCheckEntity> again = new Result<>();
        repository.submitAuthCode(user.getAppSecret(), again);
        assertEquals(user.getId(), await(again).value.getId());

        Result<LoginCheckEntity> stale = new Result<>();
        repository.submitAuthCode(user.getAppSecret() + "0", stale);
        assertEquals(401, await(stale).error.getCode());
    }
}
