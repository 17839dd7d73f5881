/*
 * Checks the file log through the files it leaves on disk rather than AppLogger's internals.
 * Writing and cleanup happen off the test thread, so each test polls with await until the file
 * state it expects appears.
 */
package app.filelog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import com.brimevia.R;
import com.brimevia.activity.DashBoardActivity;
import com.brimevia.util.PrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.function.BooleanSupplier;

/** The file log: the day's file in the app's documents folder, and the dashboard's cleanup of week-old files. */
@RunWith(RobolectricTestRunner.class)
public class AppLoggerTest {

    /**
     * The same folder the logger writes to: the app's external documents directory, under a
     * subfolder named after the app.
     */
    private static File logFolder() {
        Context context = RuntimeEnvironment.getApplication();
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), context.getString(R.string.app_name));
    }

    /**
     * Polls up to 200 times with a 50 ms sleep, about ten seconds in all, and idles the main
     * looper each round so work posted there runs; the final assert fails if the condition never
     * holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * A missing or unreadable file reads as empty, so the poll keeps waiting instead of throwing.
     */
    private static String read(File file) {
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    public void entriesAndExceptionsGoToTheDaysFile() throws Exception {
        // Spaces are removed from the app name before it becomes part of the file name.
        String appName = RuntimeEnvironment.getApplication().getString(R.string.app_name).replace(" ", "");
        File today = new File(logFolder(), appName + "Logs_" + AppLogger.DATE_FORMAT.format(new Date()) + ".txt");
        AppLogger.log("Upload started");
        AppLogger.logException(new IllegalStateException("No network"));
        // Both entries must reach the same day's file, and the prefixes prove each went through
        // its own log method.
        await(() -> read(today).contains("DataToLog=>Upload started") && read(today).contains("Exception Message: No network"));
    }

    @Test
    public void dashboardStartDeletesLogsOlderThanAWeek() throws Exception {
        File folder = logFolder();
        folder.mkdirs();
        File old = new File(folder, "old.txt");
        File recent = new File(folder, "recent.txt");
        Files.write(old.toPath(), "x".getBytes(StandardCharsets.UTF_8));
        Files.write(recent.toPath(), "x".getBytes(StandardCharsets.UTF_8));
        // Eight days and six days sit on either side of the one-week limit, so exactly one file
        // should be removed.
        old.setLastModified(System.currentTimeMillis() - 8 * 24 * 60 * 60 * 1000L);
        recent.setLastModified(System.currentTimeMillis() - 6 * 24 * 60 * 60 * 1000L);

        PrefsManager prefs = PrefsManager.getInstance();
        prefs.saveSecureString("emp_id", "1001");
        // commit() writes at once, so the values are in place before the activity starts.
        prefs.prefs.edit().putLong("oauth_last_timestamp", System.currentTimeMillis())
                .putLong("notification_count_timestamp", System.currentTimeMillis()).commit();
        // setup() takes the activity through create, start and resume, which starts the cleanup.
        Robolectric.buildActivity(DashBoardActivity.class).setup();
        await(() -> !old.exists());
        // The recent file must survive, which shows that cleanup removes only files older than the
        // limit.
        assertTrue(recent.exists());
    }
}
