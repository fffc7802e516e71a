/*
 * Stand-in for the safety-guard SDK's passenger dashboard dialog: the passenger form of the
 * dashboard (passenger/pGuard/dashboardConfig): its tools as lines of title and status, its
 * shield entries as a call grid; a failed load shows the error state. It uses the driver dialog's
 * layout.
 */
package com.dalterio.sdk.safetyguard.ui.passenger;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.dalterio.sdk.safetyguard.R;
import com.dalterio.sdk.safetyguard.api.ISceneParameters;
import com.dalterio.sdk.safetyguard.business.SafetyGuardCore;
import com.dalterio.sdk.safetyguard.net.ApiResult;
import com.dalterio.sdk.safetyguard.net.RetrofitWrapperNode;
import com.dalterio.sdk.safetyguard.net.passenger.bean.ToolsBean;
import com.dalterio.sdk.safetyguard.net.passenger.respone.DashboardResponse;
import com.dalterio.sdk.safetyguard.ui.base.BaseDialogFragment;
import com.dalterio.sdk.safetyguard.ui.base.BaseDialogInterface;
import com.dalterio.sdk.safetyguard.ui.base.PDCallAdapter;
import com.dalterio.sdk.safetyguard.util.SgUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PsgMainDialog extends BaseDialogFragment<DashboardResponse> {
    private View mClose;
    private ViewStub mErrorStub;
    private ViewStub mContentStub;

    @Override
    protected int getContentRes() {
        return R.layout.op_sg_drv_dialog;
    }

    @Override
    protected void initView(View view) {
        mClose = view.findViewById(R.id.sg_driver_close);
        mErrorStub = view.findViewById(R.id.sg_driver_error_stub);
        mContentStub = view.findViewById(R.id.sg_driver_content_stub);
        mClose.setOnClickListener(this);
    }

    @Override
    protected ViewGroup.LayoutParams getContentLayoutParms() {
        ViewGroup.LayoutParams param = super.getContentLayoutParms();
        param.height = -1;
        return param;
    }

    @Override
    public void onClick(View v) {
        if (v == mClose) {
            dismissWithAnimation();
        }
    }

    @Override
    protected void onSuccess(DashboardResponse response) {
        mErrorStub.setVisibility(View.GONE);
        if (mContentStub.getParent() == null) {
            return;
        }
        View content = mContentStub.inflate();
        GridLayout tools = content.findViewById(R.id.sg_driver_grid);
        if (response.tools != null) {
            for (ToolsBean tool : response.tools) {
                TextView line = new TextView(mActivity);
                line.setText(tool.showDesc && tool.statusDesc != null ? tool.title + "  " + tool.statusDesc : tool.title);
                tools.addView(line);
            }
        }
        GridView shield = content.findViewById(R.id.grid);
        PDCallAdapter adapter = new PDCallAdapter(PDCallAdapter.PASSENGER, mSafetyEventListener);
        shield.setAdapter(adapter);
        shield.setOnItemClickListener(this);
        mShieldInfos = response.shieldInfos;
        adapter.notifyData(mShieldInfos);
        content.findViewById(R.id.sg_driver_alarm_offline).setVisibility(
                mShieldInfos == null || mShieldInfos.isEmpty() ? View.VISIBLE : View.GONE);
        content.findViewById(R.id.sg_driver_alarm_image).setVisibility(View.GONE);
    }

    @Override
    protected void onFailure() {
        mErrorStub.setVisibility(View.VISIBLE);
        mContentStub.setVisibility(View.GONE);
    }

    @Override
    protected BaseDialogInterface.Presenter createPresenter() {
        return new PsgPresenter(this);
    }

    /** Loads the passenger dashboard and caches it under the scene's key. */
    static final class PsgPresenter implements BaseDialogInterface.Presenter {
        private BaseDialogInterface.View mView;

        PsgPresenter(BaseDialogInterface.View view) {
            mView = view;
        }

        @Override
        public void getDashboardConfig() {
            if (mView == null || mView.getSafetyGuardViewParameters() == null) {
                return;
            }
            ISceneParameters scene = mView.getSafetyGuardViewParameters().getParametersCallback();
            if (scene == null) {
                return;
            }
            RetrofitWrapperNode.getInstance().getAppService().getDashboardConfig(scene.getCommonParameters(),
                    SafetyGuardCore.getInstance().getToken(), SafetyGuardCore.getInstance().getVersion())
                    .enqueue(new Callback<ApiResult<DashboardResponse>>() {
                        @Override
                        public void onResponse(Call<ApiResult<DashboardResponse>> call, Response<ApiResult<DashboardResponse>> response) {
                            ApiResult<DashboardResponse> body = response.body();
                            if (body == null || body.errno != 0) {
                                if (mView != null) {
                                    mView.updateView(null, false);
                                }
                                return;
                            }
                            SafetyGuardCore.getInstance().setDashboardResponseToCache(SgUtil.getCacheKey(mView), body.data);
                            if (mView != null) {
                                mView.updateView(body, false);
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiResult<DashboardResponse>> call, Throwable t) {
                            if (mView != null) {
                                mView.updateView(null, false);
                            }
                        }
                    });
        }

        @Override
        public void destroy() {
            mView = null;
        }
    }
}
