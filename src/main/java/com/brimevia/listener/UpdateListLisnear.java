/*
 * Callback asking the implementer to remove the list element at a position.
 */
package com.brimevia.listener;

public interface UpdateListLisnear {
    void removeelmentFromList(int position);
}
