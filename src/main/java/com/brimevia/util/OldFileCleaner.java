package com.brimevia.util;

import java.io.File;

public final class OldFileCleaner implements Runnable {

    public final File directory;
    public final long maxAgeMillis;

    public OldFileCleaner(File directory, long maxAgeMillis) {
        this.directory = directory;
        this.maxAgeMillis = maxAgeMillis;
    }

    @Override
    public final void run() {
        File file = this.directory;
        if (file.isDirectory()) {
            for (String name : file.list()) {
                File file2 = new File(file, name);
                if (file2.lastModified() <= maxAgeMillis) {
                    file2.delete();
                }
            }
        }
    }
}
