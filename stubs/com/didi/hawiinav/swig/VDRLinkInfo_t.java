/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

import java.math.BigInteger;

public class VDRLinkInfo_t {
    private int plan_direction;
    private int plan_geo_coor_index;
    private BigInteger plan_linkId = BigInteger.ZERO;
    private double plan_proj_lat;
    private double plan_proj_lon;

    public int getPlan_direction() {
        return plan_direction;
    }

    public void setPlan_direction(int value) {
        this.plan_direction = value;
    }

    public int getPlan_geo_coor_index() {
        return plan_geo_coor_index;
    }

    public void setPlan_geo_coor_index(int value) {
        this.plan_geo_coor_index = value;
    }

    public BigInteger getPlan_linkId() {
        return plan_linkId;
    }

    public void setPlan_linkId(BigInteger value) {
        this.plan_linkId = value;
    }

    public double getPlan_proj_lat() {
        return plan_proj_lat;
    }

    public void setPlan_proj_lat(double value) {
        this.plan_proj_lat = value;
    }

    public double getPlan_proj_lon() {
        return plan_proj_lon;
    }

    public void setPlan_proj_lon(double value) {
        this.plan_proj_lon = value;
    }

}
