/*
 * A Runnable that, each time it runs, lists the directory and deletes every tagged file whose name
 * contains neither today's nor yesterday's date text. Both dates are formatted with the shared
 * AppUtils.dateFormat, so file names must use that same format for the files to be kept. Every
 * match is a plain substring test.
 */
package com.brimevia.util;

import java.io.File;
import java.text.DateFormat;
import java.util.Calendar;

/**
 * Deletes the files in directory whose names contain tag, except those from today and yesterday
 * (dates as AppUtils.dateFormat writes them). The app's job of the library multiplexer
 * app/tasks/TaskRunner (its kind 24), which stays parked.
 */
public final class TaggedFileCleaner implements Runnable {

    public final File directory;
    /**
     * Matched as a substring anywhere in the name, so an empty tag matches every file.
     */
    public final String tag;

    public TaggedFileCleaner(File directory, String tag) {
        this.directory = directory;
        this.tag = tag;
    }

    @Override
    public void run() {
        // If the path is missing or is a plain file, run does nothing.
        if (directory.isDirectory()) {
            // If formatting fails the date stays empty; since every name contains the
            // empty string, the today and yesterday checks then protect all tagged files
            // from deletion.
            String yesterday = null;
            String today = null;
            try {
                Calendar calendar = Calendar.getInstance();
                // Calendar.add rolls the month and year as needed, so yesterday on the first day
                // of a month is the last day of the month before.
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                DateFormat dayFormat = AppUtils.dateFormat;
                yesterday = dayFormat.format(calendar.getTime());
                try {
                    today = dayFormat.format(Calendar.getInstance().getTime());
                } catch (Exception ignored) {
                }
            } catch (Exception ignored) {
            }
            if (yesterday == null) {
                yesterday = "";
            }
            if (today == null) {
                today = "";
            }
            // delete tagged files except those from today and yesterday
            for (String name : directory.list()) {
                // Example: a tagged name holding the date from two days ago matches
                // neither today nor yesterday and is deleted.
                if (name.contains(tag) && !name.contains(today) && !name.contains(yesterday)) {
                    // The result of delete is ignored, so a file that cannot be removed simply
                    // stays.
                    new File(directory, name).delete();
                }
            }
        }
    }
}
