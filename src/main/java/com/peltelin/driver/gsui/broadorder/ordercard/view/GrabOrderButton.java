/*
 * Switches the grab-order button between its display states by changing the background drawable
 * and the visibility of three text views from the layout named by getLayoutId. The count-down
 * states use a red gradient, while the forbidden and result states use a gray background.
 * showGrabingText sets both mGrabbing and mLocked. clearGrabbing resets only mGrabbing and no
 * method here resets mLocked, so any later setGrabCountBtnText call returns early. showOrderResult
 * chooses its label through resolveResultText, based on the type of the network response.
 */
package com.peltelin.driver.gsui.broadorder.ordercard.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.R;
import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.broadorder.model.OrderCancelled;
import com.peltelin.driver.broadorder.orderpage.pojo.StriveOrderResult;
import com.peltelin.driver.gsui.base.BaseLayout;
import com.peltelin.driver.sdk.util.StringUtils;

public class GrabOrderButton extends BaseLayout {

    protected TextView grabCountText;
    protected TextView countDownText;
    protected TextView grabButton;
    protected View grabBackground;

    private String mText;
    private boolean mGrabbing;
    private boolean mLocked;

    public GrabOrderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_card_grab_order_btn;
    }

    @Override
    protected void onViewCreated() {
        // The fields stay null until onViewCreated runs, and every setter below dereferences them.
        grabCountText = (TextView) findViewById(R.id.grab_order_count_down);
        countDownText = (TextView) findViewById(R.id.count_down);
        grabButton = (TextView) findViewById(R.id.grab_order_btn);
        grabBackground = findViewById(R.id.grab_order_bg);
    }

    public void setGrabBtnText(String text) {
        // Ignores mLocked and leaves the count views untouched, so it can overwrite the grabbing
        // label.
        grabBackground.setBackgroundResource(R.drawable.button_grab_order_red_gradient);

        grabButton.setText(text);
        grabButton.setVisibility(View.VISIBLE);
    }

    public void setGrabCountBtnText(String second) {
        if (mLocked) {
            return;
        }
        grabBackground.setBackgroundResource(R.drawable.button_grab_order_red_gradient);
        // Example: "5" is shown as "(5)"; setForbidCountBtnText shows its argument without
        // parentheses.
        second = "(" + second + ")";
        grabCountText.setText(second);
        countDownText.setVisibility(View.GONE);
        grabButton.setVisibility(View.VISIBLE);
        grabCountText.setVisibility(View.VISIBLE);
    }

    public void setForbidCountBtnText(String second) {
        grabBackground.setBackgroundResource(R.drawable.button_grab_order_gray);
        grabCountText.setText(second);
        countDownText.setVisibility(View.GONE);
        grabButton.setVisibility(View.GONE);
        grabCountText.setVisibility(View.VISIBLE);
    }

    private void setGrabingBtnTxt(String text) {
        // Keeps whatever background the previous state set.
        grabButton.setText(text);
        grabButton.setVisibility(View.VISIBLE);

        countDownText.setVisibility(View.GONE);
        grabCountText.setVisibility(View.GONE);
    }

    public void showGrabingText(String buttonText) {
        setGrabingBtnTxt(buttonText);
        mGrabbing = true;
        mLocked = true;
    }

    public boolean isGrabbing() {
        return mGrabbing;
    }

    public void clearGrabbing() {
        this.mGrabbing = false;
    }

    public void showOrderResult(BroadOrder order, BaseNetResponse result) {
        grabBackground.setBackgroundResource(R.drawable.button_grab_order_gray);
        grabButton.setText(resolveResultText(order, result));
        // countDownText shows whatever text setCancelOrStrivedCountBtnText last gave it.
        countDownText.setVisibility(View.VISIBLE);
        grabButton.setVisibility(View.VISIBLE);
        grabCountText.setVisibility(View.GONE);
    }

    public void setCancelOrStrivedCountBtnTxt(String txt) {
        countDownText.setVisibility(View.VISIBLE);
        countDownText.setText(txt);
    }

    private String resolveResultText(BroadOrder order, BaseNetResponse result) {
        String text;
        // order is dereferenced here and in the final branch, so it must be non-null in both; an
        // mIsZhipaiOrder of 1 picks jiedan_fail, and any other value picks grab_fail.
        if (result == null) {
            final int res = order.mIsZhipaiOrder == 1 ? R.string.jiedan_fail : R.string.grab_fail;
            text = StringUtils.getString(getContext(), res);
        } else if (result instanceof OrderCancelled) {
            OrderCancelled oc = (OrderCancelled) result;
            if (TextUtils.isEmpty(oc.mMsg)) {
                text = StringUtils.getString(getContext(), R.string.driver_sdk_main_order_order_canceled);
            } else {
                text = oc.mMsg;
            }
        } else if (result instanceof StriveOrderResult) {
            StriveOrderResult oc = (StriveOrderResult) result;
            text = oc.errmsg;
            // An empty errmsg falls back to getTitle with no further default.
            if (StringUtils.isEmpty(text)) {
                text = oc.getTitle();
            }
        } else {
            final int res = order.mIsZhipaiOrder == 1 ? R.string.jiedan_fail : R.string.grab_fail;
            // Example: a plain response with an empty errmsg, on an order whose mIsZhipaiOrder is
            // 0, shows the grab_fail string.
            if (TextUtils.isEmpty(result.errmsg)) {
                text = StringUtils.getString(getContext(), res);
            } else {
                text = result.errmsg;
            }
        }
        return text;
    }
}
