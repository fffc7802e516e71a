/*
 * Stand-in for the face SDK's guide screen contract.
 */
package com.didichuxing.diface.biz.guide;

import android.content.Context;

import java.util.List;

public interface GuideView {
    Context getContext();

    void refreshGuide();

    void showName(String name);

    void showAppeal(String message, String offlineLink, List<String> highlightKeys);
}
