/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGDIMjo_t {
    private long mjoId;
    private long mjoVersion;

    public long getMjoId() {
        return mjoId;
    }

    public void setMjoId(long value) {
        this.mjoId = value;
    }

    public long getMjoVersion() {
        return mjoVersion;
    }

    public void setMjoVersion(long value) {
        this.mjoVersion = value;
    }

}
