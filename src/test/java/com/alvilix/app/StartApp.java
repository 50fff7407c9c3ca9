package com.alvilix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.alvilix.stubserver.Main;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a device would on its first run: the stand-in servers come up on free ports,
 * the application from the manifest is pointed at them through its host setting, the launcher
 * activity starts and the main looper runs until it has routed on. The screen then shown is saved
 * as target/start-app.png. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void launcherReachesChooseUse() throws Exception {
        Main server = new Main().start(0, 0);
        try {
            System.out.println("[start] stand-in servers: HTTP " + server.baseUrl()
                    + "  push 127.0.0.1:" + server.pushPort);
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("[start] application: " + app.getClass().getName());

            // The host setting as the app keeps it (unnamed.FeatureFlags: file "PushService").
            app.getSharedPreferences("PushService", Context.MODE_MULTI_PROCESS).edit()
                    .putString("SP_SELECTED_HOST", server.baseUrl())
                    .putString("SP_PRINTER_HOST", server.printerUrl()).commit();

            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertNotNull("no launcher activity in the manifest", launch);
            Activity activity = start(launch);
            System.out.println("[start] launcher: " + activity.getClass().getName());

            // Let the main looper run, as the device clock would, until the launcher routes on.
            Intent next = null;
            for (int ms = 0; next == null && ms < 10000; ms += 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(activity).getNextStartedActivity();
            }
            assertNotNull(activity.getClass().getName() + " did not route on", next);
            activity = start(next);
            System.out.println("[start] routed to: " + activity.getClass().getName());

            File png = new File("target/start-app.png");
            save(activity.getWindow().getDecorView(), png);
            System.out.println("[start] screen saved: " + png.getAbsolutePath());
            System.out.println("[start] reached: " + activity.getClass().getName());
            assertEquals("com.alvilix.app.ui.activity.splash.ChooseUseActivity", activity.getClass().getName());
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void save(View decor, File png) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
