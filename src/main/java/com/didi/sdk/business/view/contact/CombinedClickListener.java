package com.didi.sdk.business.view.contact;

import android.view.View;

/**
 * Click listener that runs the wrapped listener first and then the follow-up runnable on the same
 * click. Either one may be null and is then skipped.
 */
final class CombinedClickListener implements View.OnClickListener {

    final View.OnClickListener clickListener;
    final Runnable afterClick;

    CombinedClickListener(View.OnClickListener clickListener, Runnable afterClick) {
        this.clickListener = clickListener;
        this.afterClick = afterClick;
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        if (afterClick != null) {
            afterClick.run();
        }
    }
}
