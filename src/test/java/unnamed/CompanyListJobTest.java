package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.company.CompanyListActivity;
import com.alvilix.lib.model.company.CompanyEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The all-company list shows every company under its type, uncovered, and returns the one
 * tapped.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class CompanyListJobTest extends SignedInCourier {

    @Test
    public void listsAllCompaniesAndReturnsTheTappedOne() throws Exception {
        CompanyListActivity screen = Robolectric.buildActivity(CompanyListActivity.class).setup().get();
        await("companies listed", () -> screen.presenter.getState() == 2);
        RecyclerView list = recycler(screen.getWindow().getDecorView());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row instanceof TextView ? (TextView) row : row.findViewById(R.id.company_name_view);
            rows.add(name.getText().toString());
        }
        assertEquals("[快递, 甲快递, 乙快递, 丙快递, 快运, 丁快运]", rows.toString());

        // Nothing (such as the error state's button) covers the first rows; they lie below the title bar.
        Screen.assertShown(list.getChildAt(0));
        androidx.appcompat.widget.Toolbar bar = screen.findViewById(R.id.toolbar);
        Screen.assertShown(bar);
        assertEquals("快递员通知", bar.getTitle().toString());
        assertTrue("rows under the title bar", bottom(bar) <= top(list.getChildAt(0)));
        Screen.save(screen, "company_list");
        Screen.tap(list.getChildAt(1));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        CompanyEntity chosen = shadowOf(screen).getResultIntent().getParcelableExtra("COMPANMY_KEY");
        assertEquals("甲快递", chosen.getName());
    }

    @Test
    public void noCompaniesShowsTheEmptyMessage() throws Exception {
        server.store.companies.clear();
        CompanyListActivity screen = Robolectric.buildActivity(CompanyListActivity.class).setup().get();
        await("nothing listed", () -> screen.presenter.getState() == 3);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, "暂无快递公司", View.FIND_VIEWS_WITH_TEXT);
        Screen.assertShown(found.get(0));

        // The title bar's back arrow leaves the page.
        androidx.appcompat.widget.Toolbar bar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) {
                Screen.tap(bar.getChildAt(i));
            }
        }
        assertTrue("back arrow does not close the page", screen.isFinishing());
    }

    @Test
    public void serverAwayShowsTheErrorStateWhoseRetryLoadsAgain() throws Exception {
        int port = server.httpPort;
        server.stop();
        CompanyListActivity screen = Robolectric.buildActivity(CompanyListActivity.class).setup().get();
        await("load failed", () -> screen.presenter.getState() == 1);
        TextView retry = screen.findViewById(R.id.re_try_button);
        assertEquals("重试", retry.getText().toString());
        Screen.assertShown(screen.findViewById(R.id.tv_state_error_hint));
        assertTrue("retry under the title bar", bottom(screen.findViewById(R.id.toolbar)) <= top(retry));
        Screen.save(screen, "company_list_error");

        server = new com.alvilix.stubserver.Main().start(port, 0);
        Screen.tap(retry);
        await("companies listed", () -> screen.presenter.getState() == 2);
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private static int bottom(View view) {
        return top(view) + view.getHeight();
    }

    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
