/*
 * Stand-in for the risk video SDK's player screen (video playback is a device): the screen an
 * upload belongs to.
 */
package com.didichuxing.divideo.act;

import android.app.Activity;

public class DiVideoPlayerActivity extends Activity {
}
