package com.brimevia.listener;

import ad.a_2;

public interface DrawableClickListener {

    /**
     * The argument is the target that received the click.
     */
    void onClick(a_2 target);

}
