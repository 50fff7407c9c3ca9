package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvilix.app.ui.activity.setting.ErrorTipsDailogActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tips dialog shows the message its intent brings, stays while not cancelable, and confirm opens the app's settings. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class TipsDialogJobTest {

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void authorityTipsConfirmOpensSettings() throws Exception {
        List<String> heard = new ArrayList<>();
        ErrorTipsDailogActivity.setCallback(new ErrorTipsDailogActivity.DialogCallback() {
            public void onDismiss() { heard.add("dismiss"); }
            public void onConfirm() { heard.add("confirm"); }
            public void onCancel() { heard.add("cancel"); }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErrorTipsDailogActivity.class)
                .putExtra("DIALOG_AUTHORIGHT_MSG", "请允许定位权限")
                .putExtra("DIALOG_CANCELABLE", false)
                .putExtra("DIALOG_ISCLOSEMAIN", false)
                .putExtra("DIALOG_AUTHORIGHT_TAG", "gps");
        ErrorTipsDailogActivity activity = Robolectric.buildActivity(ErrorTipsDailogActivity.class,
                intent.putExtra("DIALOG_AUTHORIGHT_TITLE", "权限提示")).setup().get();
        Screen.save(activity, "tips-dialog");
        assertTrue(shows(activity.getWindow().getDecorView(), "请允许定位权限"));
        assertEquals("gps", ErrorTipsDailogActivity.getTag());
        ErrorTipsDialogBinding binding = androidx.databinding.DataBindingUtil.findBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        Screen.assertShown(binding.tvError);
        assertTrue("title under the message", binding.tvError.getBottom() <= binding.tvMsg.getTop());

        activity.finish();
        Screen.tap(binding.l_error_tips);
        assertFalse(activity.isFinishing());

        Screen.tap(binding.tvConfirm);
        assertTrue(activity.isFinishing());
        assertEquals(List.of("confirm", "dismiss"), heard);
        assertEquals("", ErrorTipsDailogActivity.getTag());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** The reset tips: its cancel button leaves the data alone, its reset button resets. */
    @Test
    public void resetTipsCancelCancelsAndResetResets() throws Exception {
        List<String> heard = new ArrayList<>();
        AppSettings.ResetCallback callback = new AppSettings.ResetCallback() {
            public void reset() { heard.add("reset"); }
            public void cancel() { heard.add("cancel"); }
        };
        android.app.Application app = RuntimeEnvironment.getApplication();

        AppSettings.showResetTipsDialog(app, callback);
        ErrorTipsDailogActivity activity = Robolectric.buildActivity(ErrorTipsDailogActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ErrorTipsDialogBinding binding = androidx.databinding.DataBindingUtil.findBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(app.getString(com.alvilix.app.R.string.dialog_btn_cancel), binding.tvCancel.getText().toString());
        Screen.tap(binding.tvCancel);
        assertTrue(activity.isFinishing());
        assertEquals(List.of("cancel"), heard);

        AppSettings.showResetTipsDialog(app, callback);
        activity = Robolectric.buildActivity(ErrorTipsDailogActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        binding = androidx.databinding.DataBindingUtil.findBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(app.getString(com.alvilix.app.R.string.dialog_btn_reset), binding.tvConfirm.getText().toString());
        Screen.tap(binding.tvConfirm);
        assertTrue(activity.isFinishing());
        assertEquals(List.of("cancel", "reset"), heard);
    }
}
