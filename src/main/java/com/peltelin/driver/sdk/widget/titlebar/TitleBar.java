/*
 * Builds a title bar from an inflated layout with left, middle and right slot containers. The
 * setTitle overloads put text into reused default views and set click listeners on the containers,
 * while the replace methods put any caller view into a slot. replaceView is the one path here that
 * adds a child to a slot and makes it visible; null or empty input hides the slot instead.
 */
package com.peltelin.driver.sdk.widget.titlebar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.didi.sdk.business.api.WebUrlProvider;
import com.peltelin.driver.R;
import com.peltelin.driver.sdk.DriverApplication;

public class TitleBar extends RelativeLayout {

    private LinearLayout mLayoutTopLeft;
    private LinearLayout mLayoutTopMiddle;
    private LinearLayout mLayoutTopRight;
    private DefaultTitleLeftView mDefaultTitleLeftView;
    private DefaultTitleMiddleView mDefaultTitleMidTextView;
    private DefaultTitleRightView mDefaultTitleRightView;
    private RelativeLayout mMainLayout;
    // 渐变阴影
    private ImageView mGradientShadowImg;
    // 底部分割线
    private View mBottomLine;
    private TextView mTxtDebug;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.sparrow_sdk_titlebar, this);
        mMainLayout = (RelativeLayout) findViewById(R.id.main_layout);
        mGradientShadowImg = (ImageView) findViewById(R.id.gradient_shadow_img);
        mLayoutTopLeft = (LinearLayout) findViewById(R.id.layout_top_back);
        mLayoutTopMiddle = (LinearLayout) findViewById(R.id.layout_top_middle);
        mLayoutTopRight = (LinearLayout) findViewById(R.id.layout_top_right);

        mDefaultTitleLeftView = new DefaultTitleLeftView(context);
        mDefaultTitleMidTextView = new DefaultTitleMiddleView(context);
        mDefaultTitleRightView = new DefaultTitleRightView(context);

        mTxtDebug = (TextView) findViewById(R.id.txt_debug);
        // The debug label is shown only in a debug build and only when the provider's info is
        // non-empty; otherwise it keeps the visibility the layout gave it.
        if (DriverApplication.getInstance().isDebugBuild()) {
            String debugInfo = WebUrlProvider.getInstance().getDebugInfo();
            if (!TextUtils.isEmpty(debugInfo)) {
                mTxtDebug.setText(debugInfo);
                mTxtDebug.setVisibility(VISIBLE);
            }
        }
        mBottomLine = findViewById(R.id.title_line);
    }


    /**
     * 获取标题
     */
    public String getTitle() {
        return mDefaultTitleMidTextView.getText();
    }

    /**
     * 设置标题栏(带回退按钮)
     */
    public void setTitleHasBack(String title, OnClickListener l) {
        setTitle(title, l, null, null);
    }

    public void setTitleHasBack(int titleRes, OnClickListener l) {
        setTitle(titleRes, l, 0, null);
    }

    public void setTitleName(int res) {
        Context context = getContext();
        // A resource id of 0 becomes null, which hides the middle slot.
        setTitleName(res != 0 ? context.getString(res) : null);
    }

    /**
     * 设置标题栏渐变背景，并隐藏渐变阴影
     */
    @SuppressLint("NewApi")
    public void setTitleBackground(int[] colors) {
        try {
            // The colours run from right to left across the main layout, and then the shadow image
            // is hidden; if anything throws, the stack trace is printed and the later steps are
            // skipped.
            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.RIGHT_LEFT, colors);
            mMainLayout.setBackground(gradientDrawable);
            mGradientShadowImg.setVisibility(GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTitleName(String title) {
        // Passing null views leaves the left and right slots as they were, unlike the
        // listener-based setTitle, which hides them.
        setTitle(title, null, null);
    }

    public void setTitle(String titleText, View leftBtn, View rightBtn) {
        if (TextUtils.isEmpty(titleText)) {
            mLayoutTopMiddle.setVisibility(GONE);
        } else {
            mDefaultTitleMidTextView.setText(titleText);
            replaceView(mLayoutTopMiddle, mDefaultTitleMidTextView);
        }

        // A null button leaves that slot untouched here, whereas replaceLeftView with null would
        // hide it.
        if (leftBtn != null) {
            replaceLeftView(leftBtn);
        }
        if (rightBtn != null) {
            replaceRightView(rightBtn);
        }
    }

    public void setTitle(int titleRes, OnClickListener l, int rightRes, OnClickListener r) {
        Context context = getContext();
        // Resource ids of 0 map to null; for example, setTitleHasBack(res, l) passes rightRes 0,
        // so the right slot ends up invisible.
        setTitle(titleRes != 0 ? context.getString(titleRes) : null, l,
                rightRes != 0 ? context.getString(rightRes) : null, r);
    }

    public void setTitle(String titleText, OnClickListener l, String rightTxt,
                         OnClickListener r) {
        if (TextUtils.isEmpty(titleText)) {
            mLayoutTopMiddle.setVisibility(GONE);
        } else {
            mDefaultTitleMidTextView.setText(titleText);
            replaceView(mLayoutTopMiddle, mDefaultTitleMidTextView);
        }

        // The listener is set on the left container, not on the default view placed inside it.
        // Without a listener the slot becomes INVISIBLE rather than GONE, so it still takes its
        // space.
        if (l != null) {
            mLayoutTopLeft.setOnClickListener(l);
            replaceView(mLayoutTopLeft, mDefaultTitleLeftView);
        } else {
            mLayoutTopLeft.setVisibility(INVISIBLE);
        }

        // The right slot is shown only when both a non-empty label and a listener are given; a
        // label with a null listener leaves it invisible.
        if (!TextUtils.isEmpty(rightTxt) && r != null) {
            mDefaultTitleRightView.setText(rightTxt);
            mLayoutTopRight.setOnClickListener(r);
            replaceView(mLayoutTopRight, mDefaultTitleRightView);
        } else {
            mLayoutTopRight.setVisibility(INVISIBLE);
        }
    }

    /*******************************
     * 替换控件区域
     *******************************/
    public void replaceLeftView(View leftView) {
        // A null view hides the slot with GONE and leaves its old children in place.
        if (leftView == null) {
            mLayoutTopLeft.setVisibility(GONE);
            return;
        }

        replaceView(mLayoutTopLeft, leftView);
    }

    public void replaceMiddleView(View middleView) {
        if (middleView == null) {
            mLayoutTopMiddle.setVisibility(GONE);
            return;
        }

        replaceView(mLayoutTopMiddle, middleView);
    }

    public void replaceRightView(View rightView) {
        if (rightView == null) {
            mLayoutTopRight.setVisibility(GONE);
            return;
        }

        replaceView(mLayoutTopRight, rightView);
    }

    /**
     * A null target or source does nothing. Removing all children first keeps one child per slot
     * and detaches a default view already held there, so the same instance can be added again on a
     * later call. The child wraps its width and fills the slot's height.
     */
    private void replaceView(LinearLayout target, View src) {
        if (src == null || target == null) {
            return;
        }

        target.removeAllViews();
        target.addView(src, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        target.setVisibility(VISIBLE);
    }

    /**
     * 设置左侧区域是否可见
     */
    public void setLeftVisible(boolean visible) {
        // GONE, not INVISIBLE, so a hidden left slot gives up its width.
        if (mLayoutTopLeft != null) {
            if (visible) {
                mLayoutTopLeft.setVisibility(VISIBLE);
            } else {
                mLayoutTopLeft.setVisibility(GONE);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
