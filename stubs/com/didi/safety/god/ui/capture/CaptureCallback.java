/*
 * Stand-in for the card-collection SDK's CaptureCallback: the recording made while the photo was
 * taken.
 */
package com.didi.safety.god.ui.capture;

import java.io.File;

public interface CaptureCallback {
    File getVideoFile();
}
