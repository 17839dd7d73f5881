/*
 * A Comparator on File that sorts by descending modification time.
 */
package files;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first by their last-modified time (the log files to share).
 */
public final class FileComparator implements Comparator<File> {

    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File first, File second) {
        // The arguments are swapped to reverse the order: first at 2000 ms and second at 1000 ms
        // give compare(1000, 2000) = -1, so first sorts ahead. A missing file reports 0 and sorts
        // last.
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
