package com.alvilix.app.ui.activity.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alvilix.app.ui.activity.main.MainActivity;
import com.alvilix.lib.model.company.CompanyEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CompanyItem;
import unnamed.StubSession;

/** Choosing a company, in the filtered picker and on first login. */
@RunWith(RobolectricTestRunner.class)
public class CompanyBoxJobTest {

    private StubSession session;

    @Before
    public void setUp() throws Exception {
        session = new StubSession("13800000041");
    }

    @After
    public void tearDown() throws Exception {
        session.stop();
    }

    private static CompanyEntity firstCompany(CompanyBoxActivity box) throws Exception {
        StubSession.until(() -> box.presenter.getState() == 2);
        for (CompanyItem item : box.presenter.adapter.getItems()) {
            if (!item.isTitle()) {
                return item.getCompany();
            }
        }
        throw new AssertionError("no company listed");
    }

    /** Taps the company's row on the list. */
    private static void tap(CompanyBoxActivity box, CompanyEntity company) {
        androidx.recyclerview.widget.RecyclerView list = box.findViewById(com.alvilix.app.R.id.company_box_list);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        list.findViewsWithText(found, company.getName(), android.view.View.FIND_VIEWS_WITH_TEXT);
        unnamed.Screen.tap(found.get(0));
    }

    @Test
    public void filteredPickerReturnsACompanyOfTheType() throws Exception {
        CompanyBoxActivity box = Robolectric.buildActivity(CompanyBoxActivity.class,
                new Intent().putExtra("COMPANYBOX_TYPE", 2)).setup().get();
        CompanyEntity company = firstCompany(box);
        assertEquals(2, (int) company.getCompanyType());
        tap(box, company);
        assertTrue(box.isFinishing());
        CompanyEntity chosen = shadowOf(box).getResultIntent().getParcelableExtra("COMPANMY_KEY");
        assertEquals(company.getId(), chosen.getId());
    }

    @Test
    public void firstLoginSavesTheCompanyAndOpensHome() throws Exception {
        CompanyBoxActivity box = Robolectric.buildActivity(CompanyBoxActivity.class,
                new Intent().putExtra("LOGIN_SETCOMPANY", session.user)).setup().get();
        CompanyEntity company = firstCompany(box);
        tap(box, company);
        StubSession.until(box::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(box).getNextStartedActivity().getComponent().getClassName());
        assertEquals(company.getId(), session.server.store.byPhone("13800000041").user.getJSONObject("company").getLongValue("id"));
    }
}
