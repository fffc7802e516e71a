/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

import java.math.BigInteger;

public class RGVoicePlayOption_t {
    private RGVoiceDistanceKindEnum distanceKind = RGVoiceDistanceKindEnum.values()[0];
    private BigInteger eventIdRaw = BigInteger.ZERO;
    private RGVoicePlayTypeEnum playTypeEnum = RGVoicePlayTypeEnum.values()[0];
    private int voiceTargetSubKind;

    public RGVoiceDistanceKindEnum getDistanceKind() {
        return distanceKind;
    }

    public void setDistanceKind(RGVoiceDistanceKindEnum value) {
        this.distanceKind = value;
    }

    public BigInteger getEventIdRaw() {
        return eventIdRaw;
    }

    public void setEventIdRaw(BigInteger value) {
        this.eventIdRaw = value;
    }

    public RGVoicePlayTypeEnum getPlayTypeEnum() {
        return playTypeEnum;
    }

    public void setPlayTypeEnum(RGVoicePlayTypeEnum value) {
        this.playTypeEnum = value;
    }

    public int getVoiceTargetSubKind() {
        return voiceTargetSubKind;
    }

    public void setVoiceTargetSubKind(int value) {
        this.voiceTargetSubKind = value;
    }

}
