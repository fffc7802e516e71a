/*
 * Stand-in for the location SDK's planned-link record (com.didi.vdr.entity, not in the first commit):
 * the link route guidance matched, handed to the VDR module.
 */
package com.didi.vdr.entity;

public class VDRLinkInfo {
    public long mPlanLinkID;
    public int mPlanDirection;
    public double mPLanProjLat;
    public double mPlanProjLon;
    public int mPlanGeoCoorIndex;
}
