/*
 * Receives SplashManager results for one SplashImageView. While that view is attached, it shows
 * the bitmap, stores the entity, sends tracking and passes the result on to the view's
 * AdLoadListener.
 */
package com.peltelin.driver.splash;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import com.peltelin.driver.splash.api.AdTrackHelper;
import com.peltelin.driver.splash.model.SplashResponse;
import com.peltelin.driver.util.EventTracker;

class SplashImageLoadListener implements SplashManager.SplashListener {

    final SplashImageView imageView;

    SplashImageLoadListener(SplashImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onSplashLoaded(@NonNull SplashResponse.Entity entity, @NonNull Bitmap bitmap) {
        if (!imageView.attached) {
            return;
        }
        imageView.setImageBitmap(bitmap);
        imageView.setVisibility(View.VISIBLE);
        EventTracker.trackShow("splash", entity.logData);
        // The entity is stored before the listener is called, because the activity's handler reads
        // it back through getLoadedEntity.
        imageView.loadedEntity = entity;
        // The click listener goes through the bypass method, since the public setter ignores every
        // listener.
        imageView.superSetOnClickListener(imageView);
        if (imageView.adListener != null) {
            imageView.adListener.onSplashLoaded(entity, bitmap);
        }
        AdTrackHelper.INSTANCE.sendTracks(entity.impTracks);
    }

    @Override
    public void onSplashUnavailable() {
        if (!imageView.attached) {
            return;
        }
        if (imageView.adListener != null) {
            imageView.adListener.onSplashUnavailable();
        }
    }
}
