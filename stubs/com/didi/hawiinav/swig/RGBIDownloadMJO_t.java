/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGBIDownloadMJO_t {
    private long mjoId;

    public long getMjoId() {
        return mjoId;
    }

    public void setMjoId(long value) {
        this.mjoId = value;
    }

}
