/*
 * Single callback that carries the status as an int code.
 */
package app.merp.checklist.callbacks;

/** Hears whether the GST of the company is mature (1) or not (-1). Written from its callers. */
public interface GstStatusListener {

    void onStatusChanged(int status);
}
