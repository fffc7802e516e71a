/*
 * Base for intercept pages shown as DialogFragments. showPage stores the page info, show time and
 * flags in the arguments, and onCreateView reads them back after the subclass's inflateView and
 * bindViews, then calls setupPage. setupPage can create a countdown whose ticks reach the subclass
 * through onSpeakText. Pages shown through showOnActivity share one static stack: dismissStack
 * closes pages only from the top and pops each one already marked dismissing, while a page below
 * the top is only hidden. An open-url click sets handled, and onResume then finishes the deferred
 * close and result callback.
 */
package com.peltelin.driver.ui.intercept;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.TtsPlayer;
import com.peltelin.driver.R;
import com.peltelin.driver.model.NInterceptPageInfo;
import com.peltelin.driver.sdk.util.EventBus2;
import com.peltelin.driver.sdk.util.PausableCountDownTimer;
import com.peltelin.driver.sdk.util.StringUtils;

import java.util.Stack;

public abstract class InterceptPageDialog extends DialogFragment implements DialogInterface.OnKeyListener {
    protected static final String KEY_SHOW_TIME = "intent_intercept_page_show_time";
    protected static final String KEY_CLOSE_ON_TIME_END = "intent_intercept_page_show_time_end_close";
    protected static final String KEY_CANCELED_ON_TOUCH_OUTSIDE = "intent_intercept_page_canceled_on_touch_outside";
    protected static final String KEY_PAGE_INFO = "intent_intercept_page_info";
    /**
     * Token removed from the title when no show time is set.
     */
    protected static final String PLACEHOLDER = "%s";

    /**
     * dismissing marks a page as ready to be popped from the stack, dismissed marks it as already
     * popped and closed, and dismissCallbackDone limits the dismiss listener to one call.
     */
    private boolean dismissing;
    private boolean dismissed;
    private boolean dismissCallbackDone;
    /**
     * Millisecond timestamp taken at creation, used as the tag and key for EventBus2 show and
     * dismiss.
     */
    private String uniqueId = String.valueOf(System.currentTimeMillis());

    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Shared by every intercept page in the process; showOnActivity pushes onto it and
     * dismissStack pops from it.
     */
    protected static Stack<InterceptPageDialog> dialogStack = new Stack<>();
    protected static final int MILLIS_PER_SECOND = 1000;
    /**
     * 页面数据，从showPage设置的参数中读取
     */
    protected NInterceptPageInfo pageInfo;
    /**
     * Show time from the arguments, converted to milliseconds; 0 or less means no countdown is
     * created.
     */
    protected int showTimeMillis;
    /**
     * 页面关闭倒计时
     */
    protected PausableCountDownTimer countDownTimer;
    /**
     * 倒计时结束时是否关闭页面
     */
    boolean closeOnTimeEnd = true;
    /**
     * Defaults to 2, the same type dismissWithResult reports; type 3 keeps the page open in the
     * click handler, onResume and onPause.
     */
    protected int type = 2;
    /**
     * button的动作类型
     */
    protected int schemeType = 0;
    protected String buttonKey;
    protected ResultListener resultListener;
    protected InterceptCallback fragmentListener;
    /**
     * pause时的监听
     */
    protected PauseListener pauseListener;
    /**
     * OnDismiss时的监听
     */
    protected DismissListener dismissListener;
    /**
     * 切换页面的flag
     */
    protected boolean handled;
    /**
     * Set by setBackCancelable; onCreate passes it to setCancelable, and onKey reads it when the
     * back key is pressed.
     */
    protected boolean cancelable;
    /**
     * 倒计时已经过的时间
     */
    protected int remainingSeconds;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setCancelable(cancelable);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The base result is ignored; the returned view always comes from inflateView.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        View contentView = inflateView(layoutInflater, viewGroup);
        bindViews(contentView);
        Bundle arg = getArguments();
        // Without valid page info nothing is read and setupPage is not called, so pageInfo stays
        // null and no countdown exists.
        if (arg != null && arg.getSerializable(KEY_PAGE_INFO) != null && arg.getSerializable(KEY_PAGE_INFO) instanceof NInterceptPageInfo) {
            pageInfo = (NInterceptPageInfo) arg.getSerializable(KEY_PAGE_INFO);
            // Converts seconds to milliseconds: a show time of 5 gives 5000.
            showTimeMillis = arg.getInt(KEY_SHOW_TIME, 0) * MILLIS_PER_SECOND;
            // A missing key reads as false and replaces the field's default of true; showPage
            // always writes the key.
            closeOnTimeEnd = arg.getBoolean(KEY_CLOSE_ON_TIME_END);
            setupPage();
        }
        return contentView;
    }

    protected abstract View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup);

    protected abstract void bindViews(View contentView);

    @Override
    public void onViewCreated(View contentView, @Nullable Bundle bundle) {
        super.onViewCreated(contentView, bundle);
        if (pageInfo != null) {
            // Plays the page's TTS once the view exists, and skips it when no page info was
            // loaded.
            TtsPlayer.getInstance().playTts(pageInfo.tts, 0);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // InterceptDialog instances are reported through onBound, and any other page through
        // onAttached.
        if (isAdded() && fragmentListener != null) {
            if (this instanceof InterceptDialog) {
                fragmentListener.onBound((InterceptDialog) this);
            } else {
                fragmentListener.onAttached(this);
            }
        }
    }

    protected void setupPage() {
        if (showTimeMillis > 0) {
            // Emits the total in seconds, as timer ticks later emit remaining seconds.
            onSpeakText(String.valueOf(showTimeMillis / MILLIS_PER_SECOND));
            countDownTimer = new InterceptCountDownTimer(this, showTimeMillis, MILLIS_PER_SECOND);
        } else { // 若未配置定时则不显示占位符内容
            if (pageInfo != null) {
                if (!StringUtils.isEmpty(pageInfo.title)) {
                    // Subclasses call this first, so they display the stripped title, e.g. "Wait
                    // %s s" becomes "Wait  s".
                    if (pageInfo.title.contains(PLACEHOLDER)) {
                        pageInfo.title = pageInfo.title.replace(PLACEHOLDER, "");
                    }
                }
            }
        }
    }

    /**
     * Pause and resume do nothing when no show time was set, because countDownTimer stays null.
     */
    public void pauseCountdown() {
        if (countDownTimer != null) {
            countDownTimer.pause();
        }
    }

    public void resumeCountdown() {
        if (countDownTimer != null) {
            countDownTimer.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Pauses before dropping the reference so the timer does not fire on a destroyed page.
        pauseCountdown();
        countDownTimer = null;
        super.onDestroy();
    }

    public int getElapsedSeconds() {
        // The value holds the elapsed milliseconds: 5000 in all with 3000 left gives 2.
        return (remainingSeconds / 1000);
    }

    public abstract void onSpeakText(String s);

    /**
     * Returns false and changes nothing when either argument is null; empty text keeps the
     * layout's label. Highlighted buttons get the highlight background with white text, and others
     * get the normal background with the main colour.
     */
    protected boolean bindButton(TextView textView, NInterceptPageInfo.InterceptPageButton interceptPageButton) {
        if (textView != null && interceptPageButton != null) {
            if (!StringUtils.isEmpty(interceptPageButton.text)) {
                textView.setText(interceptPageButton.text);
            }
            if (interceptPageButton.is_highlight) {
                textView.setBackgroundResource(R.drawable.bg_abnormal_intercept_highlight_button);
                textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                textView.setBackgroundResource(R.drawable.bg_abnormal_intercept_normal_button);
                textView.setTextColor(getResources().getColor(R.color.main_color));
            }
            bindButtonClick(textView, interceptPageButton);
            return true;
        }
        return false;
    }

    /**
     * Does nothing when either argument is null.
     */
    public final void bindButtonClick(TextView textView, NInterceptPageInfo.InterceptPageButton interceptPageButton) {
        if (textView != null && interceptPageButton != null) {
            textView.setOnClickListener(new InterceptButtonClickListener(this, interceptPageButton));// 部分逻辑在
            // button的点击监听中实现
        }
    }

    public void setResultListener(InterceptPageDialog.ResultListener listener) {
        this.resultListener = listener;
    }

    public void setFragmentListener(InterceptCallback listener) {
        this.fragmentListener = listener;
    }

    public void setPauseListener(PauseListener listener) {
        this.pauseListener = listener;
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public void showPage(NInterceptPageInfo info) {
        this.showPage(info, 0);
    }

    public void showPage(NInterceptPageInfo info, int showTime) {
        this.showPage(info, showTime, false);
    }

    public void showPage(NInterceptPageInfo info, int showTime, boolean cancelableTouchOutside) {
        this.showPage(info, showTime, cancelableTouchOutside, true);
    }

    /**
     * Only fills the arguments, which onCreateView reads later; the page appears only after
     * showOnActivity.
     */
    public void showPage(NInterceptPageInfo info, int showTime, boolean cancelableTouchOutside, boolean closeOnTimeEnd) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(KEY_PAGE_INFO, info);
        arguments.putInt(KEY_SHOW_TIME, showTime);
        arguments.putBoolean(KEY_CLOSE_ON_TIME_END, closeOnTimeEnd);
        arguments.putBoolean(KEY_CANCELED_ON_TOUCH_OUTSIDE, cancelableTouchOutside);
        this.setArguments(arguments);
    }

    public void showOnActivity(FragmentActivity activity) {
        // A null or finishing activity is ignored, and the page is not pushed onto the stack.
        if (activity != null && !activity.isFinishing()) {
            // Pushed before showing so that dismissStack finds it at the top.
            InterceptPageDialog.dialogStack.add(this);
            EventBus2.getInstance().show(activity.getSupportFragmentManager(), uniqueId, this);
        }
    }

    /**
     * Always reports type 2, scheme 0 and a null key, whatever button state the page holds.
     */
    public void dismissWithResult() {
        this.dismissStack();
        if (this.resultListener != null) {
            this.resultListener.onResult(2, 0, null);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unwinds the stack when the view goes away without this page having been popped by
        // dismissStack.
        if (!this.dismissed) {
            this.dismissStack();
        }
    }

    /**
     * 当前页面在栈顶时关闭栈顶所有已标记关闭的页面，否则仅隐藏当前页面
     */
    public void dismissStack() {
        // Set first so this page qualifies for popping in the loop below when it is on top.
        this.dismissing = true;

        // Null entries at the top are dropped first so that peek compares against a real page.
        while (InterceptPageDialog.dialogStack.size() > 0 && InterceptPageDialog.dialogStack.peek() == null) {
            InterceptPageDialog.dialogStack.pop();
        }

        if (InterceptPageDialog.dialogStack.size() > 0) {
            // Only the top page unwinds: e.g. with stack [A, B, C], B already dismissing and C
            // calling, it pops C, then B, and stops at A.
            if (InterceptPageDialog.dialogStack.peek() == this) {
                while (true) {
                    while (InterceptPageDialog.dialogStack.size() > 0 && (InterceptPageDialog.dialogStack.peek() == null || InterceptPageDialog.dialogStack.peek().dismissing)) {
                        // Each popped page has its dialog dismissed, is marked dismissed and is
                        // removed from EventBus2 under its own id.
                        InterceptPageDialog top = InterceptPageDialog.dialogStack.pop();
                        if (top != null) {
                            String topId = top.uniqueId;
                            String topTitle = top.pageInfo != null ? top.pageInfo.title : null;
                            if (top.getDialog() != null) {
                                top.getDialog().dismiss();
                            }

                            top.dismissed = true;
                            EventBus2.getInstance().dismiss(top, topId);
                        }
                    }

                    return;
                }
            } else if (!this.dismissed && this.getDialog() != null) {
                this.getDialog().hide();
            }
        } else {
            // An empty stack means this page was never pushed or was already popped, so it is only
            // removed from EventBus2.
            EventBus2.getInstance().dismiss(this, this.uniqueId);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // handled comes from an open-url click; returning resets it, then does the close and
        // result callback that the click skipped.
        if (this.handled) {
            this.handled = false;
            if (this.type != 3) {
                this.dismissStack();
            }

            if (this.resultListener != null) {
                this.resultListener.onResult(this.type, this.schemeType, this.buttonKey);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Fires only for a handled click that will close the page, meaning any type except 3.
        if (this.handled && this.type != 3 && this.pauseListener != null) {
            this.pauseListener.onPaused();
        }

    }

    public void setBackCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }


    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Back is always consumed; it closes with a result only when cancelable, and otherwise
        // does nothing.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (this.cancelable) {
                    this.dismissWithResult();
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Marks dismissing so that a later dismissStack from the page above can pop this one.
        this.dismissing = true;
        // The listener fires at most once and is cleared after it runs.
        if (this.dismissListener != null && !this.dismissCallbackDone) {
            this.dismissCallbackDone = true;
            this.dismissListener.onDismissed();
            this.dismissListener = null;
        }

    }

    public interface ResultListener {
        /**
         * 按钮点击或页面关闭时回调
         *
         * @param type       按钮类型
         * @param schemeType 按钮的动作类型
         * @param buttonKey  按钮的key
         */
        void onResult(@NInterceptPageInfo.ButtonType int type, @NInterceptPageInfo.SchemeType int schemeType, String buttonKey);
    }

    public interface PauseListener {
        /**
         * 页面因按钮操作而pause时回调,type为3时不回调
         */
        void onPaused();
    }

    /**
     * Called from onDismiss at most once per page.
     */
    public interface DismissListener {
        void onDismissed();
    }
}
