package com.peltelin.driver.util;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Hands a result that came back to an activity on to the fragments it shows, which started the
 * request from the activity (settings pages opened for a permission).
 */
public final class ActivityResultHelper {
    private ActivityResultHelper() {
    }

    @SuppressWarnings("deprecation")
    public static void handle(Activity activity, int requestCode, int resultCode, Intent data) {
        // Only fragment-hosting activities have fragments to pass the result to; any other
        // activity drops it.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Detached fragments are skipped. Every added fragment gets the result, whichever one
            // started the request, so each must check requestCode.
            if (fragment != null && fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
