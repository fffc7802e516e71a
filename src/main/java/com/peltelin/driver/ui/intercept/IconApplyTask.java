/*
 * Runs on the UI thread after IconLoadTask posts it, and loads the prepared Glide request into the
 * dialog's iconView.
 */
package com.peltelin.driver.ui.intercept;

import com.bumptech.glide.RequestBuilder;

class IconApplyTask implements Runnable {
    final IconLoadTask parent;
    final RequestBuilder requestBuilder;

    IconApplyTask(IconLoadTask parent, RequestBuilder requestBuilder) {
        this.parent = parent;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public void run() {
        this.requestBuilder.into(this.parent.dialog.iconView);
    }
}
