/*
 * Runnable that hands a stored bitmap, possibly null, to its callback when run, and does nothing
 * if the callback is null.
 */
package com.didi.sdk.tools.utils;

import android.graphics.Bitmap;

final class BitmapDeliverer implements Runnable {
  final BitmapLoader.BitmapCallback callback;
  final Bitmap bitmap;

  BitmapDeliverer(final BitmapLoader.BitmapCallback callback, final Bitmap bitmap) {
    this.callback = callback;
    this.bitmap = bitmap;
  }

  @Override
  public void run() {
    if (callback != null) {
      callback.onBitmapLoaded(bitmap);
    }
  }
}
