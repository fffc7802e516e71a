/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGDICamera_V2_t {
    private int cameraCount;
    private RGDICamera_tArray camerasArray = new RGDICamera_tArray();
    private long groupId;
    private int style;

    public int getCameraCount() {
        return cameraCount;
    }

    public void setCameraCount(int value) {
        this.cameraCount = value;
    }

    public RGDICamera_tArray getCamerasArray() {
        return camerasArray;
    }

    public void setCamerasArray(RGDICamera_tArray value) {
        this.camerasArray = value;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long value) {
        this.groupId = value;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int value) {
        this.style = value;
    }

}
