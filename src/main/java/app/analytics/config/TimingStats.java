/*
 * Holds five public mutable long fields and no methods.
 */
package app.analytics.config;

public final class TimingStats
{
    public long sessionStart;
    public long sessionEnd;
    public long elapsed;
    public long lastTimestamp;
    public long totalDuration;
}
