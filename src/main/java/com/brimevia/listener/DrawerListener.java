/*
 * Callback pair for drawer item clicks by id and for closing the drawer.
 */
package com.brimevia.listener;

public interface DrawerListener {
    void drawerOnClickLisner(int id);
    void closeDrawer();
}
