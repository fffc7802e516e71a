/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGRemainTime_t {
    private int time;

    public int getTime() {
        return time;
    }

    public void setTime(int value) {
        this.time = value;
    }

}
