/*
 * Maps wire numbers to WeatherProto.WeatherReqType constants for protobuf lite enum lookup by
 * delegating to forNumber through a typed helper.
 */
package com.didi.hawiinav.camera;

import com.google.protobuf.Internal;

final class CrGClosure implements Internal.EnumLiteMap {
    public WeatherProto.WeatherReqType findByNumber(int num) {
        return WeatherProto.WeatherReqType.forNumber(num);
    }

    @Override
    public Internal.EnumLite findValueByNumber(int num) {
        return findByNumber(num);
    }
}
