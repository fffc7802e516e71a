/*
 * Stand-in for the native route-guidance engine's callback interface (com.didi.hawiinav.core.model,
 * not in the first commit): the RGCallback_* entry points the engine calls; each answers 0 unless
 * the guidance wrapper overrides it.
 */
package com.didi.hawiinav.core.model;

import com.didi.hawiinav.swig.RGBIInfo_t;
import com.didi.hawiinav.swig.RGDIInfo_t;
import com.didi.hawiinav.swig.RGDisplayItemHappenKind;
import com.didi.hawiinav.swig.RGSlopeInfo_t;
import com.didi.hawiinav.swig.RGVIPrefixKindEnum;
import com.didi.hawiinav.swig.RGVoicePlayOption_t;
import com.didi.hawiinav.swig.RGVoicePriorityEnum;
import com.didi.hawiinav.swig.RGVoiceTargetKindEnum;
import com.didi.hawiinav.swig.SWIGTYPE_p_p_char;
import com.didi.hawiinav.swig.SWIGTYPE_p_unsigned_short;
import com.didi.hawiinav.swig.VDRLinkInfo_t;

public class RouteGuidanceCallback extends NavCallback {

    public int RGCallback_VoiceHappen(SWIGTYPE_p_unsigned_short semantic, byte[] tts, RGVIPrefixKindEnum prefix,
                                      RGVoicePriorityEnum priority, RGVoiceTargetKindEnum targetKind,
                                      RGVoicePlayOption_t option) {
        return 0;
    }

    public int RGCallback_DisplayHappen(RGDIInfo_t info, byte[] itemName, RGDisplayItemHappenKind kind) {
        return 0;
    }

    public int RGCallback_BehaviorHappen(RGBIInfo_t info) {
        return 0;
    }

    public int RGCallback_AnalysisLog(byte[] func, SWIGTYPE_p_p_char attrs, SWIGTYPE_p_p_char values, byte[] name,
                                      SWIGTYPE_p_unsigned_short msg) {
        return 0;
    }

    public int RGCallback_ReadyToAddRoute(int passForkPoint, byte[] hitLinkId) {
        return 0;
    }

    public int RGCallback_OnDiscardRoute(boolean fromUserSelected) {
        return 0;
    }

    public int RGCallback_OnTrafficLightsPosUpdated(int coorIdx) {
        return 0;
    }

    public int RGCallback_VDRInfo(VDRLinkInfo_t link, int matchedSegment) {
        return 0;
    }

    public int RGCallback_SlopeInfo(RGSlopeInfo_t slope) {
        return 0;
    }
}
