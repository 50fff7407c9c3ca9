package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alvilix.app.ui.activity.splash.TestMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The test screen gets its injection from the application and shows its layout. */
@RunWith(RobolectricTestRunner.class)
public class TestScreenJobTest {

    @Test
    public void testScreenOpens() {
        TestMainActivity activity = Robolectric.buildActivity(TestMainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(LinearLayout.class, content.getChildAt(0).getClass());
        assertFalse(activity.isFinishing());
    }
}
