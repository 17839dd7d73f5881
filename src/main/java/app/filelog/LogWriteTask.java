/*
 * Appends one block of text to the day's log file as a background task. The file sits in a folder
 * named after the app under external Documents. Its name is the app name with spaces removed, then
 * Logs_, the yyyy-MM-dd date and .txt. The pre- and post-execute hooks do nothing.
 */
package app.filelog;

import app.async.AsyncTaskBase;

import android.content.Context;
import android.os.Environment;

import com.brimevia.R;
import com.brimevia.application.MERPApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public final class LogWriteTask extends AsyncTaskBase<Void, Void, Void> {
    public final String content;
    /**
     * Always true, so each write adds to the end of the day's file instead of replacing it.
     */
    public final boolean append = true;

    @Override
    public final void onPreExecute() {
    }

    public LogWriteTask(String str) {
        this.content = str;
    }

    @Override
    public final Void doInBackground(Void... voidArr) {
        Date date = new Date(System.currentTimeMillis());
        String dateText = AppLogger.DATE_FORMAT.format(date);

        Context context = MERPApplication.getInstance();
        File file;
        if (context == null) {
            file = null;
        } else {
            File directory = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), context.getResources().getString(R.string.app_name));
            // Creates the folder, including any missing parents, on first use.
            if (!directory.exists()) {
                directory.mkdirs();
            }
            file = new File(directory, context.getResources().getString(R.string.app_name).replace(" ", "").concat("Logs_" + dateText + ".txt"));
        }
        file.getAbsolutePath();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file, this.append);
            // getBytes encodes with the platform default charset.
            fileOutputStream.write(this.content.getBytes());
        } catch (IOException ignored) {
        } catch (Throwable th) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            throw th;
        }
        // Closes the stream after a normal write or an ignored IOException; other throwables close
        // it and propagate.
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {


    }
}
