package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import androidx.databinding.DataBindingUtil;

import com.alvilix.app.ui.activity.search.ImageDisplayActivity;
import com.alvilix.app.ui.activity.search.SearchV4Activity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.stubserver.Main;
import com.alvilix.stubserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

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
        // Two earlier sends (SMS and call) on the server.
        JSONArray phones = new JSONArray();
        phones.add(new JSONObject().fluentPut("phone", "13600001111"));
        phones.add(new JSONObject().fluentPut("phone", "13600002222"));
        server.api.sendPhoneCall(me, new JSONObject().fluentPut("phone_list", phones).fluentPut("send_type", 3).fluentPut("free", true));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void searchByNumberFindsItsSend() throws Exception {
        SearchV4Activity screen = Robolectric.buildActivity(SearchV4Activity.class).setup().get();
        SearchViewModel search = screen.searchPresenter;
        // The phone keeps its own copy of the send, not taken away, which the search reads first.
        PhoneCall local = new PhoneCall();
        local.setPhone("13600002222");
        local.setDate(new java.util.Date());
        PhoneCallStore store = (PhoneCallStore) search.model.dataRepo.repository;
        store.calls().deleteAll();
        store.insertCalls(java.util.Collections.singletonList(local));
        // The courier types the number into the search field and taps 搜索.
        Screen.tap(screen.searchEditText);
        screen.searchEditText.setText("13600002222");
        BaseBinding page = DataBindingUtil.findBinding(screen.searchEditText);
        assertEquals("搜索", page.searchButton.getText().toString());
        Screen.tap(page.searchButton);
        NotificationSendTest.waitFor(() -> search.getRecordAdapter().getItemCount() == 1);
        assertEquals("13600002222", search.getRecordAdapter().getItem(0).getPhone());
        Screen.save(screen, "search");
        // The found send shows as a row of the list.
        Screen.assertShown(page.recordList.getChildAt(0));
        // The row's photo control opens the send's pickup photos.
        Screen.tap(((RecordItemBinding) DataBindingUtil.findBinding(page.recordList.getChildAt(0))).actionLayout);
        assertEquals(ImageDisplayActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
