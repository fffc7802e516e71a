/*
 * Contract between the floating safety-guard view and its presenter. The presenter receives
 * attach, detach, drag and dashboard calls from the view. The view gives the presenter its scene
 * callbacks and accepts ViewModel updates. ViewModel carries the text, the icon resource id and
 * the icon tint.
 */
package com.dalterio.sdk.safetyguard.business;

import android.graphics.Color;
import android.text.TextUtils;

import com.dalterio.sdk.safetyguard.api.ISceneParameters;
import com.dalterio.sdk.safetyguard.api.SafetyEventListener;
import com.dalterio.sdk.safetyguard.api.SafetyGuardView;
import com.dalterio.sdk.safetyguard.util.SgLog;

import java.util.Locale;

public interface SafetyGuardViewInterface {
    interface Presenter {
        void attached(SafetyGuardView safetyGuardView);

        void detached();

        void dismissWindow();

        /**
         * 当开始拖动时
         */
        void dragStart();

        /**
         * 当拖动结束时
         */
        void dragEnd();

        boolean openDashboard();

    }

    interface View {

        /**
         * 获取事件监听器
         *
         * @return callback
         */
        SafetyEventListener getSceneEventListener();

        ISceneParameters getParametersCallback();

        /**
         * Receives a new text and icon to display.
         */
        void update(ViewModel model);

        void expandText(boolean visible);

        /**
         * 是否正在拖动
         *
         * @return true 正在拖动
         */
        boolean isDragging();
    }

    class ViewModel {
        public String content;
        public int icon;
        /**
         * icon 着色颜色,默认为 {@link Color#WHITE}
         */
        public int tintColor = Color.WHITE;

        public ViewModel(String content, int icon, int tintColor) {
            this.content = content;
            this.icon = icon;
            this.tintColor = tintColor;
        }

        /**
         * Uses white as the tint.
         */
        public ViewModel(String content, int icon) {
            this(content, icon, Color.WHITE);
        }

        /**
         * Fails when content is null or empty or the icon id is zero or negative, logging both
         * values as a warning. For example ("", 5) or ("Hi", 0) gives false, and ("Hi", 5) gives
         * true; the tint is not checked.
         */
        public boolean checkValid() {
            if (TextUtils.isEmpty(content) || icon <= 0) {
                SgLog.w(this.getClass().getSimpleName(),
                        String.format(Locale.CHINA, "content : %s, icon : %d", content, icon));
                return false;
            }
            return true;
        }
    }
}
