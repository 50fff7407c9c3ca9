package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvilix.app.ui.activity.loginregist.LoginActivity;
import com.alvilix.lib.model.account.LoginCheckEntity;
import com.alvilix.stubserver.Main;

import org.robolectric.Robolectric;

/**
 * Test set-up shared by the job tests: the stand-in servers on free ports, the host setting pointed
 * at them, and a courier registered and logged in through the login screen's repository, saved as
 * the app's user.
 */
public class StubSession {

    public static class Result<T> implements ResultCallback3<T> {
        public T value;
        public ApiError2 error;
        public boolean done;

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

    public final Main server;
    public final LoginCheckEntity user;

    public StubSession(String phone) throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        LoginRepository repository = Robolectric.buildActivity(LoginActivity.class).create().get().presenter.model;
        await(repository::requestValidCode, phone);
        Result<com.alvilix.lib.model.account.LoginResponseEntity> registered = new Result<>();
        repository.registerAccount(phone, server.store.codeSentTo(phone), registered);
        await(registered);
        await(repository::requestValidCode, phone);
        Result<LoginCheckEntity> login = new Result<>();
        repository.loginByPhone(phone, server.store.codeSentTo(phone), login);
        user = await(login).value;
        repository.saveUser(user, false);
    }

    private static void await(RequestCode request, String phone) throws InterruptedException {
        Result<com.alvilix.lib.model.account.ValidCodeRespEntity> sent = new Result<>();
        request.send(phone, null, sent);
        await(sent);
    }

    interface RequestCode {
        void send(String phone, String extra, Result<com.alvilix.lib.model.account.ValidCodeRespEntity> r);
    }

    /** Runs the main looper until the condition holds (10 s, on the looper's clock and on a busy machine's). */
    public static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        for (int i = 0; !condition.getAsBoolean() && (i < 1000 || System.currentTimeMillis() < end); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static <T> Result<T> await(Result<T> result) throws InterruptedException {
        until(() -> result.done);
        return result;
    }

    public void stop() throws Exception {
        // Lets the app's requests still under way land in this test, not in the next test's set-up.
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(10);
        }
        server.stop();
    }
}
