/*
 * Callback a sheet calls with an integer code after a user action.
 */
package app.core.ui;

/** Told by a filter/sort sheet what was done in it (2: its selection was applied). */
public interface SheetHelper {
    void onFilterSortAction(int action);
}
