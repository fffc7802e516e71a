/*
 * Tears down WebViews when they are released. A null view returns false. Otherwise page media is
 * paused, the view is unfocused, detached from its parent, emptied of children and destroyed, and
 * the call returns true. The FusionWebView variant runs that same teardown and then calls g on the
 * view.
 */
package com.didi.sdk.foundation.hybrid.utils

import android.view.ViewGroup
import android.webkit.WebView

import com.didi.onehybrid.container.FusionWebView

/**
 * 进行WebView相关的操作
 */
class WebViewUtils {

    companion object {
        /**
         * 释放内存
         */
        @JvmStatic
        fun destroyWebView(view: WebView?): Boolean {
            if (view == null) {
                return false
            }

            // 暂停页面内所有音视频
            view.loadUrl("javascript:(function(){Array.prototype.slice.call(document.getElementsByTagName('audio')).concat(Array.prototype.slice.call(document.getElementsByTagName('video'))).forEach(function(av){try{av.pause();}catch(e){console.log(e.stack);}});})();")
            view.clearFocus()
            (view.parent as? ViewGroup)?.removeView(view)
            view.removeAllViews()
            // Destroy runs last, after the view has been detached and cleared.
            view.destroy()
            return true
        }

        @JvmStatic
        fun destroyFusionWebView(view: FusionWebView?): Boolean {
            if (view == null) {
                return false
            }
            // The result is ignored because the view is non-null here, so this call always returns
            // true.
            destroyWebView(view)
            view.g()
            return true
        }
    }
}
