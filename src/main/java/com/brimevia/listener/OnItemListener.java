/*
 * Item callback passing either a string message id or an integer history-list id.
 */
package com.brimevia.listener;

public interface OnItemListener {

    void getId(String messageId);
    void getHistotyListId(int messageId);
}
