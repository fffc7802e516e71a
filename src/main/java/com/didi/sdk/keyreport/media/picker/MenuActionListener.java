/*
 * Forwards the menu's pick to ImagePicker: 0 starts the camera flow, 1 the gallery flow, and any
 * other value is ignored.
 */
package com.didi.sdk.keyreport.media.picker;

class MenuActionListener implements MediaMenu.PickListener {

    final ImagePicker picker;

    MenuActionListener(ImagePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onPicked(int source) {
        if (source == 0) {
            picker.checkPermissionsAndLaunch(0);
        } else if (source == 1) {
            picker.checkPermissionsAndLaunch(1);
        }
    }
}
