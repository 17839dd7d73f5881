/*
 * Deletes one named file from the Context's private file storage, with deletes on the same
 * instance serialized by its monitor.
 */
package tasks.push;

import android.content.Context;

import java.util.HashMap;

public final class FileDeleter
{
    public static final HashMap cache = new HashMap();
    public final Context context;
    public final String fileName;

    public FileDeleter(Context context, String str)
    {
        this.context = context;
        fileName = str;
    }

    public final synchronized void delete()
    {
        synchronized (this)
        {
            // The boolean result of deleteFile is ignored, so deleting a missing file passes
            // silently.
            context.deleteFile(fileName);
            return;
        }
    }
}
