/*
 * A Runnable that deletes the entries of one directory last modified at or before cutoffMillis and
 * keeps the newer ones; a path that isn't a directory is left alone.
 */
package com.brimevia.util;

import java.io.File;

public final class OldFileCleaner implements Runnable {

    public final File directory;
    public final long cutoffMillis;

    public OldFileCleaner(File directory, long cutoffMillis) {
        this.directory = directory;
        this.cutoffMillis = cutoffMillis;
    }

    @Override
    public final void run() {
        if (directory.isDirectory()) {
            for (String name : directory.list()) {
                File file = new File(directory, name);
                if (file.lastModified() <= cutoffMillis) {
                    file.delete();
                }
            }
        }
    }
}
