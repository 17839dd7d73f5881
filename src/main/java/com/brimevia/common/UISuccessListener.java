/*
 * Single-method callback that hands a Bundle of results to the UI.
 */
package com.brimevia.common;

import android.os.Bundle;

public interface UISuccessListener {
    void updateUI(Bundle bundle);
}
