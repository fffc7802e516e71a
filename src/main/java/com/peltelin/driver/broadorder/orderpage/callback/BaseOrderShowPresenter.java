package com.peltelin.driver.broadorder.orderpage.callback;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetCallback;
import com.peltelin.driver.broadorder.b.BroadOrderUtil;
import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.broadorder.orderpage.grab.OrderComingManager;
import com.peltelin.driver.broadorder.orderpage.grab.OrderModel;
import com.peltelin.driver.broadorder.orderpage.grab.StriveCache;
import com.peltelin.driver.broadorder.orderpage.grab.StriveRequester;
import com.peltelin.driver.broadorder.orderpage.pojo.StriveOrderResult;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.mvp.PresenterGroup;

/**
 * The grab logic of the order card: shows the pushed order, sends the grab request when the button
 * is pressed, and turns the answer (or a strive result push broadcast later) into the page's
 * success or failure handling. While the server answers "still deciding" (errno 15011) the status
 * is queried again, up to {@link #maxRetryCount} times within {@link #graceTimeoutMillis}; with no
 * answer at all after {@link #responseTimeoutMillis} the grab counts as failed. The card counts down
 * the order's forbid and wait seconds and closes itself when the time to grab is up.
 * BroadOrderUtil sets the three limits from the server's answer.
 */
public abstract class BaseOrderShowPresenter<V extends BaseOrderShowView> extends PresenterGroup<Fragment> {

    /**
     * Static, so these limits are shared by every card; BroadOrderUtil's change affects all of
     * them.
     */
    public static long responseTimeoutMillis = 8000L;
    public static int maxRetryCount = 3;
    public static long graceTimeoutMillis = 6000L;

    public V view;
    protected final Context context;
    protected BroadOrder currentOrder;
    protected int playTaskId;

    /**
     * All timers post here, so onDestroyPage can remove every one at once.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True from the grab click until a result, a failure or a close.
     */
    private boolean striving;
    private int queryCount;
    private int forbidSecondsLeft;
    private int waitSecondsLeft;

    /**
     * The card's clock, once a second: first the seconds until grabbing is allowed (the button is
     * off meanwhile), then the seconds left to grab. When those run out the card closes, unless a
     * grab is under way (its answer decides then).
     */
    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // With no view or order the clock stops and is not reposted.
            if (view == null || currentOrder == null) {
                return;
            }
            // E.g. forbid 3, wait 10: the button turns on at the third tick showing 10, then the
            // card counts 9 to 1 and closes at the thirteenth tick.
            if (forbidSecondsLeft > 0) {
                forbidSecondsLeft--;
                if (forbidSecondsLeft > 0) {
                    view.updateCountdown2(forbidSecondsLeft);
                } else {
                    setGrabEnabled(true);
                    view.updateCountdown(waitSecondsLeft);
                }
            } else {
                waitSecondsLeft--;
                if (waitSecondsLeft <= 0) {
                    // While a grab is under way the clock stops without closing; the answer or the
                    // timeout settles the card.
                    if (!striving) {
                        AppLogger.getInstance().info("BaseOrderShowPresenter grab time is up");
                        onClose();
                    }
                    return;
                }
                view.updateCountdown(waitSecondsLeft);
            }
            handler.postDelayed(this, 1000L);
        }
    };

    private final Runnable responseTimeoutTask = new Runnable() {
        @Override
        public void run() {
            // A WAIT answer removes this task; after that, maxRetryCount bounds the wait.
            if (striving) {
                AppLogger.getInstance().info("BaseOrderShowPresenter grab timed out");
                failStrive(null);
            }
        }
    };

    private final Runnable queryTask = new Runnable() {
        @Override
        public void run() {
            // A query still queued after the grab ended does nothing.
            if (!striving || currentOrder == null) {
                return;
            }
            // Counted when sent, so the WAIT check compares against queries already made.
            queryCount++;
            new StriveRequester().queryStriveStatus(new StriveCallback(), currentOrder.mOid,
                    currentOrder.mPushToken, currentOrder.mPullType);
        }
    };

    public BaseOrderShowPresenter(Context context, Bundle arguments) {
        super(context, arguments);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreatePage(Bundle data) {
        // Unchecked: the bound view must be a V.
        view = (V) boundView;
        if (view != null) {
            view.setGrabClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onGrabClick();
                }
            });
        }
    }

    @Override
    protected void onDestroyPage() {
        // Removes the clock, timeout and query tasks; clearing striving then makes late answers be
        // ignored.
        handler.removeCallbacksAndMessages(null);
        striving = false;
        onPageExit();
    }

    public boolean isViewAttached() {
        return view != null && getFragment() != null && getFragment().isAdded();
    }

    protected void setGrabEnabled(boolean enabled) {
        if (view != null) {
            view.setGrabLoading(enabled);
        }
    }

    /**
     * Takes what the push side handed over: the order to show (a BroadOrder), the speech task of
     * the order (an Integer), or a grab result. When an order is handed over again after the grab
     * result broadcast, the cached result for this order is handled.
     */
    public void handleOrderEvent(Object event) {
        if (event instanceof Integer) {
            playTaskId = (Integer) event;
        } else if (event instanceof StriveOrderResult) {
            handleStriveResult((StriveOrderResult) event);
        } else if (event instanceof BroadOrder) {
            BroadOrder order = (BroadOrder) event;
            Object cached = StriveCache.getCachedResult();
            // The same order handed over again with a cached answer: the cache is cleared first,
            // so it is handled only once, and the card is not shown again.
            if (currentOrder != null && order.mOid != null && order.mOid.equals(currentOrder.mOid)
                    && cached instanceof BaseNetResponse) {
                StriveCache.setCachedResult(null);
                if (cached instanceof StriveOrderResult) {
                    handleStriveResult((StriveOrderResult) cached);
                } else {
                    failStrive((BaseNetResponse) cached);
                }
                return;
            }
            showOrder(order);
        } else if (event instanceof BaseNetResponse) {
            failStrive((BaseNetResponse) event);
        }
    }

    private void showOrder(BroadOrder order) {
        currentOrder = order;
        OrderComingManager.getInstance().setModel(new OrderModel(order));
        if (view == null) {
            return;
        }
        view.showOrder(order);
        view.showMessage(getOrderId(order));
        onOrderShown(order);
        onOrderLoaded(order);
        // A negative forbid time counts as none.
        forbidSecondsLeft = Math.max(order.mGrabForbidTime, 0);
        waitSecondsLeft = order.mTWait;
        // Removed first, so a new order restarts the clock instead of running two.
        handler.removeCallbacks(countdownTask);
        handler.postDelayed(countdownTask, 1000L);
    }

    /**
     * The grab button: sends the grab request for the shown order, once.
     */
    public void onGrabClick() {
        // A click is ignored with no order, while a grab is under way, or while the view shows
        // grabbing.
        if (currentOrder == null || striving || (view != null && view.isGrabbing())) {
            return;
        }
        striving = true;
        // Each grab gets a fresh query count.
        queryCount = 0;
        OrderModel model = OrderComingManager.getInstance().getModel();
        if (model != null) {
            model.setStriving(true);
        }
        onOrderDismissed(currentOrder);
        // Posted before the request, so even an immediate answer finds it to remove.
        handler.postDelayed(responseTimeoutTask, responseTimeoutMillis);
        new StriveRequester().striveOrder(currentOrder.mOid, currentOrder.mPushToken, new StriveCallback());
    }

    void handleStriveResult(StriveOrderResult result) {
        if (result == null) {
            failStrive(null);
            return;
        }
        // A result for another order is dropped; a missing id on either side passes as this
        // order's.
        if (currentOrder != null && result.getOrderID() != null && currentOrder.mOid != null
                && !currentOrder.mOid.equals(result.getOrderID())) {
            AppLogger.getInstance().info("BaseOrderShowPresenter result for another order: " + result.getOrderID());
            return;
        }
        // Called for every accepted result, before its code is acted on.
        onStriveResult(result);
        switch (result.getResultCode()) {
            case SUCCESS:
                // Success stops the clock, so the card never closes itself; onOrderViewClosed is
                // called directly.
                handler.removeCallbacks(countdownTask);
                finishStrive();
                onStriveResultForOrder(result, currentOrder);
                onOrderViewClosed();
                break;
            case WAIT:
                handler.removeCallbacks(responseTimeoutTask);
                if (queryCount < maxRetryCount) {
                    // The grace time is split across the queries. E.g. 6000 ms and 3 retries: each
                    // WAIT is followed by a query 2000 ms later, and a WAIT after the third query
                    // fails the grab.
                    long interval = maxRetryCount > 0 ? graceTimeoutMillis / maxRetryCount : graceTimeoutMillis;
                    handler.postDelayed(queryTask, interval);
                } else {
                    failStrive(result);
                }
                break;
            default:
                failStrive(result);
                break;
        }
    }

    private void finishStrive() {
        striving = false;
        handler.removeCallbacks(responseTimeoutTask);
        handler.removeCallbacks(queryTask);
        OrderModel model = OrderComingManager.getInstance().getModel();
        if (model != null) {
            model.setStriving(false);
        }
    }

    private void failStrive(BaseNetResponse response) {
        // A failure stops the clock too, so the card stays up until the subclass acts in
        // onRequestFailed.
        handler.removeCallbacks(countdownTask);
        finishStrive();
        onRequestFailed(response);
    }

    /**
     * The page is showing its order again (after a failed grab was reset).
     */
    public void onOrderViewShown() {
        // Clears the grab state only; the countdown is not restarted here.
        finishStrive();
    }

    /**
     * The driver closed the card: nothing more is grabbed or awaited for this order.
     */
    public void onCloseClick() {
        handler.removeCallbacks(countdownTask);
        finishStrive();
        // Clearing the model and the cache means a later handover of this order shows it afresh.
        OrderComingManager.getInstance().clearModel();
        StriveCache.setCachedResult(null);
    }

    /**
     * The card closes by itself (a timer ran out).
     */
    public void onClose() {
        // onCloseClick alone does not report the close; this adds onOrderViewClosed.
        onCloseClick();
        onOrderViewClosed();
    }

    /**
     * The text of the grab button for this order.
     */
    public abstract String getOrderId(BroadOrder order);

    public abstract void onOrderLoaded(BroadOrder order);

    public abstract void onOrderShown(BroadOrder order);

    /**
     * The grab request went out; the card shows that it is grabbing.
     */
    public abstract void onOrderDismissed(BroadOrder order);

    public abstract void onStriveResult(StriveOrderResult result);

    /**
     * The order is the driver's.
     */
    public abstract void onStriveResultForOrder(StriveOrderResult result, BroadOrder order);

    /**
     * The grab failed (another driver, cancelled, a network failure or no answer in time).
     */
    public abstract void onRequestFailed(BaseNetResponse response);

    public abstract void onPageExit();

    public abstract void onOrderViewClosed();

    private class StriveCallback implements NetCallback<String> {

        @Override
        public void onSuccess(String tag, String raw) {
            // Answers that arrive after the grab ended (timeout, failure, close or destroy) are
            // ignored.
            if (!striving) {
                return;
            }
            StriveOrderResult result = BroadOrderUtil.parseStriveOrderResponse(raw);
            // Only answers to this card's own request are marked; pushed results arrive unmarked.
            if (result != null) {
                result.setStriveResult(true);
            }
            // An answer that does not parse arrives as null, which fails the grab.
            handleStriveResult(result);
        }

        @Override
        public void onFailure(String tag, BaseNetResponse response) {
            if (!striving) {
                return;
            }
            failStrive(response);
        }
    }
}
