/*
 * Holds the background and arrow picture URLs of an enlarged map. The static factory reads both
 * from a native enlarge-map record through the JNI wrapper's wide-character conversion.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.swig.RGDIEnlargeMap_t;

public class EnlargeMapPics {
    public String backPicUrl;
    public String arrowPicUrl;


    @Override
    public String toString() {
        return "arrowPicUrl:" + arrowPicUrl + ",backPicUrl:" + backPicUrl;
    }
    /**
     * Returns a new instance on each call, and the two URLs are read in the same way.
     */
    public static EnlargeMapPics fromEnlargeMap(RGDIEnlargeMap_t enlargeMap){
        EnlargeMapPics pics = new EnlargeMapPics();
        pics.backPicUrl =  RouteGuidanceJniWrapper.wcharPointerToString(enlargeMap.getBkPicUrl(),512);
        pics.arrowPicUrl =  RouteGuidanceJniWrapper.wcharPointerToString(enlargeMap.getArrowPicUrl(),512);
        return pics;
    }

}
