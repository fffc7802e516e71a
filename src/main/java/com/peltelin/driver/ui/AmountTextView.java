/*
 * Renders an amount with two decimals, with its last three characters sized by a 35 dp span, and
 * can count up to an amount instead of showing it at once. setAmountWithAnimation stores the
 * target, resets animCount, picks animStep and posts a message. animHandler redraws on each
 * message and reposts itself after 30 ms until step times count reaches the target, then shows the
 * exact target.
 */
package com.peltelin.driver.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import java.text.DecimalFormat;

public class AmountTextView extends RideTextView {

    private static final int DECIMAL_TEXT_SIZE = 35;
    /**
     * 每次累加的步长
     */
    int animStep;

    /**
     * 累加次数
     */
    int animCount;

    /**
     * 动画结束时的目标金额
     */
    float targetAmount;

    /**
     * 大额金额时的累加次数
     */
    private final int defaultStep = 20;

    public AmountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置显示的金额
     *
     * @param amount 金额
     */
    public void setAmount(float amount) {
        String amountStr;

        amountStr = new DecimalFormat("0.00").format(amount);
        SpannableString amountShowFen = new SpannableString(amountStr);
        // For 1234.5 the text is "1234.50", which is 7 characters long, so index is 4 and the span
        // covers ".50".
        int index = amountStr.length() - 3;
        amountShowFen.setSpan(
                new AbsoluteSizeSpan(DECIMAL_TEXT_SIZE, true),
                index, index + 3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(amountShowFen);
    }

    /**
     * 以动画形式将显示金额刷新为实际金额
     *
     * @param amount 需要显示的金额
     */
    public void setAmountWithAnimation(float amount) {
        if (amount <= 0) {
            // 金额非正时直接显示，不做动画
            setAmount(amount);
            return;
        }

        // 动画相关参数初始化
        animCount = 0;
        targetAmount = amount;

        // 根据实际的金额设定每次动画的步长, 大额时约20次累加完成
        if (amount >= LARGE_AMOUNT_THRESHOLD) {
            // For 500 the step is 25, so twenty ticks show 0 to 475 and the last one shows 500.
            animStep = (int) (amount / defaultStep);
        } else if (amount >= 20) {
            animStep = 5;
        } else {
            animStep = 1;
        }

        // 发送动画更新消息
        animHandler.sendEmptyMessage(ANIMATE_MESSAGE);
    }

    private static final int ANIMATE_MESSAGE = 1;
    private static final int LARGE_AMOUNT_THRESHOLD = 200;

    /**
     * 动画处理
     */
    @SuppressLint("HandlerLeak")
    Handler animHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ANIMATE_MESSAGE) {
                // Large targets spend their first twenty ticks on step times count, starting at 0;
                // after that, and for all smaller targets, each tick shows the next step capped at
                // the target.
                if (animCount < defaultStep && targetAmount >= LARGE_AMOUNT_THRESHOLD) {
                    setAmount(animStep * animCount);
                } else {
                    if (targetAmount < animStep) {
                        setAmount(targetAmount);
                    } else {
                        // For 7.5 with step 1, the ticks show 1 to 7 and then 7.5, after which 8
                        // is no longer below 7.5, so the loop stops.
                        setAmount(Math.min(animStep * (1 + animCount), targetAmount));
                    }
                }
                animCount++;

                // 步长乘累加次数未达到总金额时继续动画
                if (animStep * animCount < targetAmount) {
                    animHandler.sendEmptyMessageDelayed(ANIMATE_MESSAGE, 30);
                } else {
                    setAmount(targetAmount);
                }
            }
        }
    };

}
