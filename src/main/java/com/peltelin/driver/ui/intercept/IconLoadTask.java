/*
 * Background task queued by AbnormalInterceptDialog.setupPage. It builds a Glide request for the
 * page icon that caches all disk variants and shows a placeholder. It then posts an IconApplyTask
 * to the UI thread to load the icon into the view.
 */
package com.peltelin.driver.ui.intercept;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.didi.sdk.util.ThreadUtil;
import com.peltelin.driver.R;

class IconLoadTask implements Runnable {
    final AbnormalInterceptDialog dialog;

    IconLoadTask(AbnormalInterceptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Returns early once the fragment is detached, since Glide.with on a fragment needs an
        // attached activity.
        if (dialog.getActivity() == null) return;
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(dialog).load(this.dialog.pageInfo.icon).diskCacheStrategy
                (DiskCacheStrategy.ALL);
        requestBuilder = (RequestBuilder) requestBuilder.placeholder(R
                .drawable.icon_person_center_default_menu);
        // 在主线程中设置图标
        ThreadUtil.runOnUiThread(new IconApplyTask(this, requestBuilder));
    }
}
