package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.ui.activity.search.ImageDisplayActivity;
import com.alvilix.app.ui.activity.search.TakenImgManageActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The courier photographs a picked-up parcel: the photo goes to the file store (the OSS stand-in),
 * the record is marked taken with it, and the photo viewer shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class PickupPhotosTest extends SignedInCourier {

    /** A notice sent earlier to the number, as the server keeps it. */
    private String sentTo(String phone) {
        JSONObject item = new JSONObject();
        item.put("phone", phone);
        JSONArray list = new JSONArray();
        list.add(item);
        JSONObject body = new JSONObject();
        body.put("phone_list", list);
        body.put("send_type", 3);
        body.put("free", true);
        server.api.sendPhoneCall(account, body);
        return account.sends.get(account.sends.size() - 1).getString("uuid");
    }

    private static String photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "parcel.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    @Test
    public void photoMarksTheParcelTakenAndIsShown() throws Exception {
        String uuid = sentTo("13700001111");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TakenImgManageActivity.class).putExtra("IMAGE_UUID", uuid);
        TakenImgManageActivity page = Robolectric.buildActivity(TakenImgManageActivity.class, open).setup().get();
        TakenImgManagePresenter presenter = page.presenter;
        // No photo yet: only the tile that takes one.
        NotificationSendTest.waitFor(() -> presenter.getAdapter().getItemCount() == 1);

        // The camera hands back a photo: it goes to the file store and the record is marked taken with it.
        presenter.uploadImage(photo());
        NotificationSendTest.waitFor(() -> account.sends.get(0).getBooleanValue("is_take_away"));
        String url = account.sends.get(0).getString("oss_path");
        assertTrue(url, url.startsWith(server.baseUrl()));
        String path = url.substring(server.baseUrl().length());
        assertEquals(new File(RuntimeEnvironment.getApplication().getCacheDir(), "parcel.jpg").length(), server.store.files.get(path).length);
        NotificationSendTest.waitFor(() -> presenter.getAdapter().getItemCount() == 2);

        // Tapping the photo opens the viewer, which shows the record's photo.
        presenter.getAdapter().listener.onItemClick(presenter.getAdapter().images.get(0), 0);
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(ImageDisplayActivity.class.getName(), view.getComponent().getClassName());
        ImageDisplayViewModel viewer = Robolectric.buildActivity(ImageDisplayActivity.class, view).setup().get().imagePresenter;
        NotificationSendTest.waitFor(() -> viewer.getAdapter().getCount() == 1);
        assertEquals(url, viewer.getAdapter().images.get(0).getTag());
    }
}
