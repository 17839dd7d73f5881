/*
 * Single-method callback a caller invokes to request a refresh.
 */
package com.brimevia.listener;

public interface RefreshListener {
    void refresh();
}
