package com.peltelin.driver.broadorder;


import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.broadorder.push.OrderFilterChain;
import com.peltelin.driver.broadorder.push.filter.GrabIntervalOrderFilter;
import com.peltelin.driver.broadorder.push.filter.OrderSwitchFilter;
import com.peltelin.driver.broadorder.push.filter.ResultOrderFilter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules that drop pushed broadcast orders before they are pulled. */
@RunWith(RobolectricTestRunner.class)
public class OrderFilterChainTest {

    @After
    public void tearDown() {
        // The filters' settings are static and shared by every chain, so each test puts them back
        // for the next.
        OrderSwitchFilter.enabled = true;
        // At -1 the accept limit lets the type-2 order at the start of its test through.
        ResultOrderFilter.resultCode = -1;
    }

    private static BroadOrder order(String oid, int type, int forbidSeconds) {
        BroadOrder order = new BroadOrder();
        order.mOid = oid;
        order.mType = type;
        order.mGrabForbidTime = forbidSeconds;
        return order;
    }

    @Test
    public void theSwitchDropsOrdersWhileOneIsPulledAndANullOrderIsAlwaysDropped() {
        OrderFilterChain chain = new OrderFilterChain();
        chain.addFilter(new OrderSwitchFilter());
        // Adding null is refused and leaves the chain as it was.
        assertFalse(chain.addFilter(null));

        assertFalse(chain.isFiltered(order("a", 1, -1)));
        OrderSwitchFilter.enabled = false;
        assertTrue(chain.isFiltered(order("b", 1, -1)));
        OrderSwitchFilter.enabled = true;
        assertFalse(chain.isFiltered(order("c", 1, -1)));
        // A null order is dropped even with the switch on.
        assertTrue(chain.isFiltered(null));
    }

    @Test
    public void anOrderWithAForbidTimeHoldsBackTheNextOnesUntilItIsOver() {
        OrderFilterChain chain = new OrderFilterChain();
        chain.addFilter(new GrabIntervalOrderFilter());

        assertFalse(chain.isFiltered(order("a", 1, 10)));
        // The order with a forbid time passes itself; only the orders after it are held.
        assertTrue(chain.isFiltered(order("b", 1, -1)));
        // 9 of its 10 seconds have passed: still held.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(9));
        assertTrue(chain.isFiltered(order("c", 1, -1)));
        // 11 seconds in all, past the 10: the pause is over.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertFalse(chain.isFiltered(order("d", 1, -1)));
        // an order without a forbid time sets no pause
        assertFalse(chain.isFiltered(order("e", 1, -1)));
    }

    @Test
    public void theAcceptLimitKeepsOnlyTheOrderTypesInItsMask() {
        OrderFilterChain chain = new OrderFilterChain();
        chain.addFilter(new ResultOrderFilter());

        assertFalse(chain.isFiltered(order("a", 2, -1)));
        // The code is a mask of order types: 1 keeps type 1 and drops type 2; 0 keeps neither.
        ResultOrderFilter.resultCode = 1;
        assertFalse(chain.isFiltered(order("b", 1, -1)));
        assertTrue(chain.isFiltered(order("c", 2, -1)));
        ResultOrderFilter.resultCode = 0;
        assertTrue(chain.isFiltered(order("d", 1, -1)));
    }
}
