/*
 * Writes a frame to a file as a compressed image, lowering quality until the file fits a size
 * limit. Three overloads take ImageData, CaptureResult.Frame or LivenessFrame. Each reads the same
 * bytes, width and height fields and runs the same loop through the FaceDetector singleton's
 * compressor. Each two-argument form applies the defaults 75, 5, 20 and 500 KB.
 */
package com.didichuxing.diface.utils;

import com.didichuxing.sdk.alphaface.core.FaceDetector;
import com.didichuxing.sdk.alphaface.core.capture.CaptureResult;
import com.didichuxing.sdk.alphaface.core.image.ImageData;
import com.didichuxing.sdk.alphaface.core.liveness.frame.LivenessFrame;

import java.io.File;

public class ImageSaver {

  public static void saveCompressed(
      File file,
      ImageData data,
      int initQualityVal,
      int stepVal,
      int minQuality,
      int maxSizeKb
  ) {

    int qualityVal = initQualityVal;
    // At least one write always happens. The loop stops once the file's size in whole kilobytes is
    // at most maxSizeKb, or once the next quality would fall below minQuality. With the defaults,
    // qualities 75, 70 down to 20 give at most twelve writes, and the last file may still exceed
    // the limit. A file of 513,023 bytes counts as 500 KB and passes.
    do {
      FaceDetector
          .getInstance()
          .getImageCompressor()
          .compressToFile(data.bytes, data.width, data.height,
              qualityVal,
              file.getAbsolutePath().getBytes(), true);
      qualityVal -= stepVal;
    } while (file.length() / 1024 > maxSizeKb && qualityVal >= minQuality);
  }

  public static void saveCompressed(File f, ImageData bitmapData) {
    saveCompressed(f, bitmapData, 75, 5, 20, 500);
  }


  public static void saveCompressed(
      File file,
      CaptureResult.Frame data,
      int initQualityVal,
      int stepVal,
      int minQuality,
      int maxSizeKb
  ) {

    int qualityVal = initQualityVal;
    do {
      FaceDetector
          .getInstance()
          .getImageCompressor()
          .compressToFile(data.bytes, data.width, data.height,
              qualityVal,
              file.getAbsolutePath().getBytes(), true);
      qualityVal -= stepVal;
    } while (file.length() / 1024 > maxSizeKb && qualityVal >= minQuality);
  }

  public static void saveCompressed(File f, CaptureResult.Frame bitmapData) {
    saveCompressed(f, bitmapData, 75, 5, 20, 500);
  }

  public static void saveCompressed(
          File file,
          LivenessFrame data,
          int initQualityVal,
          int stepVal,
          int minQuality,
          int maxSizeKb
  ) {

    int qualityVal = initQualityVal;
    do {
      FaceDetector
              .getInstance()
              .getImageCompressor()
              .compressToFile(data.bytes, data.width, data.height,
                      qualityVal,
                      file.getAbsolutePath().getBytes(), true);
      qualityVal -= stepVal;
    } while (file.length() / 1024 > maxSizeKb && qualityVal >= minQuality);
  }

  public static void saveCompressed(File f, LivenessFrame bitmapData) {
    saveCompressed(f, bitmapData, 75, 5, 20, 500);
  }
}
