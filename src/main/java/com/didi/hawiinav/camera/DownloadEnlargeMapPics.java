/*
 * Builds the base enlarge-map picture holder from a native download-map record, turning its
 * background and arrow wide-character URL buffers into Java strings through the same converter the
 * base factory uses.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.swig.RGBIDownloadEnlargeMap_t;

/**
 * 下载放大图的图片地址包装类
 */
public class DownloadEnlargeMapPics extends EnlargeMapPics{
    public static DownloadEnlargeMapPics fromDownloadMap(RGBIDownloadEnlargeMap_t enlargeMap){
        DownloadEnlargeMapPics pics = new DownloadEnlargeMapPics();
        pics.backPicUrl =  RouteGuidanceJniWrapper.wcharPointerToString(enlargeMap.getBkPicUrl(),512);
        pics.arrowPicUrl =  RouteGuidanceJniWrapper.wcharPointerToString(enlargeMap.getArrowPicUrl(),512);
        return pics;
    }

}
