/*
 * Builds a GET string-to-sign from the route server host, the given URL and the user agent. It
 * stores the hash of that string in the inherited signature field. Signing only happens when
 * encryption is enabled and the URL is non-null. The URL is always returned unchanged.
 */
package com.didi.hawiinav.driver;

import com.didi.hawiinav.http.lsleskeiskm;
import com.didi.hawiinav.outer.json.RouteJsonData;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.constant.HostConstant;
import com.didi.map.request.RequestParam;

public class RouteRequestSigner extends RequestParam {
    public RouteJsonData routeJson;

    public String appendToken(String baseurl) {
        if (baseurl != null && HostConstant.ISENCRYPT) {
            StringBuffer stringBuffer = new StringBuffer();
            // The newline-separated order of method, host, URL and User-Agent line defines the
            // signed text, so reordering it changes the signature.
            stringBuffer.append("GET\n");
            stringBuffer.append(HostConstant.getROUTE_SERVER()).append("\n");
            stringBuffer.append(baseurl).append("\n");
            stringBuffer.append("User-Agent").append("\uff1a").append(MapUtil.getUserAgent()).append("\n");
            signature = lsleskeiskm.zcmsdlfljwpkssd(stringBuffer.toString().getBytes());
        }
        return baseurl;
    }
}
