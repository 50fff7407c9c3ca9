package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvilix.app.application.BaseApplication;
import com.alvilix.lib.model.base.RespEntity;
import com.alvilix.lib.model.setting.VersionCheckEntity;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

/** The app's AccountApi, made by its own graph for the host setting, decodes a local HTTP answer. */
@RunWith(RobolectricTestRunner.class)
public class CheckUpdateOverHttpTest {

    @Test
    public void checkUpdateDecodesIntoVersionCheckEntity() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v3/account/check_update", ex -> {
            byte[] body = ("{\"success\":1,\"errorCode\":0,\"result\":{\"current_system_ver\":300,"
                    + "\"is_force_upgrade\":true,\"update_desc\":\"new sends\"}}").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            FeatureFlags.put("SP_SELECTED_HOST", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
            AccountApi api = ((AppComponent) app.applicationInjector()).httpClientProvider.get();

            Response<RespEntity<VersionCheckEntity>> response = api.checkUpdate().blockingFirst();
            assertTrue(response.isSuccessful());
            assertEquals(1, response.body().getSuccess());
            VersionCheckEntity version = response.body().getResult();
            assertEquals(300, version.getCurrentSystemVer());
            assertTrue(version.isForceUpgrade());
            assertEquals("new sends", version.getUpdateDesc());
        } finally {
            server.stop(0);
        }
    }
}
