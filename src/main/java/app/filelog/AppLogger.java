/*
 * Writes log text and exception reports to per-day files in the app's external Documents folder,
 * and clears out old files. Each entry goes through writeToFile, which starts a new LogWriteTask
 * for that entry. Entries are dropped while the application instance is null. log and logException
 * swallow their own exceptions.
 */
package app.filelog;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.brimevia.R;
import com.brimevia.application.MERPApplication;
import com.brimevia.util.AppUtils;
import com.brimevia.util.OldFileCleaner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class AppLogger {
    public static final String TAG = "AppLogger";
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
    /**
     * Day part of the log file name, used by LogWriteTask.
     */
    public final static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    public final static Calendar CALENDAR = Calendar.getInstance();

    public static void log(String str) {
        try {
            // Null or empty text writes nothing.
            if (TextUtils.isEmpty(str)) {
                return;
            }
            writeToFile("\n=>START<=\nTIMESTAMP=>" + new Date() + "\nDataToLog=>" + str + "\n=>END<=\n");
        } catch (Exception ignored) {
        }
    }

    /**
     * Hands deletion of the folder LogWriteTask writes to to a background task, with a cutoff
     * seven days back. With no application context it does nothing.
     */
    public static void deleteOldLogs() {
        try {
            Calendar instance = Calendar.getInstance();
            // The cutoff is seven days before now.
            instance.add(Calendar.DAY_OF_YEAR, -7);
            Context context = MERPApplication.getInstance();
            if (context == null) {
                return;
            }
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), context.getResources().getString(R.string.app_name));
            long timeInMillis = instance.getTimeInMillis();
            try {
                // A failed submission is written to the log as an exception instead of being
                // thrown.
                AppUtils.backgroundExecutor.submit(new OldFileCleaner(file, timeInMillis));
            } catch (Exception e) {
                logException(e);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each stack frame adds its file, class, method and line; a trailing rule separates reports
     * inside the day's file.
     */
    public static void logException(Exception exc) {
        int i = 0;
        try {
            StackTraceElement[] stackTrace = exc.getStackTrace();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("\nTime : " + new Date().toString());
            stringBuilder.append("\nException Message: " + exc.getMessage());
            while (i < stackTrace.length) {
                stringBuilder.append("\n\nFile Name : " + stackTrace[i].getFileName());
                stringBuilder.append("\nClass Name: " + stackTrace[i].getClassName());
                stringBuilder.append("\nMethodName: " + stackTrace[i].getMethodName());
                stringBuilder.append("\nLineNumber: " + stackTrace[i].getLineNumber());
                i++;
            }
            stringBuilder.append("\n===============================================================================\n");
            writeToFile(stringBuilder.toString());
        } catch (Exception ignored) {
        }
    }

    public static void writeToFile(String str) {
        // Each non-null string starts its own task.
        if (MERPApplication.instance != null && str != null) {
            new LogWriteTask(str).execute(new Void[0]);
        }
    }
}
