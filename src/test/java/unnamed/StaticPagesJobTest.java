package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.guide.ProtocalShoujiDetailActivity;
import com.alvilix.app.ui.activity.setting.GuideActivity;
import com.alvilix.app.ui.activity.wallet.PaymentDelare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The guide and payment declaration pages show their layouts; a privacy detail page explains its type. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class StaticPagesJobTest {

    @Test
    public void staticPagesShowTheirLayouts() {
        for (Class<? extends Activity> page : java.util.List.of(GuideActivity.class, PaymentDelare.class)) {
            Activity activity = Robolectric.buildActivity(page).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertTrue(page.getSimpleName(), content.getChildCount() > 0);
        }
    }

    @Test
    public void privacyDetailExplainsIdentityUse() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProtocalShoujiDetailActivity.class)
                .putExtra("type", "身份信息");
        Activity activity = Robolectric.buildActivity(ProtocalShoujiDetailActivity.class, intent).setup().get();
        Screen.save(activity, "privacy-detail");
        Screen.assertShown(activity.findViewById(R.id.toolbar));
        assertTrue("toolbar below the texts", activity.findViewById(R.id.toolbar).getBottom() <= activity.findViewById(R.id.shouji_desc).getTop());
        assertEquals("填写真实姓名、身份证号，用于进行实名认证。",
                ((TextView) activity.findViewById(R.id.shouji_modi)).getText().toString());
        assertEquals("用户首次实名认证时。", ((TextView) activity.findViewById(R.id.shouji_desc)).getText().toString());
        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                Screen.tap(toolbar.getChildAt(i));
            }
        }
        assertTrue("back arrow does not close the page", activity.isFinishing());
    }
}
