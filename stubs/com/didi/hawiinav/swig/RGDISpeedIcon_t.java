/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

import java.math.BigInteger;

public class RGDISpeedIcon_t {
    private RGSpeedIconKindEnum averSpeedIconKind = RGSpeedIconKindEnum.values()[0];
    private int averageSpeed;
    private int gpsSpeed;
    private BigInteger linkId = BigInteger.ZERO;
    private int remanentDistance;
    private RGSpeedIconKindEnum speedIconKind = RGSpeedIconKindEnum.values()[0];
    private boolean statusChanged;
    private boolean averSpeedStatusChanged;

    public RGSpeedIconKindEnum getAverSpeedIconKind() {
        return averSpeedIconKind;
    }

    public void setAverSpeedIconKind(RGSpeedIconKindEnum value) {
        this.averSpeedIconKind = value;
    }

    public int getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(int value) {
        this.averageSpeed = value;
    }

    public int getGpsSpeed() {
        return gpsSpeed;
    }

    public void setGpsSpeed(int value) {
        this.gpsSpeed = value;
    }

    public BigInteger getLinkId() {
        return linkId;
    }

    public void setLinkId(BigInteger value) {
        this.linkId = value;
    }

    public int getRemanentDistance() {
        return remanentDistance;
    }

    public void setRemanentDistance(int value) {
        this.remanentDistance = value;
    }

    public RGSpeedIconKindEnum getSpeedIconKind() {
        return speedIconKind;
    }

    public void setSpeedIconKind(RGSpeedIconKindEnum value) {
        this.speedIconKind = value;
    }

    public boolean getStatusChanged() {
        return statusChanged;
    }

    public void setStatusChanged(boolean value) {
        this.statusChanged = value;
    }

    public boolean getAverSpeedStatusChanged() {
        return averSpeedStatusChanged;
    }

    public void setAverSpeedStatusChanged(boolean value) {
        this.averSpeedStatusChanged = value;
    }

}
