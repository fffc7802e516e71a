/*
 * Shows an order card dialog built from an NOrderCardResponse passed under KEY_DATA, and closes it
 * by itself. onCreateView acquires the wake lock and inflates the layout. It then binds the title,
 * key-info cards and ordinary area, and speaks the order's mPlayTxt through TTS. Once data is
 * bound, a delayed AutoHideRunnable and a tap on the outside area both call hideCard, which
 * dismisses through EventBus2. onDismiss cancels pending callbacks, and onDestroyView releases the
 * wake lock taken at creation.
 */
package com.peltelin.driver.gsui.broadorder.ordercard.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.didi.sdk.business.api.TtsPlayer;
import com.peltelin.driver.R;
import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.gsui.broadorder.ordercard.view.OrderCardOrdinaryAreaView;
import com.peltelin.driver.gsui.broadorder.ordercard.view.OrderKeyInfoAreaView;
import com.peltelin.driver.gsui.broadorder.ordercard.view.TitleView;
import com.peltelin.driver.orderflow.common.net.model.NOrderCardResponse;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.ActivityHelper;
import com.peltelin.driver.sdk.util.EventBus2;
import com.peltelin.driver.sdk.util.OrderPollingHelper;
import com.peltelin.driver.sdk.util.StringUtils;

import java.util.ArrayList;

/**
 * 订单信息弹窗页
 */
public class OrderCardDialogFragment extends DialogFragment {
    private View otherLayout;
    private TitleView titleView;
    private OrderKeyInfoAreaView keyInfoArea;
    private OrderCardOrdinaryAreaView ordinaryArea;
    public static final String KEY_DATA = "data";
    private static final int DISMISS_DELAY_SECONDS = 5;
    private static final int ONE_SECOND_MS = 1000;
    /**
     * Main-looper handler, so the auto-hide runnable runs on the UI thread; onDismiss clears
     * everything posted to it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is null when the fragment is not shown as a dialog, so the window animation
        // is only set when a dialog exists.
        if (this.getDialog() != null) {
            this.getDialog().getWindow().getAttributes().windowAnimations = R.style.OrderCardAnimations;
        }
        super.onCreateView(inflater, container, savedInstanceState);
        OrderPollingHelper.getInstance().disableKeyguardWhenScreenOff();
        // Paired with releaseWakeLock(2) in onDestroyView; both sides must pass the same argument.
        OrderPollingHelper.getInstance().acquireWakeLock(2);
        View root = inflater.inflate(R.layout.order_show_fragment_dialog, container);
        bindViews(root);
        Bundle bundle = getArguments();
        if (bundle != null) {
            Object data = bundle.getSerializable(KEY_DATA);
            // A null value reaches bindResponse and only logs; a value of any other type makes the
            // cast throw ClassCastException.
            bindResponse((NOrderCardResponse) data);
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityHelper.getInstance().record(OrderCardDialogFragment.class.getSimpleName(), getView(), getActivity());
        AppLogger.getInstance().info("-------------------OrderCardDialogFragment onresume------");
    }

    private void bindViews(View root) {
        titleView = root.findViewById(R.id.order_show_fragment_dialog_title);
        // With the title close button hidden, the card is dismissed only by the outside-area tap
        // or by the auto-hide timer.
        titleView.setCloseButtonShow(false);
        keyInfoArea = root.findViewById(R.id.order_show_fragment_dialog_key_info_area);
        ordinaryArea = root.findViewById(R.id.order_show_fragment_dialog_ordinary_area);
        otherLayout = root.findViewById(R.id.other_layout);
        otherLayout.setOnClickListener(new CloseClickListener(this));
    }

    private void bindResponse(NOrderCardResponse data) {
        if (data == null || data.data == null) {
            AppLogger.getInstance().info("------------------ OrderCardDialogFragment data error------");
        } else {
            BroadOrder response = data.data;
            if (response != null) {
                bindTitle(response.mTitleData);
                bindCardsInfo(response.mCardsInfo);
                ordinaryArea.bindOrder(response);
                speakOrderText(response);
            }
            // Only reached with valid data: after bad data nothing is scheduled, and the card
            // stays until the outside area is tapped.
            this.scheduleAutoHide();
        }
    }

    private void scheduleAutoHide() {
        // Fires hideCard 5000 ms later unless onDismiss has removed it first.
        this.handler.postDelayed(new AutoHideRunnable(this), 5000);
    }

    private void bindCardsInfo(ArrayList<BroadOrder.CardsInfo> cardsInfo) {
        if (cardsInfo != null) {
            // A null list hides the whole key-info area instead of binding an empty one.
            keyInfoArea.setVisibility(View.VISIBLE);
            keyInfoArea.bindCards(cardsInfo);
        } else {
            keyInfoArea.setVisibility(View.GONE);
        }
    }

    private void bindTitle(Object o) {
        if (o != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.bindData(o);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    /**
     * 播放订单文案语音
     *
     * @param order 订单数据
     */
    private void speakOrderText(BroadOrder order) {
        // Starts empty, so that only a non-empty mPlayTxt gets spoken.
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
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Drops the pending AutoHideRunnable, so it cannot call hideCard on a card that is already
        // gone.
        this.handler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onPause() {
        super.onPause();
        AppLogger.getInstance().info("-------------------OrderCardDialogFragment onPause------");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OrderPollingHelper.getInstance().releaseWakeLock(2);
    }

    /**
     * Package-private and final; both AutoHideRunnable and CloseClickListener call it, so the
     * timer and the tap share one dismiss path.
     */
    final void hideCard() {
        EventBus2.getInstance().dismissDialog(this);
    }
}
