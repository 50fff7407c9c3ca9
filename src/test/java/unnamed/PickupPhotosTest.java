package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.search.ImageDisplayActivity;
import com.alvilix.app.ui.activity.search.TakenImgManageActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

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

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoMarksTheParcelTakenAndIsShown() throws Exception {
        String uuid = sentTo("13700001111");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TakenImgManageActivity.class).putExtra("IMAGE_UUID", uuid);
        TakenImgManageActivity page = Robolectric.buildActivity(TakenImgManageActivity.class, open).setup().get();
        TakenImgManagePresenter presenter = page.presenter;
        // No photo yet: only the tile that takes one.
        NotificationSendTest.waitFor(() -> presenter.getAdapter().getItemCount() == 1);

        // The + tile opens the camera on the app's file provider; the camera writes the photo there.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screen.tap(presenter.getLayoutManager().findViewByPosition(0));
        Intent camera = shadowOf(page).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.alvilix.app.fileprovider", shot.getAuthority());
        File file = new File(page.getExternalCacheDir(), shot.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            photo.eraseColor(Color.BLUE);
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The JVM does not open java.io to Robolectric's ParcelFileDescriptor, so the uri reads the file directly.
        shadowOf(page.getContentResolver()).registerInputStreamSupplier(shot, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });

        // The photo goes to the file store and the record is marked taken with it.
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, new Intent());
        NotificationSendTest.waitFor(() -> account.sends.get(0).getString("oss_path") != null);
        assertTrue(account.sends.get(0).getBooleanValue("is_take_away"));
        String url = account.sends.get(0).getString("oss_path");
        assertTrue(url, url.startsWith(server.baseUrl()));
        assertTrue(server.store.files.get(url.substring(server.baseUrl().length())).length > 0);
        NotificationSendTest.waitFor(() -> presenter.getAdapter().getItemCount() == 2);
        // The page shows the photo, decoded from the file store, under its title bar.
        NotificationSendTest.waitFor(() -> shows((ImageView) ((ViewGroup) presenter.getLayoutManager().findViewByPosition(0)).getChildAt(0)));
        Screen.save(page, "pickup-page");
        Screen.assertShown(page.findViewById(R.id.toolbar));

        // Tapping the photo opens the viewer, which shows the record's photo.
        presenter.getAdapter().listener.onItemClick(presenter.getAdapter().images.get(0), 0);
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(ImageDisplayActivity.class.getName(), view.getComponent().getClassName());
        ImageDisplayActivity viewerPage = Robolectric.buildActivity(ImageDisplayActivity.class, view).setup().get();
        ImageDisplayViewModel viewer = viewerPage.imagePresenter;
        NotificationSendTest.waitFor(() -> viewer.getAdapter().getCount() == 1);
        assertEquals(url, viewer.getAdapter().images.get(0).getTag());
        NotificationSendTest.waitFor(() -> shows(viewer.getAdapter().images.get(0)));
        Screen.save(viewerPage, "pickup-photo-viewer");
        Screen.assertShown(viewerPage.viewPager);
        Screen.assertShown(viewerPage.findViewById(R.id.toolbar));

        // The pickup page's back arrow closes it.
        Toolbar bar = page.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                Screen.tap(bar.getChildAt(i));
            }
        }
        assertTrue(page.isFinishing());
    }

    /** The view shows a decoded photo: the blue one taken, not the loading or failure image. */
    private static boolean shows(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return Color.blue(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2)) > 200;
    }
}
