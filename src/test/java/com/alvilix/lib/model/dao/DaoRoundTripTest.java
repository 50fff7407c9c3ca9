package com.alvilix.lib.model.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Records kept by the local database come back through their DAOs with their address links. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DaoRoundTripTest {

    @Test
    public void savedRecordsAreQueriedBackWithTheirAddress() {
        DaoSession s = new DaoMaster(new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), null)
                .getWritableDb()).newSession();
        Address a = new Address();
        a.setPlaceName("Gate 1");
        long aid = s.getAddressDao().insert(a);
        s.getPhonePrestoreGroupDao().insert(
                new PhonePrestoreGroup(null, 7L, "G1", new Date(1000), aid, "2026-01-01 10:00", true, 1, 2, true));
        PhoneCall pc = new PhoneCall();
        pc.setPhone("13811112222");
        pc.setAddressID(aid);
        s.getPhoneCallDao().insert(pc);
        s.getDictionaryDao().insert(new Dictionary(null, "DICTIONARY_TYPE_STATE", "200", "送达"));
        s.clear();

        PhonePrestoreGroup g = s.getPhonePrestoreGroupDao().queryBuilder()
                .where(PhonePrestoreGroupDao.Properties.GroupId.eq(7L)).unique();
        assertEquals("G1", g.getName());
        assertTrue(g.getDelayedSend());
        assertEquals("Gate 1", g.getAddress().getPlaceName());
        assertEquals("Gate 1", s.getPhoneCallDao().loadAll().get(0).getAddress().getPlaceName());
        assertEquals("送达", s.getDictionaryDao().queryBuilder()
                .where(DictionaryDao.Properties.Code.eq("200")).unique().getCodeName());
    }
}
