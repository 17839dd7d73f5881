/*
 * Compares with Integer.compare instead of subtracting, because subtraction overflows when a very
 * large and a very negative sortOrder meet.
 */
package sorting;

import com.brimevia.model.DrawerItem;

import java.util.Comparator;

/**
 * Orders drawer items by their sortOrder, lowest first; equal orders keep their list order.
 */
public final class ItemComparator implements Comparator<DrawerItem> {

    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(DrawerItem first, DrawerItem second) {
        return Integer.compare(first.sortOrder, second.sortOrder);
    }
}
