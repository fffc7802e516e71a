/*
 * Shows the driver safety dashboard inside a dialog fragment: a grid of tool cards and a grid of
 * shield contacts, with an error layout when loading fails. initView wires the close button and,
 * when scene parameters exist, renders any cached dashboard for this dialog at once. The presenter
 * from createPresenter can then deliver fresh data through onSuccess or onFailure. onSuccess
 * inflates the content stub on first use and refreshes both grids on every call. Each tool card
 * can carry a status badge and a subtitle that may open a link and show an icon loaded with Glide.
 */
package com.dalterio.sdk.safetyguard.ui.driver;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalterio.sdk.safetyguard.R;
import com.dalterio.sdk.safetyguard.business.SafetyGuardCore;
import com.dalterio.sdk.safetyguard.net.BaseDashBoardResponse;
import com.dalterio.sdk.safetyguard.net.driver.bean.DrvClickBean;
import com.dalterio.sdk.safetyguard.net.driver.bean.DrvToolsBean;
import com.dalterio.sdk.safetyguard.net.driver.respone.DrvDashboardResponse;
import com.dalterio.sdk.safetyguard.ui.base.BaseDialogFragment;
import com.dalterio.sdk.safetyguard.ui.base.BaseDialogInterface;
import com.dalterio.sdk.safetyguard.ui.base.PDCallAdapter;
import com.dalterio.sdk.safetyguard.util.SgLog;
import com.dalterio.sdk.safetyguard.util.SgUtil;
import com.dalterio.sdk.safetyguard.util.UiUtil;

import java.util.List;

public class DrvMainDialog extends BaseDialogFragment<DrvDashboardResponse>  {
    private static final String TAG = "DrvMainDialog";

    private View mClose;
    private ViewStub mErrorLayoutStub;
    private ViewStub mContentLayoutStub;
    private View mRightButtonImage;
    private GridLayout mGridLayout;
    private View mContentView;
    private int mShieldColumns;

    @LayoutRes
    @Override
    protected int getContentRes() {
        return R.layout.op_sg_drv_dialog;
    }

    @Override
    protected void initView(View view) {
        mClose = view.findViewById(R.id.sg_driver_close);
        mErrorLayoutStub = view.findViewById(R.id.sg_driver_error_stub);
        mContentLayoutStub = view.findViewById(R.id.sg_driver_content_stub);

        mClose.setOnClickListener(this);
        // Passes the close button to UiUtil's touch-delegate helper with the four extents shown,
        // widening the area that answers its taps.
        UiUtil.expandViewTouchDelegate(mActivity, mClose, 10, 10, 20, 20);

        setMainBGColor(R.color.sg_driver_dashboard_bg);

        if (mSceneParametersCallback != null) {
            // The instanceof test also rejects a null entry and responses of another dashboard
            // type, so only a driver response is rendered from the cache.
            BaseDashBoardResponse cacheObject = SafetyGuardCore.getInstance().getDashboardResponseFromCache(SgUtil.getCacheKey(this));
            if (cacheObject instanceof DrvDashboardResponse) {
                SgLog.d(TAG, " onDialogShowed use cache!");
                onSuccess((DrvDashboardResponse) cacheObject);
            }
        }
    }

    @Override
    protected ViewGroup.LayoutParams getContentLayoutParms() {
        ViewGroup.LayoutParams param = super.getContentLayoutParms();
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the content fills the dialog's height
        // while keeping the base class's width.
        param.height = -1;
        return param;
    }

    @Override
    public void onClick(View v) {
        // mRightButtonImage stays null until the content stub is inflated, so before that only the
        // close button can match here.
        if (v == mClose) {
            dismissWithAnimation();
        } else if (v == mRightButtonImage) {
            // Reports the alarm tap to the host's event listener with the fixed arguments shown;
            // the dialog itself places no call.
            mSafetyEventListener.onCallClick(1,
                    "110");
        }
    }

    @Override
    protected void onSuccess(DrvDashboardResponse response) {
        SgLog.e("", "  onSuccess() **************");
        // Setting GONE on a stub that was never inflated only hides the stub and does not inflate
        // it.
        mErrorLayoutStub.setVisibility(View.GONE);
        // A ViewStub has a parent only until it is inflated. The stub is inflated once, and every
        // onSuccess, for example after showing the cache, refreshes the inflated content.
        if (mContentLayoutStub.getParent() != null) {
            mContentView = mContentLayoutStub.inflate();
            mGridLayout = mContentView.findViewById(R.id.sg_driver_grid);
            mRightButtonImage = mContentView.findViewById(R.id.sg_driver_alarm_image);
            mRightButtonImage.setOnClickListener(this);
            // Read once at inflation, before any setNumColumns call below, so it keeps the column
            // count from the layout.
            mShieldColumns = ((GridView) mContentView.findViewById(R.id.grid)).getNumColumns();
        }
        View inflatedView = mContentView;
        // Needed because onFailure may have hidden this content through the stub.
        inflatedView.setVisibility(View.VISIBLE);
        LinearLayout offline = inflatedView.findViewById(R.id.sg_driver_alarm_offline);

        GridView shieldGridView = inflatedView.findViewById(R.id.grid);
        // A new adapter is built for each response and bound to the scene's event listener.
        PDCallAdapter pdCallAdapter = new PDCallAdapter(0, mSafetyEventListener);
        shieldGridView.setAdapter(pdCallAdapter);

        // A null or empty tool list returns early without clearing the grid, so cards from an
        // earlier response stay.
        refreshGridlayout(response.tools);

        mShieldInfos = response.shieldInfos;
        // A single shield spans one column; otherwise the layout's count returns. For example,
        // with 2 columns in the layout, a response with one shield sets 1 and a later one with
        // three shields restores 2.
        shieldGridView.setNumColumns((null != mShieldInfos && mShieldInfos.size() == 1) ? 1 : mShieldColumns);
        pdCallAdapter.notifyData(mShieldInfos);
        shieldGridView.setVisibility(
                (null != mShieldInfos && mShieldInfos.size() > 0) ? View.VISIBLE : View.GONE);
        // The offline notice shows exactly when the shield grid is hidden, that is, for a null or
        // empty shield list.
        offline.setVisibility((null == mShieldInfos || mShieldInfos.size() <= 0) ?
                View.VISIBLE : View.GONE);
    }

    @Override
    protected void onFailure() {
        SgLog.e("", "  onFailure() **************");
        // The first VISIBLE call on an uninflated ViewStub inflates its layout; later calls just
        // show the inflated view.
        mErrorLayoutStub.setVisibility(View.VISIBLE);
        // After inflation the stub forwards this call to the inflated content, which a later
        // onSuccess shows again.
        mContentLayoutStub.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    protected BaseDialogInterface.Presenter createPresenter() {
        // The presenter receives this dialog as its view and reads the scene parameters from it in
        // its constructor.
        return new DrvDialogPresenter(this);
    }

    @Override
    protected int getDirection() {
        return 2;
    }

    @Override
    protected void onDialogShowed() {

    }

    /**
     * mGridLayout is null until onSuccess inflates the content stub, so this does nothing before
     * then.
     */
    private void refreshGridlayout(List<DrvToolsBean> tools) {
        if (tools == null || tools.isEmpty()) {
            return;
        }

        if (mGridLayout == null) {
            return;
        }

        // Old cards are removed before new ones are added, so repeated responses do not stack
        // cards.
        if (mGridLayout.getChildCount() > 0) {
            mGridLayout.removeAllViews();
        }

        for (int i = 0; i < tools.size(); i++) {
            // Inflating with the grid as parent but without attaching gives the card the grid's
            // layout params; it is added only after it is filled.
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.op_sg_drv_item, mGridLayout, false);

            TextView title = relativeLayout.findViewById(R.id.sg_driver_item_title);
            TextView status = relativeLayout.findViewById(R.id.sg_driver_item_status);
            TextView subTitle = relativeLayout.findViewById(R.id.sg_driver_bottom_desc);

            DrvToolsBean item = tools.get(i);

            // A tool with an empty title produces no card; its inflated view is dropped.
            if (!TextUtils.isEmpty(item.title)) {
                title.setText(item.title);
                title.setTextColor(UiUtil.transformColor(mActivity,
                        item.titleColor, R.color.sg_driver_title_color_def));

                // The badge shows only when flagged and with non-empty text; otherwise the status
                // view keeps the visibility from the item layout.
                if (item.showStatusDesc
                        && !TextUtils.isEmpty(item.statusDesc)) {
                    status.setText(item.statusDesc);
                    status.setTextColor(UiUtil.transformColor(mActivity,
                            item.statusDescColor, R.color.sg_driver_notice_content_color_def));

                    // The badge background comes from UiUtil's gradient helper, using the tool's
                    // status background color with a default color resource as fallback.
                    ViewCompat.setBackground(status, UiUtil.getGradientDrawable(
                            mActivity, 0.5f, 5f,
                            UiUtil.transformColor(mActivity, "", R.color.sg_transparent),
                            UiUtil.transformColor(mActivity, item.statusBgColor, R.color.sg_def_status_bg_color)));
                    status.setVisibility(View.VISIBLE);
                }

                handleActionTitleAndSubTitleClick(subTitle, item);

                mGridLayout.addView(relativeLayout);
            }
        }
    }


    /**
     * The subtitle shows only when present, flagged and titled; otherwise the TextView keeps its
     * layout defaults and gets no click handling.
     */
    private void handleActionTitleAndSubTitleClick(TextView tvSubTitle, DrvToolsBean item) {
        if (item.subTitle != null) {
            if (item.subTitle.isShow
                    && !TextUtils.isEmpty(item.subTitle.title)) {
                tvSubTitle.setText(item.subTitle.title);
                // An IllegalArgumentException from the color conversion is logged and the text
                // keeps its current color, so a bad color value still lets the subtitle show.
                try {
                    tvSubTitle.setTextColor(UiUtil.transformColor(mActivity,
                            item.subTitle.titleColor,
                            R.color.sg_driver_subtitle_text_color_def));
                } catch (IllegalArgumentException e) {
                    SgLog.e(TAG, "refreshGridlayout", e);
                }
                tvSubTitle.setVisibility(View.VISIBLE);
                // The tool's own title becomes the web page title, and the arrow drawable serves
                // as the icon's placeholder.
                handleClickEvent(item.id, tvSubTitle, item.subTitle, item.title,
                        R.drawable.op_drv_enter);
            }
        }
    }

    private void handleClickEvent(int itemId, @NonNull View view, final DrvClickBean bean, final String webTitle, final int drawableId) {
        // Only link types 1 and 2 get a click listener and an icon; any other type leaves the
        // subtitle as plain text.
        if (bean.linkType == 1 || bean.linkType == 2) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Both link types set mNeedRefreshData on a tap, though only type 1 opens a
                    // page here.
                    mNeedRefreshData = true;

                    //open the link in a web view
                    if (bean.linkType == 1
                            && !TextUtils.isEmpty(bean.link)) {
                        mSafetyEventListener.onOpenWebView(webTitle, bean.link, itemId);
                    }
                }
            });

            //load sub icon
            if (view instanceof TextView && !TextUtils.isEmpty(bean.link)) {
                // The arrow passed in is both placeholder and error drawable, so the subtitle
                // shows it until the icon arrives and keeps it if loading fails.
                RequestOptions options = new RequestOptions()
                        .placeholder(drawableId)
                        .error(drawableId);
                // Glide with the application context ties the request to the application rather
                // than this dialog; each callback below puts its drawable at the right end of the
                // subtitle after UiUtil's text-drawable helper with the arguments 7 and 11.
                Glide.with(mActivity.getApplicationContext()).asBitmap().load(bean.icon).apply(options).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Drawable drawable = UiUtil.getTextDrawable(mActivity, new BitmapDrawable(view.getResources(), resource),
                                7, 11);
                        ((TextView) view).setCompoundDrawables(null, null, drawable, null);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        Drawable drawable = UiUtil.getTextDrawable(mActivity, errorDrawable,
                                7, 11);
                        ((TextView) view).setCompoundDrawables(null, null, drawable, null);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        Drawable drawable = UiUtil.getTextDrawable(mActivity, placeholder,
                                7, 11);
                        ((TextView) view).setCompoundDrawables(null, null, drawable, null);
                    }
                });
            }
        }
    }
}
