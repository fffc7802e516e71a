/*
 * Abstract dialog base that loads dashboard data through a presenter and hands the result to
 * subclasses on its handler. onCreate builds the presenter and onActivityCreated sends the first
 * request. The presenter answers through updateView, which posts a message; the message's payload
 * decides between onSuccess and onFailure. The scene callback, event listener and dismiss listener
 * all come from setSafetyGuardViewParameters, so it must run before onActivityCreated for the
 * first request to sync the token. onResume sends another request when a caller has set
 * mNeedRefreshData, and onDestroy drops pending results and releases the presenter.
 */
package com.dalterio.sdk.safetyguard.ui.base;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalterio.sdk.safetyguard.api.ISceneParameters;
import com.dalterio.sdk.safetyguard.api.SafetyEventListener;
import com.dalterio.sdk.safetyguard.business.SafetyGuardCore;
import com.dalterio.sdk.safetyguard.business.SafetyGuardViewParameters;
import com.dalterio.sdk.safetyguard.net.ApiResult;
import com.dalterio.sdk.safetyguard.net.passenger.bean.ShieldInfo;
import com.dalterio.sdk.safetyguard.ui.view.AbstractDialogFragment;

import java.util.List;

public abstract class BaseDialogFragment<T> extends AbstractDialogFragment implements DialogInterface.OnKeyListener,
        DialogInterface.OnShowListener, View.OnClickListener, AdapterView.OnItemClickListener, BaseDialogInterface.View {

    /**
     * Message code for a finished dashboard request; onDestroy clears it from the queue.
     */
    private static final int                                MSG_REFRESH               = 101;

    /**
     * Whether the latest updateView result came from cache; it is set before the message is
     * posted, so onSuccess can read it.
     */
    protected boolean                                       mIsCache;

    protected BaseDialogInterface.Presenter                 mPresenter;

    /**
     * 场景参数回调引用
     */
    protected ISceneParameters                              mSceneParametersCallback;

    public SafetyEventListener                              mSafetyEventListener;
    /**
     * Set from outside the class; the next onResume consumes it, sends a new request and resets it
     * to false.
     */
    public boolean                                          mNeedRefreshData;
    /**
     * 是否在close中更新视图
     */
    private boolean                                         mNeedRefreshSheild;

    protected int                                           mSafetyLevel;

    protected SafetyGuardViewParameters                     mSafetyGuardViewParameters;

    /**
     * 安全盾信息数据
     */
    protected List<ShieldInfo>                              mShieldInfos;
    /**
     * Told on dismiss whether onResume refreshed data while the dialog was open.
     */
    private SafetyGuardViewParameters.OnDismissListener     mOnDismissListener;

    /**
     * Delivers results on the thread that created the fragment. A non-null payload is cast to T
     * and passed to onSuccess, and a null one means failure. The cast is unchecked, so the
     * presenter's data type must match T.
     */
    @SuppressLint ("HandlerLeak")
    private Handler                                         mHandler                  = new Handler() {
                                                                                          @Override
                                                                                          public void handleMessage(Message msg) {
                                                                                              switch (msg.what) {
                                                                                                  case MSG_REFRESH:
                                                                                                      if (msg.obj != null) {
                                                                                                          onSuccess((T) msg.obj);
                                                                                                      } else {
                                                                                                          onFailure();
                                                                                                      }
                                                                                                      break;

                                                                                                  default:
                                                                                                      break;
                                                                                              }
                                                                                          }
                                                                                      };

    /**
     * Receives the non-null data of a finished request on the handler's thread; mIsCache already
     * tells whether it came from cache.
     */
    protected abstract void onSuccess(T
            data);

    /**
     * Called for a null ApiResult or for one whose data is null; it does nothing unless
     * overridden.
     */
    protected void onFailure() {}

    @NonNull
    protected abstract BaseDialogInterface.Presenter createPresenter();

    /**
     * 刷新服务仪表盘数据，用于外部刷新
     */
    public void refreshDashboardData() {
        // Does nothing before onCreate or after onDestroy, and also when onCreate has dismissed a
        // restored instance, because the presenter is then null.
        if (mPresenter != null) {
            // 请求前同步外部token
            if (mSceneParametersCallback != null) {
                // The caller's current token is copied into the core singleton before each
                // request.
                SafetyGuardCore.getInstance()
                        .setToken(mSceneParametersCallback.getToken());
            }
            mPresenter.getDashboardConfig();
        }
    }

    /**
     * 关闭service dashboard弹窗，用于外部触发
     */
    public void closeDashboard() {
        dismiss();
    }

    @Override
    public void updateView(ApiResult apiResult, boolean isCache) {
        mIsCache = isCache;
        // After onDestroy the handler is null, so results are dropped; a detached fragment drops
        // them too.
        if (mHandler != null && !isDetached()) {
            Message msg = mHandler.obtainMessage(MSG_REFRESH);
            if (apiResult != null) {
                // A non-null apiResult with null data still ends in onFailure.
                msg.obj = apiResult.data;
            } else {
                msg.obj = null;// 加载失败态
            }
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public SafetyGuardViewParameters getSafetyGuardViewParameters() {
        return mSafetyGuardViewParameters;
    }

    /**
     * Reads all three callbacks once; the fields keep what the getters returned at this call.
     */
    public void setSafetyGuardViewParameters(@NonNull SafetyGuardViewParameters safetyGuardViewParameters) {
        mSafetyGuardViewParameters = safetyGuardViewParameters;
        mSafetyEventListener = safetyGuardViewParameters.getSceneEventListener();
        mSceneParametersCallback = safetyGuardViewParameters.getParametersCallback();
        mOnDismissListener = safetyGuardViewParameters.getOnDismissListener();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the system recreated the dialog. It is closed at once and no
        // presenter is built, so the later refresh in onActivityCreated does nothing.
        if (null != savedInstanceState) {
            dismiss();
            return;
        }
        mPresenter = createPresenter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First data request, made once the activity exists.
        refreshDashboardData();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The event listener runs first, then the dismiss listener, which gets whether onResume
        // refreshed the data while the dialog was open.
        if (mSafetyEventListener != null) {
            mSafetyEventListener.onDismissDialog();
        }
        if (mOnDismissListener != null) { // 通知消息卡片服务仪表盘销毁，确认是否刷消息卡
            mOnDismissListener.onDismiss(mNeedRefreshSheild);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mNeedRefreshData) {
            // Set before the request so the dismiss listener is later told that a refresh
            // happened; nothing in this class ever resets it.
            mNeedRefreshSheild = true;
            refreshDashboardData();
            // Reset after the request starts, so one flag triggers one refresh.
            mNeedRefreshData = false;
        }
    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            // Pending results are removed and the handler is nulled, so a late updateView cannot
            // reach onSuccess on a destroyed fragment.
            mHandler.removeMessages(MSG_REFRESH);
            mHandler = null;
        }
        if (mPresenter != null) {
            // Destroyed and nulled, so later calls to refreshDashboardData do nothing.
            mPresenter.destroy();
            mPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reports the tapped shield's position and clickDetail. Any exception, such as from a null
        // listener or shield list or from a position outside the list, is printed and ignored.
        try {
            mSafetyEventListener.onCallClick(position, mShieldInfos.get(position).clickDetail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
