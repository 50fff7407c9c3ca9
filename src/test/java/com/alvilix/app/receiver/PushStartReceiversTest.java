package com.alvilix.app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alvilix.app.service.PushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StubSession;

/** The push-start and location broadcasts start the push service once logged in. */
@RunWith(RobolectricTestRunner.class)
public class PushStartReceiversTest {

    @Test
    public void broadcastsStartThePushServiceOnlyWhenLoggedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new GoPushStartReceiver().onReceive(app, new Intent());
        assertNull(shadowOf(app).getNextStartedService());

        StubSession session = new StubSession("13800000082");
        try {
            new GoPushStartReceiver().onReceive(app, new Intent());
            assertEquals(PushService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
            new LocationReceiver().onReceive(app, new Intent());
            Intent location = shadowOf(app).getNextStartedService();
            assertEquals(PushService.class.getName(), location.getComponent().getClassName());
            assertEquals(PushService.KEY_LOCATION, location.getIntExtra(PushService.PARA_INTENT_KEY, 0));
        } finally {
            session.stop();
        }
    }
}
