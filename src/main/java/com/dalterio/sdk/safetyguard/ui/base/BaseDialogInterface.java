/*
 * View and presenter contracts for the dashboard dialog: the presenter fetches the dashboard
 * config and reports back through updateView, with whether the result came from cache.
 */
package com.dalterio.sdk.safetyguard.ui.base;

import com.dalterio.sdk.safetyguard.business.SafetyGuardViewParameters;
import com.dalterio.sdk.safetyguard.net.ApiResult;

public interface BaseDialogInterface {
    interface View {

        void updateView(ApiResult result, boolean isCache);

        SafetyGuardViewParameters getSafetyGuardViewParameters();
    }

    interface Presenter {

        /** 请求服务仪表盘 */
        void getDashboardConfig();

        /** 销毁 */
        void destroy();
    }
}
