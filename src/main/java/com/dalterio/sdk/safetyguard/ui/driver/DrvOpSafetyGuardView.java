/*
 * Draws the driver's floating shield button with a side label, and sorts raw touches on the shield
 * into a click or a drag. The touch listener sets the shared mCanDrag flag that canDrag reports,
 * while dragStart and dragEnd hide and restore the label. mDirection, set through
 * changeTitleDirection, picks which of the two labels shows and is also returned as the sticky
 * border side. update applies the view model's icon and an optional tint.
 */
package com.dalterio.sdk.safetyguard.ui.driver;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalterio.sdk.safetyguard.R;
import com.dalterio.sdk.safetyguard.api.SafetyGuardView;
import com.dalterio.sdk.safetyguard.business.SafetyGuardViewDrvPresenter;
import com.dalterio.sdk.safetyguard.business.SafetyGuardViewInterface;
import com.dalterio.sdk.safetyguard.ui.base.BaseSafetyGuardView;
import com.dalterio.sdk.safetyguard.util.SgLog;

public class DrvOpSafetyGuardView extends BaseSafetyGuardView {

    private static final String TAG = "DrvSafetyGuardView";

    private SafetyGuardView mRootView;

    private ImageView mIcon;
    private TextView mRtText;
    private TextView mLfText;
    private View mShield;

    // 1: right border, 2: left border
    private int mDirection = 1;

    public DrvOpSafetyGuardView(@NonNull SafetyGuardView rootView) {
        super(rootView);
        mRootView = rootView;
        initView(rootView);
    }

    @Override
    public void expandTitle(boolean show) {
        if (show) {
            // With show true only the label for the current side appears, and a direction other
            // than 1 or 2 shows neither; hiding always clears both.
            if (1 == mDirection) {
                mRtText.setVisibility(View.VISIBLE);
            } else if (2 == mDirection) {
                mLfText.setVisibility(View.VISIBLE);
            }
        } else {
            mLfText.setVisibility(View.GONE);
            mRtText.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isTitleExpand() {
        return (mLfText.getVisibility() == View.VISIBLE
                || mRtText.getVisibility() == View.VISIBLE);
    }

    @Override
    public void changeTitleDirection(int direction) {
        mDirection = direction;
        // Any direction other than 1 counts as the left side here, unlike in expandTitle.
        if (1 == direction) {
            mLfText.setVisibility(View.GONE);
            mRtText.setVisibility(View.VISIBLE);
        } else {
            mLfText.setVisibility(View.VISIBLE);
            mRtText.setVisibility(View.GONE);
        }
    }


    @Override
    public void dragEnd() {
        // Clearing the flag keeps canDrag false until the next touch sets it again.
        mCanDrag = false;
        expandTitle(true);
    }

    @Override
    public void dragStart() {
        expandTitle(false);
    }

    @Override
    public SafetyGuardViewInterface.Presenter getPresenter() {
        // Builds a new presenter on each call, bound to this view and its context.
        return new SafetyGuardViewDrvPresenter(mView, mContext);
    }

    @Override
    public void update(SafetyGuardViewInterface.ViewModel viewModel) {
        super.update(viewModel);
        mIcon.setImageResource(viewModel.icon);
        // A tint of -1 means no tint; a missing color resource is printed and the icon stays
        // untinted.
        if (viewModel.tintColor != -1) {
            try {
                ColorStateList colorStateList = mIcon.getContext().getResources().getColorStateList(viewModel.tintColor);
                mIcon.setImageTintList(colorStateList);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    private void initView(SafetyGuardView rootView) {
        View.inflate(mContext, R.layout.op_sg_drv_shield, rootView);
        mRtText = rootView.findViewById(R.id.text_rt);
        mLfText = rootView.findViewById(R.id.text_lf);
        mShield = rootView.findViewById(R.id.shield_whole);
        mIcon = rootView.findViewById(R.id.imageView);
        mShield.setOnTouchListener(new View.OnTouchListener() {
            // Per-gesture state: the down position and whether the gesture still counts as a
            // click.
            int rawX, rawY;
            boolean notClick = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch event sets the flag, so canDrag is true through a whole gesture and
                // only ACTION_UP clears it.
                mCanDrag = true;
                SgLog.d(TAG, "onTouch :" + event.getActionMasked());
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    SgLog.d(TAG, "--->>>onTouch:ACTION_DOWN");
                    notClick = true;
                    // getX and getY are relative to the shield view, so the down point and the
                    // move distance are in view-local pixels.
                    rawX = (int) event.getX();
                    rawY = (int) event.getY();
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    SgLog.d(TAG, "--->>>onTouch:ACTION_UP");
                    if (notClick) {
                        rootView.onClick(v);
                    }
                    mCanDrag = false;
                    notClick = false;
                }
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    float xdis = Math.abs(event.getX() - rawX) * Math.abs(event.getX() - rawX);
                    float ydis = Math.abs(event.getY() - rawY) * Math.abs(event.getY() - rawY);
                    double distance = Math.sqrt(xdis + ydis);
                    SgLog.d(TAG, "--->>>onTouch:ACTION_MOVE, dis=" + distance);
                    // For example, down at (0,0) and a move to (180,240) give a distance of
                    // exactly 300 and still a click, while (200,240) gives about 312 and makes it
                    // a drag, so ACTION_UP fires no click.
                    if (distance > 300) {
                        notClick = false;
                    }
                }

                // Consuming every event, ACTION_DOWN included, is what lets the shield receive the
                // following MOVE and UP events.
                return true;
            }
        });
    }

    @Override
    public void setTitleContent(String titleText, String messageText) {
        // Both labels get the same title, so a later side switch needs no new text.
        mRtText.setText(titleText);
        mLfText.setText(titleText);
    }

    @Override
    public int getStickyBorderSide() {
        return mDirection;
    }

    @Override
    public View getShieldView() {
        return mShield;
    }

    @Override
    public boolean canDrag() {
        return mCanDrag;
    }

}
