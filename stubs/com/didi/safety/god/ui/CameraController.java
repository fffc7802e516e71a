/*
 * Stand-in for the card-collection SDK's camera controller: the detector controller over the
 * camera (its photos, recording and torch), under the name the confirm page uses.
 */
package com.didi.safety.god.ui;

import android.content.Context;

public class CameraController extends DetectorController {
    public CameraController(Context context) {
        super(context);
    }
}
