package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.alvilix.app.receiver.LocationReceiver;
import com.alvilix.app.service.PushService;
import com.alvilix.stubserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The location alarm's broadcast starts the push service, which reports the
 * courier's position over HTTP (report_my_lbs_info) and, once connected, over the goim socket.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationReportTest {

    @Test
    public void locationBroadcastReportsThePositionOverHttpAndPush() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        StubSession session = new StubSession("13800000081");
        Store.Account me = session.server.store.byPhone("13800000081");
        ServiceController<PushService> service = null;
        try {
            new LocationReceiver().onReceive(app, new Intent());
            Intent start = shadowOf(app).getNextStartedService();
            service = Robolectric.buildService(PushService.class, start).create().startCommand(0, 1);
            StubSession.until(() -> me.location != null);
            assertEquals(31.2304, me.location.getDoubleValue("lat"), 1e-6);
            assertEquals(121.4737, me.location.getDoubleValue("lng"), 1e-6);

            // Connected: with the HTTP side gone, the position still reaches the push server.
            PushService push = service.get();
            StubSession.until(() -> push.client != null && push.client.isRunning());
            session.server.api.server.removeContext("/");
            me.location = null;
            new LocationReceiver().onReceive(app, new Intent());
            service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
            StubSession.until(() -> me.location != null);
            assertEquals(121.4737, me.location.getDoubleValue("lng"), 1e-6);
        } finally {
            if (service != null) {
                service.destroy();
            }
            session.stop();
        }
    }
}
