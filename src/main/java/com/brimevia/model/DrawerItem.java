/*
 * Mutable drawer entry holding an icon resource, title, color, isLine value, sort position and id.
 * The values are exposed both as public fields and through getters and setters.
 */
package com.brimevia.model;

public class DrawerItem {

    /**
     * The fields are public, so the setters are not the only way to change them; any code may
     * write them directly.
     */
    public int itemDrawable;
    public String title;
    public int color, isLine, sortOrder, id;

    /**
     * Stores the arguments in the given order with no checks. sortOrder is kept as passed, and
     * nothing here sorts by it.
     */
    public DrawerItem(int itemDrawable, String title, int color, int isLine,
                      int sortOrder, int id) {
        this.itemDrawable = itemDrawable;
        this.title = title;
        this.color = color;
        this.isLine = isLine;
        this.sortOrder = sortOrder;
        this.id = id;
    }

    public int getColor() {
        return color;
    }

    public int getId() {
        return id;
    }

    public int getIsLine() {
        return isLine;
    }

    public int getItemDrawable() {
        return itemDrawable;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getTitle() {
        return title;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsLine(int isLine) {
        this.isLine = isLine;
    }

    public void setItemDrawable(int itemDrawable) {
        this.itemDrawable = itemDrawable;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
