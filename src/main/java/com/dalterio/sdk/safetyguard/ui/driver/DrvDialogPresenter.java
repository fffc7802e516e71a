/*
 * Loads the driver dashboard configuration over the network and hands the result to the dialog
 * view it was created with. The constructor takes the parameter callback and event listener from
 * the view's guard parameters. getDashboardConfig does nothing unless the view, the callback and
 * the listener are all set. A successful response is stored in the core's dashboard cache under
 * the view's cache key before the view is updated. destroy drops the view, so responses that
 * arrive later skip their view updates.
 */
package com.dalterio.sdk.safetyguard.ui.driver;

import com.dalterio.sdk.safetyguard.api.ISceneParameters;
import com.dalterio.sdk.safetyguard.api.SafetyEventListener;
import com.dalterio.sdk.safetyguard.business.SafetyGuardCore;
import com.dalterio.sdk.safetyguard.net.ApiResult;
import com.dalterio.sdk.safetyguard.net.RetrofitWrapperNode;
import com.dalterio.sdk.safetyguard.net.driver.respone.DrvDashboardResponse;
import com.dalterio.sdk.safetyguard.ui.base.BaseDialogInterface;
import com.dalterio.sdk.safetyguard.util.SgLog;
import com.dalterio.sdk.safetyguard.util.SgUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DrvDialogPresenter implements BaseDialogInterface.Presenter {
    private static final String TAG = "DrvDialogPresenter";

    BaseDialogInterface.View mView;
    private ISceneParameters mParameterCallback;
    private SafetyEventListener mSafetyEventListener;

    DrvDialogPresenter(BaseDialogInterface.View view) {
        mView = view;
        // Without guard parameters both fields stay null, so every later getDashboardConfig call
        // returns early.
        if (mView.getSafetyGuardViewParameters() != null) {
            mParameterCallback = mView.getSafetyGuardViewParameters().getParametersCallback();
            mSafetyEventListener = mView.getSafetyGuardViewParameters().getSceneEventListener();
        }
    }

    @Override
    public void getDashboardConfig() {
        if (mParameterCallback == null || mView == null || mSafetyEventListener == null) {
            return;
        }

        // The request carries the caller's common parameters and the current core token; enqueue
        // runs it asynchronously and delivers the callbacks below.
        RetrofitWrapperNode.getInstance().getAppService().getDashboardConfig(
                mParameterCallback.getCommonParameters(),
                SafetyGuardCore.getInstance().getToken())
                .enqueue(new Callback<ApiResult<DrvDashboardResponse>>() {

                    @Override
                    public void onResponse(Call<ApiResult<DrvDashboardResponse>> call, Response<ApiResult<DrvDashboardResponse>> response) {
                        SgLog.d(TAG, " onResponse.data=" + call.request().url());
                        // Only a present body with errno 0 counts as success; a missing body or
                        // any other errno logs the cause and sends the view a null response, even
                        // when cached data is already shown.
                        if ((null == response.body()) || (0 != response.body().errno)) {
                            if (null != response.body()) {
                                SgLog.e(TAG, "onSuccess error : errno : " + response.body().errno);
                            } else {
                                SgLog.e(TAG, "onSuccess error : body is null ");
                            }
                            if (null != mView) {
                                mView.updateView(null, false);
                            }
                        } else {
                            SafetyGuardCore.getInstance().setDashboardResponseToCache(SgUtil.getCacheKey(mView), response.body().data);
                            if (null != mView) {
                                mView.updateView(response.body(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResult<DrvDashboardResponse>> call, Throwable t) {
                        SgLog.e(TAG, " onFailure :" + t + ", url=" + call.request().url());

                        // A network failure reports an empty result only when nothing is cached
                        // for this view, so a dashboard already rendered from the cache stays on
                        // screen.
                        if ((null != mView) && (SafetyGuardCore.getInstance().getDashboardResponseFromCache(SgUtil.getCacheKey(mView)) == null)) {
                            mView.updateView(null, false);
                        }
                    }
                });


    }

    @Override
    public void destroy() {
        // Both callbacks check the view against null before each updateView call, so clearing it
        // here silences late results.
        mView = null;
    }

}
