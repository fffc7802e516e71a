/*
 * Callbacks fired when a Fragment becomes visible or becomes hidden.
 */
package com.sdk.poibase;

import androidx.fragment.app.Fragment;

/**
 * <p>Fragment 显示与隐藏的回调接口。</p>
 */
public interface FragmentLifecycleListener {

    void onFragmentShown(Fragment fragment);


    void onFragmentHidden(Fragment fragment);


}
