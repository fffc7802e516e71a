package com.didi.sdk.business.api;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Makes the views of a custom toast.
 */
public interface ToastFactory {
    interface Factory {
        Holder create(Context context);
    }

    /** A toast's views: the whole, its text and its icon (null when it has none). */
    final class Holder {
        /**
         * The fields are public, and the getters return the same views.
         */
        public final View contentView;
        public final TextView textView;
        public final ImageView iconView;

        /**
         * Pass a null iconView for a toast without an icon.
         */
        public Holder(View contentView, TextView textView, ImageView iconView) {
            this.contentView = contentView;
            this.textView = textView;
            this.iconView = iconView;
        }

        public View getContentView() {
            return contentView;
        }

        public TextView getTextView() {
            return textView;
        }

        public ImageView getIconView() {
            return iconView;
        }
    }
}
