package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;

import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.lib.cspeakerlog.LogWatcherService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Logs kept: the app starts its log collector, which moves the finished logs from app storage to
 * the sd card and drops the sd card logs older than seven days; its own service log stays.
 */
@RunWith(RobolectricTestRunner.class)
public class LogsJobTest {

    @Test
    public void collectorKeepsLogsOnTheSdCard() throws Exception {
        // The log file utility is a process-wide singleton: its writer must not outlive another test's files.
        LogWatcherFileUtil.getInstance().logWriter = null;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        CSpeakerApplication app = (CSpeakerApplication) RuntimeEnvironment.getApplication();
        app.initSdks();
        assertEquals(LogWatcherService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        LogWatcherFileUtil logs = LogWatcherFileUtil.getInstance();
        String day = logs.fileNameFormat.format(new Date(System.currentTimeMillis() - 3600_000L)) + ".log";
        String old = logs.fileNameFormat.format(new Date(System.currentTimeMillis() - 10 * 86400_000L)) + ".log";
        Files.write(new File(logs.memoryLogDir, day).toPath(), "派件日志".getBytes(StandardCharsets.UTF_8));
        new File(logs.sdcardLogDir).mkdirs();
        Files.write(new File(logs.sdcardLogDir, old).toPath(), "旧日志".getBytes(StandardCharsets.UTF_8));

        Robolectric.buildService(LogWatcherService.class).create();
        File kept = new File(logs.sdcardLogDir, day);
        SignedInCourier.await("log not moved", () -> kept.exists() && !new File(logs.sdcardLogDir, old).exists());
        assertEquals("派件日志", new String(Files.readAllBytes(kept.toPath()), StandardCharsets.UTF_8));
        assertFalse(new File(logs.memoryLogDir, day).exists());
        String serviceLog = new String(Files.readAllBytes(new File(logs.logFilePath).toPath()), StandardCharsets.UTF_8);
        assertTrue(serviceLog.contains("deployNextTask succ"));
        assertFalse(serviceLog.contains("NullPointerException"));
    }
}
