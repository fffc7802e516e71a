package com.didi.vdr.entity;

/**
 * A dead-reckoning fix from the VDR engine: pos {lon, lat, alt}, speed s, a {bearing, turn since the
 * last fix}, posa {accuracy}, time ts (ms), its confidence, and the EKF position it carries.
 */
public class DidiVDRLocation {
    /**
     * The arrays come pre-sized, with three slots for pos, two for a and one for posa, and are
     * written by index.
     */
    public double[] pos = new double[3];
    public float s;
    public float[] a = new float[]{-1, 361};
    public float[] posa = new float[1];
    public long ts;
    public float confidence4Use;
    public float ekfGpsAccuracy;
    public DidiVDRLocation extraVdrPos;
}
