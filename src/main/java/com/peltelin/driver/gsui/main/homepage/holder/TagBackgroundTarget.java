package com.peltelin.driver.gsui.main.homepage.holder;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that puts the loaded drawable as a TextView background instead of its content. It
 * is bound to the view, so a new load into the same view cancels the one before.
 */
final class TagBackgroundTarget extends ViewTarget<TextView, Drawable> {
    final TextView view;

    TagBackgroundTarget(TextView textView) {
        super(textView);
        this.view = textView;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        applyBackground(resource, transition);
    }

    public void applyBackground(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // setBackground exists from API 16, and older devices use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            this.view.setBackground(resource);
        } else {
            this.view.setBackgroundDrawable(resource);
        }
    }
}
