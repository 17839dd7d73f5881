/*
 * Callback told which of four drawable positions was clicked.
 */
package com.brimevia.listener;

public interface DrawableClickListener {

    void onClick(DrawablePosition target);

    enum DrawablePosition { TOP, BOTTOM, LEFT, RIGHT }

}
