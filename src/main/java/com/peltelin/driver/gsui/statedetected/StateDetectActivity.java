/*
 * Shows a driver status check as a list of steps that light up one by one, followed by a summary.
 * Detection broadcasts from DetectStateManager arrive in detectReceiver and become handler
 * messages, and DetectMessageHandler then calls back into the show methods. A begin builds the
 * list from the pending template. A result or timeout swaps the item list and starts the poll
 * loop, which advances a row every 500 ms and ends in showFinalOk. While detecting, back presses
 * are ignored and the title bar has no side buttons.
 */
package com.peltelin.driver.gsui.statedetected;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.api.BusinessEventRegistry;
import com.peltelin.driver.R;
import com.peltelin.driver.config.ConfigFacade;
import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.homepage.manager.CarStatusManager;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.StringUtils;

/**
 * 出车检测
 */
@SuppressLint("GoogleAppIndexingApiWarning")
public class StateDetectActivity extends RawActivity implements CarStatusManager.StatusListener {

    /**
     * These codes must match the literal what values that DetectMessageHandler tests (1, 2, 3, 5,
     * 999).
     */
    private static final int MSG_BEGIN = 1; //收到开始检车广播
    private static final int MSG_RESULT = 2; //收到检车结果广播
    private static final int MSG_FINISH = 3; //检车完成
    private static final int MSG_TIMEOUT = 5;
    private static final int MSG_POLL = 999; //轮询
    private RecyclerView recyclerView;

    private RelativeLayout detectingHeader;
    private RelativeLayout resultLayout;

    private View resultIcon;
    private TextView resultText;
    private TextView bottomText;
    /**
     * When set, the next onResume restarts detection once and clears the flag.
     */
    private boolean needReload = false;
    /**
     * True from showInitialState until showFinalOk, set through updateTitleBar; onBackPressed
     * reads it.
     */
    private boolean detecting = false;
    /**
     * Result currently shown. adapter and result are package-visible because DetectMessageHandler
     * reads them and stops polling while either is null.
     */
    StateDetectResult result;
    StateDetectAdapter adapter;

    Handler handler = new Handler(new DetectMessageHandler(this));

    public static void start(Context context) {
        context.startActivity(new Intent(context, StateDetectActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_state_detect);
        initViews();
        // The receiver is registered before startDetect so that it is in place when ACTION_BEGIN
        // is sent.
        registerReceiver();
        DetectStateManager.getInstance().startDetect();
    }


    @Override
    protected void onStart() {
        super.onStart();
        BusinessEventRegistry.getInstance().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needReload) {
            DetectStateManager.getInstance().startDetect();
            setNeedReload(false);
        }
    }

    public void setNeedReload(boolean needReload) {
        this.needReload = needReload;
    }

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DetectStateManager.ACTION_BEGIN);
        intentFilter.addAction(DetectStateManager.ACTION_RESULT);
        intentFilter.addAction(DetectStateManager.ACTION_TIMEOUT);
        LocalBroadcastManager.getInstance(this).registerReceiver(detectReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(detectReceiver);
        // Drops queued messages, including a pending poll or finish, so the handler does not call
        // into the destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Only forwards each action to the handler as a message; the work is done in
     * DetectMessageHandler.
     */
    private BroadcastReceiver detectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (DetectStateManager.ACTION_BEGIN.equals(action)) {
                    handler.sendEmptyMessage(MSG_BEGIN);
                } else if (DetectStateManager.ACTION_RESULT.equals(action)) {
                    handler.sendEmptyMessage(MSG_RESULT);
                } else if (DetectStateManager.ACTION_TIMEOUT.equals(action)) {
                    handler.sendEmptyMessage(MSG_TIMEOUT);
                }
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Back presses are ignored while detecting.
        if (!detecting) {
            super.onBackPressed();
        }
    }

    private void initViews() {
        titleBar.setTitle(getString(R.string.state_detect_page_title), null, null, null);

        recyclerView = (RecyclerView) findViewById(R.id.detect_recyler);
        detectingHeader = (RelativeLayout) findViewById(R.id.detect_ing_header_layout);
        resultLayout = (RelativeLayout) findViewById(R.id.detect_result_layout);
        resultIcon = findViewById(R.id.detect_result_icon);
        resultText = (TextView) findViewById(R.id.detect_result_text);
        bottomText = (TextView) findViewById(R.id.detect_bottom_text);

    }


    final void showInitialState() {
        showDetectingHeader();

        result = DetectStateManager.getInstance().getPendingResult();
        //noScroll layout
        NoScrollLayoutManager linearLayoutManager = new NoScrollLayoutManager(this, this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new StateDetectAdapter(this, result.mData.mSubItems);
        recyclerView.removeAllViews();
        recyclerView.setAdapter(adapter);

        final String bottomTextStr = ConfigFacade.getInstance().getCheckDriverStatusBottom();

        if (!StringUtils.isEmpty(bottomTextStr)) {
            bottomText.setText(bottomTextStr);
        }
        updateTitleBar(true);

    }

    /**
     * Switches result to the manager's empty result, gives its item list to the adapter and starts
     * the poll loop.
     */
    final void showSubItems() {
        AppLogger.getInstance().info("showSubItemsState");
        result = DetectStateManager.getInstance().getEmptyResult();

        adapter.setItems(result.mData.mSubItems);
        handler.sendEmptyMessage(MSG_POLL);

    }

    /**
     * result is set before showResultLayout because the layout reads its status and summary. The
     * error result shows the error icon with the default summary, and polling then walks the rows
     * to showFinalOk.
     */
    final void showFinalWarning() {
        result = DetectStateManager.getInstance().getErrorResult();
        showResultLayout();
        adapter.setItems(result.mData.mSubItems);
        handler.sendEmptyMessage(MSG_POLL);
        AppLogger.getInstance().info("showFinalWarning");
    }

    /**
     * Enabling details before notifyDataSetChanged lets failed rows rebind with their detail
     * lines. updateTitleBar(false) then restores the back and customer service buttons and ends
     * the detecting state.
     */
    final void showFinalOk() {
        showResultLayout();
        adapter.enableDetails();
        adapter.notifyDataSetChanged();
        updateTitleBar(false);
        AppLogger.getInstance().info("showFinalOK");
    }

    private void showDetectingHeader() {
        if (null != detectingHeader && detectingHeader.getVisibility() != View.VISIBLE) {
            detectingHeader.setVisibility(View.VISIBLE);
        }
        if (null != resultLayout) {
            resultLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Status 0 shows the normal icon, and any other value, including -1, shows the error icon; an
     * empty summary leaves the previous text in place.
     */
    private void showResultLayout() {
        if (null != detectingHeader) {
            detectingHeader.setVisibility(View.GONE);
        }

        if (null != resultLayout) {
            resultLayout.setVisibility(View.VISIBLE);
            if (null != result && null != result.mData) {
                if (result.mData.mStatus == 0) {
                    resultIcon.setBackgroundResource(R.drawable.icon_detect_normal);
                } else {
                    resultIcon.setBackgroundResource(R.drawable.icon_detect_error);
                }

                if (!StringUtils.isEmpty(result.mData.mSummary)) {
                    resultText.setText(result.mData.mSummary);
                }
            }

        }
    }

    private void updateTitleBar(boolean isDetecting) {
        detecting = isDetecting;
        if (isDetecting) {
            titleBar.replaceLeftView(null);
            titleBar.replaceRightView(null);
        } else {
            // The back button finishes the activity, and the right button opens customer service.
            titleBar.setTitle(getString(R.string.state_detect_page_title), new BackClickListener(this), getString(R.string.connect_customer), new ConnectClickListener(this));
        }
    }


    @Override
    public void onOnlineStateChanged(boolean newState) {
        // Going online starts a new detection; going offline is ignored.
        if (newState) {
            DetectStateManager.getInstance().startDetect();
        }
    }

    @Override
    public void onListenModeChanged(boolean listenMode) {

    }
}
