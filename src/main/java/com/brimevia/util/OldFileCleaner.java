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
        File file = this.directory;
        if (file.isDirectory()) {
            for (String name : file.list()) {
                File file2 = new File(file, name);
                if (file2.lastModified() <= cutoffMillis) {
                    file2.delete();
                }
            }
        }
    }
}
