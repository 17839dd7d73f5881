package com.brimevia.camera.view;

import com.github.florent37.camerafragment.internal.ui.BaseAnncaFragment;

/**
 * Camera Fragment
 */
public final class CameraFragment extends BaseAnncaFragment<Object> {
}
