/*
 * Stand-in for the card-collection SDK's CaptureResult: one photo the detector took, the card's
 * box in it (x1,y1 to x2,y2; none when all 0), its quality, blur and reflection scores, the
 * licence read from a screen photo, and whether it was kept after three poor-quality tries.
 */
package com.didi.safety.god.ui.capture;

public class CaptureResult {
    public byte[] imageData;
    public int x1;
    public int y1;
    public int x2;
    public int y2;
    public float qScore;
    public float bScore;
    public float rScore;
    public String license;
    public boolean noGoodQ3Times;

    public boolean hasRect() {
        return x2 > x1 && y2 > y1;
    }

    public String getInfo() {
        return (imageData == null ? 0 : imageData.length) + " bytes, rect=" + x1 + "," + y1 + "," + x2 + "," + y2
                + ", q=" + qScore + ", b=" + bScore + ", r=" + rScore;
    }
}
