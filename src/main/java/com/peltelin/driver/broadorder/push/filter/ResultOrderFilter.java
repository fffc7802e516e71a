package com.peltelin.driver.broadorder.push.filter;

import com.peltelin.driver.broadorder.model.BroadOrder;

/**
 * Drops orders whose type is outside the accepted set: {@link #resultCode} is a bit mask of the
 * accepted order types (bit {@code 1 << (type - 1)}); -1 accepts all.
 */
public class ResultOrderFilter extends BaseOrderFilter {

    public static volatile int resultCode = -1;

    public ResultOrderFilter() {
        super("order type not accepted");
    }

    @Override
    boolean isActive() {
        return resultCode == 0;
    }

    @Override
    public boolean shouldDiscard(BroadOrder order) {
        // Types outside 1..31 have no bit in an int mask. Such an order, or a null one, is dropped
        // only when the mask is 0.
        if (order == null || order.mType <= 0 || order.mType > 31) {
            return isActive();
        }
        // Type 3 tests bit 1 << 2 = 4. With -1 every bit is set, so every type passes.
        return (resultCode & (1 << (order.mType - 1))) == 0;
    }
}
