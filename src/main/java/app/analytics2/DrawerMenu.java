/*
 * Builds lists of DrawerItem entries that depend on two stored preferences, vertical_id and
 * designation_id, and caches them in four static lists. getDrawerItems picks a list by vertical.
 * Groups A and B and the default group start from buildBaseItems, add Search, Create FCP, Activity
 * Timeline and My Treasure Points by vertical and designation rules, then sort with the shared
 * comparator. Group C (vertical 43) uses its own fixed set. The A, B and default caches record the
 * currentKey they were built for and rebuild when it differs.
 */
package app.analytics2;

import sorting.ItemComparator;

import com.brimevia.R;
import com.brimevia.model.DrawerItem;
import com.brimevia.util.PrefsManager;

import java.util.ArrayList;
import java.util.Collections;

public abstract class DrawerMenu {

    /**
     * Each list is created empty and filled on first request, then returned by reference, so every
     * caller shares the same object that a later rebuild clears and refills.
     */
    public static final ArrayList<DrawerItem> itemsGroupC;
    public static final ArrayList<DrawerItem> itemsGroupB;
    public static final ArrayList<DrawerItem> itemsGroupA;
    public static final ArrayList<DrawerItem> defaultItems;
    /**
     * Each key stays null until its list is first built; a non-null key never equals null, so the
     * first comparison cannot match.
     */
    private static String groupAKey;
    private static String groupBKey;
    private static String defaultKey;
    /**
     * The one comparator sorts every list after it is filled; Collections.sort is stable, so items
     * that compare equal keep their insertion order.
     */
    public static final ItemComparator comparator;

    static {
        defaultItems =  new ArrayList<>();
        itemsGroupA =  new ArrayList<>();
        itemsGroupB =  new ArrayList<>();
        itemsGroupC =  new ArrayList<>();
        comparator = new ItemComparator(4);
    }


    /**
     * Returns a new list of 13 entries on every call, so callers can append to it without touching
     * the caches. Many of the last arguments (102, 1114, 1112, 1113, 902, 129, 1106, 901, 1110)
     * are also keys in TrackerManager.titles.
     */
    public static ArrayList<DrawerItem> buildBaseItems() {
        ArrayList<DrawerItem> items = new ArrayList<>();
        PrefsManager.getInstance().getStringWithExpiry("vertical_id", "1");

        items.add(new DrawerItem(R.drawable.ic_my_company, "My Company", R.color.drawer_item_color, 0, 1, 102));
        items.add(new DrawerItem(R.drawable.ic_my_performance, "My Performance", R.color.drawer_item_color, 0, 9, 1114));
        items.add(new DrawerItem(R.drawable.ic_my_nach, "My NACH", R.color.drawer_item_color, 0, 10, 1112));
        items.add(new DrawerItem(R.drawable.ic_my_vc, "My VC", R.color.drawer_item_color, 0, 10, 1113));
        items.add(new DrawerItem(R.drawable.ic_feedback, "Give Feedback", R.color.drawer_item_color, 0, 10, 902));
        items.add(new DrawerItem(R.drawable.ic_sales_production, "Sales Production Status", R.color.drawer_item_color, 0, 10, 129));

        // This is the only base entry with fourth argument 1, no icon, a null title and id -1; in
        // insertion order it separates the drawer_item_color entries from the
        // drawer_item_color_lower ones.
        items.add(new DrawerItem(0, null, R.color.drawer_item_color, 1, 11, -1));

        items.add(new DrawerItem(0, "Knowledge Base", R.color.drawer_item_color_lower, 0, 12, 1106));
        items.add(new DrawerItem(0, "Production Helpline Number", R.color.drawer_item_color_lower, 0, 13, 901));
        items.add(new DrawerItem(0, "Check For Update", R.color.drawer_item_color_lower, 0, 15, 1110));

        items.add(new DrawerItem(0, "Logout", R.color.drawer_item_color_lower, 0, 15, 1107));
        items.add(new DrawerItem(0, "Version 2026.06.02", R.color.drawer_item_color_lower, 0, 16, 1101));

        items.add(new DrawerItem(0, "Share Logs", R.color.drawer_item_color_lower, 0, 17, 1115));
        return items;
    }

    /**
     * Joins both preferences into one cache key: vertical "38" with designation "21" gives
     * "38/21", and with neither stored the defaults give "1/".
     */
    private static String currentKey() {
        PrefsManager prefs = PrefsManager.getInstance();
        return prefs.getStringWithExpiry("vertical_id", "1") + "/" + prefs.getStringWithExpiry("designation_id", "");
    }

    // Each list is built once per vertical group and then reused; groups A and B and the default
    // list are rebuilt when the vertical or designation changes
    public static ArrayList<DrawerItem> getDrawerItems() {
        // The vertical id selects the branch. Java matches case labels regardless of where they
        // are written, so "43" and "38" reach their own branches even though default comes before
        // them, and every branch returns, so none falls through.
        String verticalId = PrefsManager.getInstance().getStringWithExpiry("vertical_id", "1");
        final String designationId;
        switch (verticalId) {
            case "13":
            case "48":
            case "49":
            case "64":
                // The list is refilled when empty or when the vertical or designation changed.
                if (itemsGroupA.size() == 0 || !currentKey().equals(groupAKey)) {
                    itemsGroupA.clear();
                    groupAKey = currentKey();
                    verticalId = PrefsManager.getInstance().getStringWithExpiry("vertical_id", "1");
                    designationId = PrefsManager.getInstance().getStringWithExpiry("designation_id", "");
                    itemsGroupA.addAll(buildBaseItems());

                    // Vertical 49 is the only group A member that gets no Search entry.
                    if(!verticalId.equals("49")) {
                        itemsGroupA.add(new DrawerItem(R.drawable.ic_search, "Search", R.color.drawer_item_color, 0, 4, 1105));
                    }

                    // Example: 13/21 gets Search but no Create FCP, because 21 is an excluded
                    // designation; 49/21 gets Create FCP through the else branch but no Search.
                    if (verticalId.equals("13") ||
                            verticalId.equals("48") ||
                            verticalId.equals("64")) {
                        if (!(designationId.equals("130") ||
                                designationId.equals("128") ||
                                designationId.equals("2") ||
                                designationId.equals("1") ||
                                designationId.equals("137") ||
                                designationId.equals("21"))) {
                            itemsGroupA.add(new DrawerItem(R.drawable.ic_create_fcp, "Create FCP", R.color.drawer_item_color, 0, 5, 105));
                        }
                    } else {
                        itemsGroupA.add(new DrawerItem(R.drawable.ic_create_fcp, "Create FCP", R.color.drawer_item_color, 0, 5, 105));
                    }
                    itemsGroupA.add(new DrawerItem(R.drawable.ic_activity_timeline, "Activity Timeline", R.color.drawer_item_color, 0, 7, 904));
                    itemsGroupA.add(new DrawerItem(R.drawable.ic_treasure_points, "My Treasure Points", R.color.drawer_item_color, 0, 8, 103));

                    // Sorting runs once, after every conditional entry has been added, so the
                    // returned order comes from the comparator rather than from the order of the
                    // add calls.
                    Collections.sort(itemsGroupA, comparator);
                }
                return itemsGroupA;
            default:
                // Any vertical not named in a case arrives here, including the default "1" used
                // when no vertical is stored.
                if (defaultItems.size() == 0 || !currentKey().equals(defaultKey)) {
                    defaultItems.clear();
                    defaultKey = currentKey();
                    verticalId = PrefsManager.getInstance().getStringWithExpiry("vertical_id", "1");
                    designationId = PrefsManager.getInstance().getStringWithExpiry("designation_id", "");
                    defaultItems.addAll(buildBaseItems());

                    // Search is added only for verticals in this list; for example, vertical 1
                    // gets it and vertical 20 does not.
                    if (verticalId.equals("1") ||
                            verticalId.equals("42") ||
                            verticalId.equals("56") ||
                            verticalId.equals("13") ||
                            verticalId.equals("29") ||
                            verticalId.equals("38") ||
                            verticalId.equals("48") ||
                            verticalId.equals("52") ||
                            verticalId.equals("55")||
                            verticalId.equals("57") ||
                            verticalId.equals("58") ||
                            verticalId.equals("64") ||
                            verticalId.equals("65")
                    ) {
                      defaultItems.add(new DrawerItem(R.drawable.ic_search, "Search", R.color.drawer_item_color, 0, 4, 1105));
                    }

                    // These verticals use the same designation exclusions as group A plus one
                    // pair. Because && binds tighter than ||, designation 79 blocks Create FCP
                    // only for vertical 58: 58/79 gets none, while 55/79 still gets it.
                    if (verticalId.equals("52") ||
                            verticalId.equals("55") ||
                            verticalId.equals("57") ||
                            verticalId.equals("58")) {
                        if (!(designationId.equals("130") ||
                                designationId.equals("128") ||
                                designationId.equals("2") ||
                                designationId.equals("1") ||
                                designationId.equals("137") ||
                                designationId.equals("21") ||
                                verticalId.equals("58") && designationId.equals("79"))) {
                            defaultItems.add(new DrawerItem(R.drawable.ic_create_fcp, "Create FCP", R.color.drawer_item_color, 0, 5, 105));
                        }
                    } else if (verticalId.equals("29")) {
                        if (!(designationId.equals("2") ||
                                designationId.equals("1") ||
                                designationId.equals("21"))) {
                            defaultItems.add(new DrawerItem(R.drawable.ic_create_fcp, "Create FCP", R.color.drawer_item_color, 0, 5, 105));
                        }
                    } else {
                        // Every other vertical in the default group gets Create FCP regardless of
                        // designation.
                        defaultItems.add(new DrawerItem(R.drawable.ic_create_fcp, "Create FCP", R.color.drawer_item_color, 0, 5, 105));
                    }
                    defaultItems.add(new DrawerItem(R.drawable.ic_activity_timeline, "Activity Timeline", R.color.drawer_item_color, 0, 7, 904));
                    defaultItems.add(new DrawerItem(R.drawable.ic_treasure_points, "My Treasure Points", R.color.drawer_item_color, 0, 8, 103));

                    Collections.sort(defaultItems, comparator);
                }
                return defaultItems;
            case "43":
                // Group C is rebuilt only when it is empty and keeps no key. Its contents read no
                // preference, so once filled it is reused for the rest of the process, even after
                // the designation changes.
                if (itemsGroupC.size() == 0) {
                    itemsGroupC.clear();

                    // Builds its own 15 entries instead of calling buildBaseItems: Check For
                    // Update and Search are absent, Create FCP is always present, and Activity
                    // Timeline has fifth argument 6 rather than 7.
                    ArrayList<DrawerItem> tempItems = new ArrayList<>();
                    tempItems.add(new DrawerItem(R.drawable.ic_my_company, "My Company", R.color.drawer_item_color, 0, 1, 102));
                    tempItems.add(new DrawerItem(R.drawable.ic_create_fcp, "Create FCP", R.color.drawer_item_color, 0, 5, 105));
                    tempItems.add(new DrawerItem(R.drawable.ic_activity_timeline, "Activity Timeline", R.color.drawer_item_color, 0, 6, 904));
                    tempItems.add(new DrawerItem(R.drawable.ic_treasure_points, "My Treasure Points", R.color.drawer_item_color, 0, 8, 103));
                    tempItems.add(new DrawerItem(R.drawable.ic_my_performance, "My Performance", R.color.drawer_item_color, 0, 9, 1114));
                    tempItems.add(new DrawerItem(R.drawable.ic_my_nach, "My NACH", R.color.drawer_item_color, 0, 10, 1112));
                    tempItems.add(new DrawerItem(R.drawable.ic_my_vc, "My VC", R.color.drawer_item_color, 0, 10, 1113));
                    tempItems.add(new DrawerItem(R.drawable.ic_feedback, "Give Feedback", R.color.drawer_item_color, 0, 10, 902));
                    tempItems.add(new DrawerItem(R.drawable.ic_sales_production, "Sales Production Status", R.color.drawer_item_color, 0, 10, 129));
                    tempItems.add(new DrawerItem(0, null, R.color.drawer_item_color, 1, 11, -1));
                    tempItems.add(new DrawerItem(0, "Knowledge Base", R.color.drawer_item_color_lower, 0, 12, 1106));
                    tempItems.add(new DrawerItem(0, "Production Helpline Number", R.color.drawer_item_color_lower, 0, 13, 901));
                    tempItems.add(new DrawerItem(0, "Logout", R.color.drawer_item_color_lower, 0, 15, 1107));
                    tempItems.add(new DrawerItem(0, "Version 2026.06.02", R.color.drawer_item_color_lower, 0, 16, 1101));
                    tempItems.add(new DrawerItem(0, "Share Logs", R.color.drawer_item_color_lower, 0, 17, 1115));
                    itemsGroupC.addAll(tempItems);

                    Collections.sort(itemsGroupC, comparator);
                }
                return itemsGroupC;
            case "38":
                // Vertical 38 always gets Search, and its designation rule matches group A: 38/130
                // gets no Create FCP, while 38/5 does.
                if (itemsGroupB.size() == 0 || !currentKey().equals(groupBKey)) {
                    itemsGroupB.clear();
                    groupBKey = currentKey();
                    // Only the designation is read again here, because this branch is reached only
                    // when the vertical is "38".
                    designationId = PrefsManager.getInstance().getStringWithExpiry("designation_id", "");
                    itemsGroupB.addAll(buildBaseItems());

                    itemsGroupB.add(new DrawerItem(R.drawable.ic_search, "Search", R.color.drawer_item_color, 0, 4 , 1105));

                    if (!(designationId.equals("130") ||
                            designationId.equals("128") ||
                            designationId.equals("2") ||
                            designationId.equals("1") ||
                            designationId.equals("137") ||
                            designationId.equals("21"))) {
                        itemsGroupB.add(new DrawerItem(R.drawable.ic_create_fcp, "Create FCP", R.color.drawer_item_color, 0, 5, 105));
                    }

                    itemsGroupB.add(new DrawerItem(R.drawable.ic_activity_timeline, "Activity Timeline", R.color.drawer_item_color, 0, 7, 904));
                    itemsGroupB.add(new DrawerItem(R.drawable.ic_treasure_points, "My Treasure Points", R.color.drawer_item_color, 0, 8, 103));

                    Collections.sort(itemsGroupB, comparator);

                }
                return itemsGroupB;
        }
    }
}
