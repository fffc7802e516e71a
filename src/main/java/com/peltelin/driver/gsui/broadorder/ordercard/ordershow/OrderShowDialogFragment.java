/*
 * Shows a broadcast order card that can be grabbed, or a read-only order card, depending on its
 * arguments. With "broad_msg" it registers the presenter's grab-result receiver, clears the
 * earlier order model and hands the message to OrderShowPresenter. The presenter then drives this
 * view through OrderShowView: countdowns, grabbing text, the result and closing. With "data" it
 * binds an NOrderCardResponse itself, hides the grab button, speaks the text and dismisses after
 * 5000 ms. The title close action is replaced as the flow moves on: TitleCloseListener first,
 * TitleBackListener once an order is shown, TitleRestartListener after a result.
 */
package com.peltelin.driver.gsui.broadorder.ordercard.ordershow;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.didi.sdk.business.api.TtsPlayer;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.R;
import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.broadorder.orderpage.grab.OrderComingManager;
import com.peltelin.driver.gsui.broadorder.ordercard.view.GrabOrderButton;
import com.peltelin.driver.gsui.broadorder.ordercard.view.OrderCardOrdinaryAreaView;
import com.peltelin.driver.gsui.broadorder.ordercard.view.OrderKeyInfoAreaView;
import com.peltelin.driver.gsui.broadorder.ordercard.view.TitleView;
import com.peltelin.driver.orderflow.common.net.model.NOrderCardResponse;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.mvp.BaseMvpDialogFragment;
import com.peltelin.driver.sdk.mvp.PresenterGroup;
import com.peltelin.driver.sdk.util.ActivityHelper;
import com.peltelin.driver.sdk.util.OrderPollingHelper;
import com.peltelin.driver.sdk.util.StringUtils;

import java.util.ArrayList;

public class OrderShowDialogFragment extends BaseMvpDialogFragment
        implements OrderShowView {
    public static final String KEY_BROAD_MSG = "broad_msg";
    public static final String KEY_DATA = "data";
    private static final int MODE_BROAD_ORDER = 0;
    private static final int MODE_RESPONSE = 1;
    // 0广播订单， 1页面弹出
    private int mode;
    private View rootView;
    private ImageView freeCommissionIcon;

    private TitleView titleView;
    private OrderKeyInfoAreaView keyInfoArea;
    private OrderCardOrdinaryAreaView ordinaryArea;
    private GrabOrderButton grabButton;
    /**
     * Main-looper handler for AutoDismissRunnable; onStopView and onDismiss both clear it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set once a response card schedules its auto-dismiss. After that, each onResumeView drops
     * pending callbacks and posts a full new 5000 ms delay. So a card stopped 2 s after showing
     * still gets 5 s after it comes back.
     */
    private boolean autoDismissScheduled;

    @Override
    protected PresenterGroup createPresenterGroup() {
        return buildPresenter();
    }

    @Nullable
    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        OrderPollingHelper.getInstance().disableKeyguardWhenScreenOff();
        // Released with the same argument in onStopView.
        OrderPollingHelper.getInstance().acquireWakeLock(2);
         // Inflated without attaching to the container; the fragment keeps it in rootView so that
         // showOrder can make it visible.
         rootView = inflater.inflate(R.layout.fragment_ordershow_layout, container, false);
         bindViews(rootView);
         return rootView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a centered, wrap-content dialog with a transparent background that ignores taps
        // outside it, so the card closes only through its own controls or timers.
        Dialog dialog = new Dialog(getActivity(), R.style.CenterDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_ordershow_layout);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.windowAnimations = R.style.OrderCardAnimations;
        window.setAttributes(layoutParams);
        return dialog;
    }

    @Override
    protected void onBindArguments() {
        Bundle bundle = getArguments();
        // With null arguments no mode is chosen, and mode keeps its default 0, MODE_BROAD_ORDER.
        if (bundle != null) {
            Object raw = bundle.getSerializable(KEY_BROAD_MSG);
            if (raw != null) {
                // Registers the grab-result receiver before the message is replayed, so results
                // broadcast later are also handled; onStopView unregisters it in this mode.
                mode = MODE_BROAD_ORDER;
                ((OrderShowPresenter) presenter).processOrderShowFromCrash();
                Object msg = bundle.getSerializable(KEY_BROAD_MSG);
                goRegisterOrClearOrder(false);
                // The message goes through the presenter's handleOrderEvent, the same entry the
                // receiver uses for later results.
                this.onGrabResult(msg);
            } else {
                raw = bundle.getSerializable(KEY_DATA);
                if (raw != null) {
                    mode = MODE_RESPONSE;
                    // A value of another type makes this cast throw ClassCastException.
                    bindResponse((NOrderCardResponse) raw);
                } else {
                    // Neither key is present, so the dialog closes at once.
                    onPageClosed();
                }
            }
        }

    }

    @Override
    protected void onResumeView() {
        super.onResumeView();
        // Only the response card is recorded with ActivityHelper.
        if (mode == MODE_RESPONSE) {
            ActivityHelper.getInstance().record(OrderShowDialogFragment.class.getSimpleName(), getView(), getActivity());
        }
        if (autoDismissScheduled) {
            this.handler.removeCallbacksAndMessages(null);
            scheduleAutoDismiss();
        }
    }

    @Override
    protected void onStopView() {
        // Broadcast mode stops listening for grab results and drops the order model when the card
        // leaves the screen.
        if (mode == MODE_BROAD_ORDER) {
            ((OrderShowPresenter) presenter).onGrabSuccess();
            OrderComingManager.getInstance().clearModel();
        }
        // Cancels any pending auto-dismiss; onResumeView posts it again if autoDismissScheduled is
        // set.
        this.handler.removeCallbacksAndMessages(null);
        super.onStopView();
        OrderPollingHelper.getInstance().releaseWakeLock(2);
    }

private void bindViews(View view) {
    titleView = view.findViewById(R.id.broad_order_show_title);
    setupTitleListener();
    keyInfoArea = view.findViewById(R.id.broad_order_show_order_key_info);
    ordinaryArea = view.findViewById(R.id.broad_order_show_order_ordinary_area);
    grabButton = view.findViewById(R.id.broad_order_show_order_grab_btn);
    freeCommissionIcon = view.findViewById(R.id.broad_order_free_commission_iv);
}
    protected OrderShowPresenter buildPresenter() {
        return new OrderShowPresenter(getContext(), getArguments());
    }

    @Override
    public void showOrder(BroadOrder order) {
        // isAdded() guards against presenter callbacks that arrive after the fragment is detached;
        // a null order leaves the view unchanged.
        if (order != null
                && isAdded()) {
            // From here on, the title close goes through the presenter instead of dismissing
            // directly.
            setTitleListenerForOrder();
            bindOrderContent(order);
            rootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showGrabbingText(String txt) {
        grabButton.showGrabingText(txt);
        // Closing is blocked while a grab is in flight; resetGrabState enables it again.
        titleView.setCloseBtnEnabled(false);
    }

    @Override
    public boolean isGrabbing() {
        return grabButton.isGrabbing();
    }

    @Override
    public void resetGrabState() {
        ((OrderShowPresenter) presenter).onOrderViewShown();
        grabButton.clearGrabbing();
        titleView.setCloseBtnEnabled(true);
    }

    private void setupTitleListener() {
        // Initial close action, installed before any order is bound: it dismisses without the
        // presenter.
        titleView.setOnTitleViewCloseListener(new TitleCloseListener(this));
    }

    private void setTitleListenerForOrder() {
        titleView.setOnTitleViewCloseListener(new TitleBackListener(this));
    }

    @Override
    public void setGrabClickListener(View.OnClickListener listener) {
        grabButton.setOnClickListener(listener);
    }

    @Override
    public void setGrabLoading(boolean isLoading) {
        if (grabButton != null) {
            grabButton.setEnabled(isLoading);
        }
    }

    private void bindOrderContent(BroadOrder order) {
        if (order == null) return;
        if (order.mTitleData != null) {
            titleView.bindData(order.mTitleData);
        }
        ArrayList<BroadOrder.CardsInfo> keyInfos = order.mCardsInfo;
        // Binds mCardsInfo as it is, including null, and leaves the area's visibility alone,
        // unlike bindCardsInfo in response mode.
        keyInfoArea.bindCards(keyInfos);
        ordinaryArea.bindOrder(order);
    }

    public void onGrabResult(Object object) {
        if (presenter != null) {
            ((OrderShowPresenter) presenter).handleOrderEvent(object);
        }
    }

    @Override
    public void showMessage(String message) {
        if (grabButton != null) {
            grabButton.setGrabBtnText(message);
        }
    }

    @Override
    public void updateCountdown2(int sec) {
        if (grabButton != null) {
            // Shows the forbid countdown; the seconds are passed to the string resource as text.
            grabButton.setForbidCountBtnText(getString(R.string.txt_broad_order_show_forbid, "" + sec));
        }
    }

    @Override
    public void updateCountdown(int sec) {
        if (grabButton != null) {
            // Below 60, only seconds are shown; from 60 up, minutes and remaining seconds are
            // shown. E.g. 125 gives "2" and "5", while 45 gives "45".
            if (sec < 60) {
                String secStr = "" + sec;
                grabButton.setGrabCountBtnText(getString(R.string.txt_broad_order_grab_btn_sec, secStr));
            } else {
                int mins = sec / 60;
                String minutes = String.valueOf(mins);
                sec = sec % 60;
                String seconds = String.valueOf(sec);
                grabButton.setGrabCountBtnText(getString(R.string.txt_broad_order_grab_btn_min, minutes, seconds));
            }
        }

    }

    @Override
    public void showGrabResult(BroadOrder broadOrder, BaseNetResponse response) {
        if (grabButton != null) {
            grabButton.showOrderResult(broadOrder, response);
        }
        // After a result, closing from the title calls the presenter's onClose through
        // TitleRestartListener.
        titleView.setOnTitleViewCloseListener(new TitleRestartListener(this));
    }

    @Override
    public void scheduleStatusPoll(long sec) {
        if (grabButton != null) {
            // Shows the remaining seconds before the card closes after a result.
            grabButton.setCancelOrStrivedCountBtnTxt(getString(R.string.msg_order_card_pk_result_colse_time, "" + sec));
        }
    }

    private void bindResponse(NOrderCardResponse data) {
        if (data == null || data.data == null) {
            AppLogger.getInstance().info("------------------ OrderCardDialogFragment data error------");
        } else {
            BroadOrder response = data.data;
            if (response != null) {
                bindTitle(response.mTitleData);
                bindCardsInfo(response.mCardsInfo);
                // The response card has no grab action.
                grabButton.setVisibility(View.GONE);
                ordinaryArea.bindOrder(response);
                speakOrderText(response);
                // Without tagInfo, the icon's visibility is not changed here.
                if (response.tagInfo != null) {
                    loadFreeCommissionIcon(response.tagInfo.icon);
                }
            }
            // Scheduled only when data is present; with bad data nothing is scheduled and the
            // dialog stays open.
            this.scheduleAutoDismiss();
        }
    }

    private void scheduleAutoDismiss() {
        // The flag lets onResumeView repost the delay after onStopView has removed it.
        autoDismissScheduled = true;
        this.handler.postDelayed(new AutoDismissRunnable(this), 5000);
    }

    private void bindCardsInfo(ArrayList<BroadOrder.CardsInfo> cardsInfo) {
        if (cardsInfo != null) {
            keyInfoArea.setVisibility(View.VISIBLE);
            keyInfoArea.bindCards(cardsInfo);
        } else {
            keyInfoArea.setVisibility(View.GONE);
        }
    }

    private void bindTitle(Object o) {
        // The response card hides its close button, so the 5000 ms timer is what closes it.
        titleView.setCloseButtonShow(false);
        if (o != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.bindData(o);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    public void loadFreeCommissionIcon(String url) {
        // Glide needs the activity, so a detached fragment or an empty URL hides the icon; the
        // same drawable serves as placeholder and error image.
        if (!StringUtils.isEmpty(url) && getActivity() != null) {
            freeCommissionIcon.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(url).error(R.drawable.icon_person_center_default_menu).placeholder(R.drawable.icon_person_center_default_menu).into(freeCommissionIcon);
        } else {
            freeCommissionIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 播放订单文案语音
     *
     * @param order 订单数据
     */
    private void speakOrderText(BroadOrder order) {
        // Starts empty, so that only a non-empty mPlayTxt is spoken.
        String textToPlay = "";
        //播报文案
        if (!StringUtils.isEmpty(order.mPlayTxt)) {
            textToPlay += order.mPlayTxt;
        }
        //播放的语音文案
        if (!StringUtils.isEmpty(textToPlay)) {
            speakText(textToPlay);
        }
    }

    /**
     * 通用语音播报
     */
    private void speakText(String text) {
        if (!StringUtils.isEmpty(text)) {
            TtsPlayer.getInstance().play(text, 4);
        }

    }

    @Override
    public void goRegisterOrClearOrder(boolean status) {
        // The first replay from the arguments starts a new card: the model of an earlier order
        // is dropped, and showing this order registers its own. A broadcast result keeps it.
        if (!status) {
            OrderComingManager.getInstance().clearModel();
        }
    }

    @Override
    public void onPageClosed() {
        // AutoDismissRunnable, TitleCloseListener and the presenter's onOrderViewClosed all end
        // here.
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the pending AutoDismissRunnable, so it does not call dismiss again after the
        // dialog is gone.
        this.handler.removeCallbacksAndMessages(null);
    }
}
