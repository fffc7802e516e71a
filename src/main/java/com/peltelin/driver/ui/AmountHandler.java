/*
 * Drives a count-up animation on AmountTextView. Each message with what 1 shows animCount plus
 * some random jitter, advances animCount by animStep, and posts message 1 again to the view's
 * animHandler 20 ms later. Once animCount reaches targetAmount, the exact target is shown.
 */
package com.peltelin.driver.ui;

import android.os.Handler;
import android.os.Message;

import java.util.Random;

class AmountHandler extends Handler {
    final AmountTextView amountView;
    Random random = new Random();

    AmountHandler(AmountTextView amountTextView) {
        this.amountView = amountTextView;
    }

    @Override
    public void handleMessage(Message message) {
        if (1 == message.what) {
            // Once animCount reaches or passes targetAmount, the exact target is set and nothing
            // is posted again, which ends the loop.
            if (!(this.amountView.animCount < this.amountView.targetAmount)) {
                this.amountView.setAmount(this.amountView.targetAmount);
                return;
            }
            int random;
            // Targets under 200 get no jitter. Larger targets add 0–99 so the number flickers:
            // nextInt 12345 gives 45, and any nextInt of 0 or less gives 0.
            if (this.amountView.targetAmount < 200.0f) {
                random = 0;
            } else {
                random = this.random.nextInt();
                if (random > 0) {
                    random %= 100;
                } else {
                    random = 0;
                }
            }
            this.amountView.setAmount(((float) (random)) + this.amountView.animCount);
            this.amountView.animCount = this.amountView.animCount + this.amountView.animStep;
            this.amountView.animHandler.sendEmptyMessageDelayed(1, 20);
        }
    }
}
