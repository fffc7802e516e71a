package com.didi.unifylogin.utils;

import android.content.Context;
import android.view.View;

import com.didi.unifylogin.listener.LoginListenerRegistry;

/**
 * The face check page's start: face sign-in needs the host's face check; without one the page
 * offers only its other way in.
 */
public class FaceHelper {
    public static boolean startFace(Context context, View page) {
        // Face sign-in counts as available only when the host registered a face listener.
        boolean available = LoginListenerRegistry.getFaceListener() != null;
        if (!available && page != null) {
            View next = page.findViewById(com.didi.one.unifylogin.login.R.id.btn_next);
            if (next != null) {
                // Nothing here enables the button again once it is disabled.
                next.setEnabled(false);
            }
        }
        LogUtil.log("face check " + (available ? "ready" : "not offered"));
        return available;
    }
}
