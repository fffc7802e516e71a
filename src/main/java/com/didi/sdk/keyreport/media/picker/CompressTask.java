/*
 * Runs on a worker thread that ImagePicker starts, and saves a downscaled bitmap to a file. It
 * takes a bare file name from the source URI and saves the bitmap through CommonUtil. It then
 * copies the source image's GPS latitude and longitude tags into the saved file. Only after that
 * does it write owner.compressedPath, so the path appears once the file exists.
 */
package com.didi.sdk.keyreport.media.picker;

import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;

import com.didi.sdk.keyreport.tools.CommonUtil;
import com.didi.sdk.keyreport.tools.LogUtil;

import java.io.File;

/**
 * 内部任务
 */
class CompressTask implements Runnable {

    final Uri uri;
    final Bitmap bitmap;
    final ImagePicker owner;

    CompressTask(ImagePicker owner,Uri uri,Bitmap bitmap) {
        this.owner = owner;
        this.uri = uri;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        String fileNameWithExtension;
        String path = uri.getPath();
        // For content URIs the name comes from the resolver; for other schemes it is the text
        // after the last separator, e.g. /a/b/photo.jpg gives photo.jpg.
        if ("content".equals(uri.getScheme())) {
            fileNameWithExtension = CommonUtil.getFileName(uri, owner.activity.getContentResolver());
        } else {
            fileNameWithExtension = path.substring(path.lastIndexOf(File.separator) + 1);
        }
        fileNameWithExtension = lastPathSegment(fileNameWithExtension);

        // An empty name ends the task without saving, so compressedPath keeps its previous value.
        if(TextUtils.isEmpty(fileNameWithExtension)){
            LogUtil.e("ReportMax","fileNameWithExtension empty!");
            return;
        }

        String compressFilePath = CommonUtil.saveCompressedBitmap(owner.activity,fileNameWithExtension, bitmap);
        LogUtil.d("ReportMax", "Compress Image, compressFilePath:%s", compressFilePath);
        // 把原图的 GPS 信息复制到压缩后的图片
        try {
            String filePath = CommonUtil.getFilePath(uri, owner.activity.getContentResolver());
            ExifInterface expInf1 = new ExifInterface(filePath);

            String latValue = expInf1.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
            String lngValue = expInf1.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);

            // Tags are copied only when both are present; any exception in this block is caught,
            // so the path below is still set.
            if(lngValue != null && latValue != null){
                ExifInterface expInf2 = new ExifInterface(compressFilePath);
                expInf2.setAttribute(ExifInterface.TAG_GPS_LONGITUDE,lngValue);
                expInf2.setAttribute(ExifInterface.TAG_GPS_LATITUDE,latValue);
                expInf2.saveAttributes();
            }
        } catch (Exception e) {

        }
        owner.compressedPath = compressFilePath;

    }

    /**
     * Drops any leading directories and maps "." or ".." to an empty string, while null stays
     * null. With no separator, lastIndexOf gives -1, so the whole name is kept.
     */
    private static String lastPathSegment(String name) {
        if (name == null) {
            return null;
        }
        String base = name.substring(name.lastIndexOf(File.separator) + 1);
        if (".".equals(base) || "..".equals(base)) {
            return "";
        }
        return base;
    }
}
