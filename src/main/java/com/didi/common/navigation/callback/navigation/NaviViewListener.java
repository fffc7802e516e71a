package com.didi.common.navigation.callback.navigation;

import android.graphics.drawable.Drawable;

import com.didi.common.navigation.data.NavEventData;
import com.didi.common.navigation.data.NaviEventData;
import com.didi.common.navigation.data.SpeakData;

/**
 * Navigation view events; the B, C and D variants mirror the plain int, text, icon and flag
 * callbacks for separate channels.
 */
public interface NaviViewListener {
    void onStart();
    void onIntValue(int i);
    void onLongArray(int word, long[] ary);
    void onEventData(NaviEventData data);
    void onStageEvent(NavEventData data);
    void onText(String str);
    void onTextWithValue(String str, int codeType);
    void onTextWithIcon(String str, Drawable drawable);
    void onSpeak(String str, SpeakData data);
    void onFlag(boolean flag);
    void onFlags(boolean isShow, boolean isOverview);
    void onShow();
    void onIntValueB(int i);
    void onTextB(String a);
    void onTextWithIconB(String a, Drawable d);
    void onFlagB(boolean flag);    
    void onHide();
    void onIntValueC(int i);
    void onTextC(String a);
    void onFlagC(boolean flag);    
    void onDismiss();
    void onIntValueD(int i);
    void onTextD(String a);
    void onFlagD(boolean flag);    
    void onEnd();
    void onEndFlag(boolean flag);
    void onPause();
    void onResume();
    void onRefresh();
    void onReset();
    void onUpdate();
    void onLayout();
    void onDraw();
    void onDestroy();
    void onSetDistanceToNextEvent(int distance);
}
