package com.github.florent37.camerafragment.internal.ui;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the camerafragment library's base camera fragment (the library is not served): a
 * plain Fragment, typed by the result listener as the library's is. It opens no camera.
 */
public abstract class BaseAnncaFragment<CameraFragmentResultListener> extends Fragment {
}
