package unnamed;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.ui.activity.search.SearchV4Activity;
import com.alvilix.stubserver.Main;
import com.alvilix.stubserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The courier looks up earlier sends by number on the search screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchRecordsTest {

    private Main server;
    private Store.Account me;

    @Before
    public void setUp() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        me = NotificationSendTest.signIn(server, "13812345678");
        // Two earlier sends on the server.
        JSONArray phones = new JSONArray();
        phones.add(new JSONObject().fluentPut("phone", "13600001111"));
        phones.add(new JSONObject().fluentPut("phone", "13600002222"));
        server.api.sendPhoneCall(me, new JSONObject().fluentPut("phone_list", phones).fluentPut("free", true));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void searchByNumberFindsItsSend() throws Exception {
        SearchViewModel search = Robolectric.buildActivity(SearchV4Activity.class).setup().get().searchPresenter;
        search.setKeyword("13600002222", true);
        search.search();
        NotificationSendTest.waitFor(() -> search.getRecordAdapter().getItemCount() == 1);
        assertEquals("13600002222", search.getRecordAdapter().getItem(0).getPhone());
    }
}
