package unnamed;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreAddActivity;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreListActivity;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreSendActivity;
import com.alvilix.stubserver.Main;
import com.alvilix.stubserver.Store;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The courier collects numbers into a prestore group and saves it to the server; the group list
 * then shows it and opens its send page.
 */
@RunWith(RobolectricTestRunner.class)
public class PrestoreAddTest {

    private Main server;
    private Store.Account me;

    @Before
    public void setUp() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        me = NotificationSendTest.signIn(server, "13812345678");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void addedNumbersAreSavedAsAGroup() throws Exception {
        PrestoreAddViewModel group = Robolectric.buildActivity(NotificationPrestoreAddActivity.class).setup().get().presenter;
        group.onPhoneNumbersSubmitted(Arrays.asList("13500001111", "13500002222"));
        NotificationSendTest.waitFor(() -> group.getAdapter().getItemCount() == 2);
        group.saveGroup();
        NotificationSendTest.waitFor(() -> me.prestoreGroups.size() == 1);
        assertEquals("13500001111", me.prestoreGroups.get(0).getJSONArray("pre_logs").getJSONObject(0).getString("phone"));
        assertEquals("13500002222", me.prestoreGroups.get(0).getJSONArray("pre_logs").getJSONObject(1).getString("phone"));

        // The group list shows the saved group and opens its send page.
        NotificationPrestoreListActivity list = Robolectric.buildActivity(NotificationPrestoreListActivity.class).setup().get();
        PrestoreListPresenter groups = list.presenter;
        groups.fetchGroups();
        NotificationSendTest.waitFor(() -> groups.getAdapter().getItemCount() == 1);
        groups.openSendPage(0, groups.getAdapter().getItem(0));
        Intent send = shadowOf(list).getNextStartedActivity();
        assertEquals(NotificationPrestoreSendActivity.class.getName(), send.getComponent().getClassName());
        Robolectric.buildActivity(NotificationPrestoreSendActivity.class, send).setup();
    }
}
