/*
 * Keys the tracker map in TrackerManager; APP is the only scope.
 */
package app.analytics2;

public enum TrackerScope {
    APP
}
