package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreAddActivity;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreSendActivity;
import com.alvilix.lib.model.SendConfigEntity;
import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.alvilix.stubserver.Main;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The prestore add and send pages take the numbers the import page (request 35) and the scanners
 * (request 36) hand back into their list, each with the next index code.
 */
@RunWith(RobolectricTestRunner.class)
public class PrestoreInputsTest {

    private Main server;

    @Before
    public void setUp() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        NotificationSendTest.signIn(server, "13812345678");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // The next test's application must not open this test's database.
        PreferenceDbHelper.instance = null;
    }

    /** Index codes A7, A8... for the numbers that follow. */
    private static SendConfigEntity indexFromA7(SendConfigEntity config) {
        config.setWithIndex(true);
        config.setIndexLetter1("A");
        config.setIndexLetter2("");
        config.setIndex("7");
        config.setMarkOrder(1);
        return config;
    }

    /** Taps the page's button, checks the request it opens and hands back the result. */
    private static void answer(Activity page, int button, int request, Intent result) {
        page.findViewById(button).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(request, asked.requestCode);
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, result);
    }

    private static Intent imported(String... phones) {
        return new Intent().putStringArrayListExtra("IMPORT_PHONES_KEY", new ArrayList<>(Arrays.asList(phones)));
    }

    private static Intent scanned(String phone) {
        PhoneCallEntity call = new PhoneCallEntity();
        call.setPhoneNumber(phone);
        return new Intent().putExtra("IMPORT_PHONES_KEY", new ArrayList<>(Arrays.asList(call)));
    }

    @Test
    public void importedAndScannedNumbersJoinTheGroupBeingAdded() throws Exception {
        NotificationPrestoreAddActivity page = Robolectric.buildActivity(NotificationPrestoreAddActivity.class).setup().get();
        PrestoreAddViewModel add = page.presenter;
        NotificationSendTest.waitFor(() -> add.preStoreGroupId > 0);
        add.setConfig(indexFromA7(add.getConfig()));
        answer(page, R.id.btn_import, 35, imported("13900001111", "13900002222"));
        NotificationSendTest.waitFor(() -> add.getAdapter().getItemCount() == 2);
        answer(page, R.id.btn_scan, 36, scanned("13900003333"));
        NotificationSendTest.waitFor(() -> add.getAdapter().getItemCount() == 3);
        assertEquals("13900001111", add.getAdapter().getItem(0).getPhone());
        assertEquals("A7", add.getAdapter().getItem(0).getFlowCode());
        assertEquals("A8", add.getAdapter().getItem(1).getFlowCode());
        assertEquals("13900003333", add.getAdapter().getItem(2).getPhone());
        assertEquals("A9", add.getAdapter().getItem(2).getFlowCode());
        assertEquals("10", add.getConfig().getIndex());
    }

    @Test
    public void importedAndScannedNumbersJoinTheGroupBeingSent() throws Exception {
        NotificationPrestoreAddActivity addPage = Robolectric.buildActivity(NotificationPrestoreAddActivity.class).setup().get();
        NotificationSendTest.waitFor(() -> addPage.presenter.preStoreGroupId > 0);
        NotificationPrestoreSendActivity page = Robolectric.buildActivity(NotificationPrestoreSendActivity.class,
                new Intent().putExtra("GROUP_DBID_KEY", addPage.presenter.preStoreGroupId)).setup().get();
        PrestoreSendPresenter send = page.sendPresenter;
        send.setSendConfig(indexFromA7(send.sendConfig));
        answer(page, R.id.btn_import, 35, imported("13900001111", "13900002222"));
        NotificationSendTest.waitFor(() -> send.getCallList().getCount() == 2);
        answer(page, R.id.btn_scan, 36, scanned("13900003333"));
        NotificationSendTest.waitFor(() -> send.getCallList().getCount() == 3);
        assertEquals("13900001111", send.getCallList().getItem(0).getPhone());
        assertEquals("A7", send.getCallList().getItem(0).getFlowCode());
        assertEquals("A8", send.getCallList().getItem(1).getFlowCode());
        assertEquals("13900003333", send.getCallList().getItem(2).getPhone());
        assertEquals("A9", send.getCallList().getItem(2).getFlowCode());
        assertEquals("10", send.sendConfig.getIndex());
    }
}
