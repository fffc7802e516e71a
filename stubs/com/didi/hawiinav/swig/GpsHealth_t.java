/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class GpsHealth_t {
    private long all_gps;
    private long angle_gps;
    private long av_gps;
    private long back_gps;
    private long no_gps;

    public long getAll_gps() {
        return all_gps;
    }

    public void setAll_gps(long value) {
        this.all_gps = value;
    }

    public long getAngle_gps() {
        return angle_gps;
    }

    public void setAngle_gps(long value) {
        this.angle_gps = value;
    }

    public long getAv_gps() {
        return av_gps;
    }

    public void setAv_gps(long value) {
        this.av_gps = value;
    }

    public long getBack_gps() {
        return back_gps;
    }

    public void setBack_gps(long value) {
        this.back_gps = value;
    }

    public long getNo_gps() {
        return no_gps;
    }

    public void setNo_gps(long value) {
        this.no_gps = value;
    }

}
