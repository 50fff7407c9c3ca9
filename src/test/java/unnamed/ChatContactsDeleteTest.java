package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.msg.MsgContactListActivity;
import com.alvilix.lib.model.gopush.ChatPushEntity;

import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A long press deletes one chat contact, the menu clears them all, from the phone's store;
 * the cleared list says it has no contacts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatContactsDeleteTest {

    private MsgContactListActivity screen;
    private PhoneCallStore local;

    @Before
    public void setUp() throws Exception {
        // The local database outlives each test's application (its helper is a static singleton).
        local = new PhoneCallStore(RuntimeEnvironment.getApplication());
        local.clearChatTable();
        screen = Robolectric.buildActivity(MsgContactListActivity.class).setup().get();
        for (String from : new String[]{"13900000001", "13900000002"}) {
            ChatPushEntity chat = new ChatPushEntity();
            chat.setUuid(UUID.randomUUID().toString());
            chat.setFrom(from);
            chat.setContent("快递放门口吧");
            chat.setLogUuid(UUID.randomUUID().toString());
            chat.setPlace("东门驿站");
            screen.presenter.model.dataStore.saveChatPush(chat);
        }
        screen.presenter.refreshContacts();
        StubSession.until(() -> screen.presenter.adapter.getItemCount() == 2);
    }

    private static void pressDelete() {
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void longPressDeletesOneContactAndTheMenuClearsTheRest() throws Exception {
        String first = screen.presenter.adapter.items.get(0).getAccount();
        long firstId = screen.presenter.adapter.items.get(0).getId();
        ViewGroup page = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) page.getChildAt(1)).getChildAt(0).performLongClick(); // under the toolbar
        pressDelete();
        StubSession.until(() -> screen.presenter.adapter.getItemCount() == 1);
        assertEquals(1, local.loadChatContacts().size());
        assertNotEquals(first, local.loadChatContacts().get(0).getAccount());
        assertTrue(local.loadChatMessages(firstId).isEmpty());

        Screen.tap(screen.findViewById(R.id.action_delete));
        pressDelete();
        StubSession.until(() -> screen.presenter.adapter.getItemCount() == 0);
        assertTrue(local.loadChatContacts().isEmpty());
        assertEquals(3, screen.presenter.getState());
        TextView empty = screen.findViewById(R.id.empty_text);
        Screen.assertShown(empty);
        assertEquals("暂无联系人", empty.getText().toString());
        Screen.save(screen, "chat-contacts-empty");
    }
}
