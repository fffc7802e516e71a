/*
 * Stand-in for the face SDK base library's FragmentUtils: shows a fragment over the activity's
 * content with enter / exit animations, and removes it.
 */
package com.ralterix.dfbasesdk.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentUtils {
    private FragmentUtils() {
    }

    public static void showFragment(FragmentManager fm, Fragment fragment, int enterAnim, int exitAnim) {
        if (fm == null || fragment == null || fragment.isAdded() || fm.isStateSaved()) {
            return;
        }
        fm.beginTransaction()
                .setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim)
                .add(android.R.id.content, fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    public static void removeFragment(Fragment fragment) {
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        FragmentManager fm = fragment.getParentFragmentManager();
        if (fm.isStateSaved()) {
            return;
        }
        fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
    }
}
