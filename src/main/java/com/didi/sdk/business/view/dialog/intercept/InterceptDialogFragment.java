/*
 * Shows a dialog anchored to the bottom of the screen, built from a serialized DialogInfo.
 * newInstance stores the info in the arguments and keeps its two callbacks in fields, and
 * onViewCreated reads the info back and binds the title, content, icon, close button and up to
 * three action buttons. When showTime is positive an InterceptCountDown runs, and CountDownBridge
 * sends its ticks to onTick and, on finish, dismisses the dialog and reports type 2. A button
 * click records its type, scheme type and key in fields, runs its scheme action, and either
 * reports at once or, for a URL, sets navigating so that onResume reports once the user returns.
 * onDestroyView stops the timer and drops views and callbacks, so nothing is reported after it.
 */
package com.didi.sdk.business.view.dialog.intercept;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.AppEnvironment;
import com.didi.sdk.business.api.BusinessEventRegistry;
import com.didi.sdk.business.api.CancelOrderApi;
import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.business.api.OnlineStateDispatcher;
import com.didi.sdk.business.api.OnlineStateServiceProvider;
import com.didi.sdk.business.api.SchemeRouter;
import com.didi.sdk.business.api.TrafficServiceProvider;
import com.didi.sdk.business.api.TtsPlayer;
import com.didi.sdk.business.api.WebPageOptions;
import com.didi.sdk.business.api.WebUrlProvider;
import com.didi.sdk.business.api.serving.OrderService;
import com.didi.sdk.business.view.R;
import com.didi.sdk.tools.utils.ActivityUtil;
import com.didi.sdk.tools.utils.CountdownTimer;
import com.didi.sdk.tools.utils.TextUtil;
import com.didi.sdk.tools.widgets.KfTextView;
import com.didi.sdk.tools.widgets.NetImageView;

import java.io.Serializable;
import java.util.List;

public class InterceptDialogFragment extends DialogFragment implements DialogInterface.OnKeyListener {
    /**
     * Argument key under which newInstance stores the DialogInfo and getDialogInfo reads it back.
     */
    protected static final String KEY_PAGE_INFO = "intent_intercept_page_info";

    /**
     * Countdown that tracks whether it was started and not yet stopped or finished; its static
     * helpers accept null because create returns null when there is nothing to count.
     */
    protected static class InterceptCountDown extends CountdownTimer {

        public interface CountDownListener {
            void onTick(long millisUntilFinished);

            void onFinish();
        }

        private CountDownListener listener;
        private boolean running;
        private DialogServiceProvider.DialogInfo info;
        public int remainingSeconds;

        InterceptCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Returns null unless dialogInfo is non-null with a positive showTime, so a dialog without
         * showTime gets no timer and no automatic dismissal; interval is passed to the timer
         * unchanged.
         */
        public static InterceptCountDown create(DialogServiceProvider.DialogInfo dialogInfo, long interval, CountDownListener listener) {
            InterceptCountDown countDown = null;
            if (dialogInfo != null && dialogInfo.showTime > 0) {
                // showTime is in seconds and is converted to milliseconds for the timer, while
                // onTick and onFinish treat it as a count compared with seconds.
                countDown = new InterceptCountDown(dialogInfo.showTime * 1000L, interval);
                countDown.info = dialogInfo;
                countDown.listener = listener;
            }
            return countDown;
        }


        /**
         * start and stop keep the running flag in step with the timer; isRunning reads that flag,
         * which onFinish also clears.
         */
        public static void start(InterceptCountDown countDown) {
            if (countDown != null) {
                countDown.running = true;
                countDown.start();
            }
        }

        public static void stop(InterceptCountDown countDown) {
            if (countDown != null) {
                countDown.running = false;
                countDown.cancel();
            }
        }

        public static boolean isRunning(InterceptCountDown countDown) {
            return countDown != null && countDown.running;
        }


        @Override
        public void onTick(long l) {
            if (info != null) {
                // Stores showTime minus the whole seconds in l, e.g. showTime 10 and l 7400 gives
                // 10 - 7 = 3; nothing is written when info is absent.
                remainingSeconds = info.showTime - (int) (l / 1000);
            }
            if (listener != null) {
                listener.onTick(l);
            }
        }

        @Override
        public void onFinish() {
            running = false;
            // info is read without a null check, so this needs the timer to have been built by
            // create, which always sets it.
            remainingSeconds = info.showTime;
            if (listener != null) {
                listener.onFinish();
            }
        }
    }


    /**
     * Callbacks kept outside the serialized arguments; newInstance or the setters set them, and
     * onDestroyView clears them.
     */
    DialogServiceProvider.DialogInfo.DialogEvent closeCallback;
    DialogServiceProvider.ButtonClickListener clickCallback;
    protected KfTextView titleView;
    protected KfTextView contentView;
    protected InterceptCountDown countDown;

    protected DialogServiceProvider.DialogInfo dialogInfo;
    protected ImageView cancelButton;

    /**
     * Set when a URL button starts navigation; onResume then dismisses the dialog and reports the
     * stored click once the fragment resumes.
     */
    protected boolean navigating;
    /**
     * buttonType, schemeType and key hold the last clicked button's values so that onResume can
     * report them after navigation; before any click, buttonType is 2 and schemeType is 0.
     */
    protected int buttonType = 2;
    protected int schemeType = 0;
    protected String key;
    protected NetImageView icon;

    protected ViewGroup cancelLayout, buttonsLayout;
    protected KfTextView firstButton, secondButton, horizontalSecondButton, thirdButton;
    /**
     * True once a second button has been bound; toggleSecondButtons does nothing until then, and
     * setupButtons sends any later button to the third slot.
     */
    protected boolean secondButtonShown;

    /**
     * Moves both callbacks from dialogInfo into the fragment and nulls them on the caller's object
     * before it goes into the arguments, so the Serializable info carries no listeners; an
     * instance rebuilt from its arguments alone has no callbacks.
     */
    public static InterceptDialogFragment newInstance(@NonNull DialogServiceProvider.DialogInfo dialogInfo) {
        InterceptDialogFragment fragment = new InterceptDialogFragment();
        fragment.setCloseClickCallback(dialogInfo.closeClickCallBack);
        fragment.setClickCallback(dialogInfo.btnClickCallback);

        dialogInfo.closeClickCallBack = null;
        dialogInfo.btnClickCallback = null;

        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_PAGE_INFO, dialogInfo);
        fragment.setArguments(bundle);
        return fragment;
    }


    public void setCloseClickCallback(DialogServiceProvider.DialogInfo.DialogEvent callBack) {
        closeCallback = callBack;
    }

    public void setClickCallback(DialogServiceProvider.ButtonClickListener callback) {
        clickCallback = callback;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context ctx = requireContext();
        // The window gets a transparent background, bottom gravity and full width, the dialog
        // ignores touches outside it, and back presses go to onKey.
        Dialog dialog = new Dialog(ctx, R.style.KfDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.kf_intercept_dialog_layout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(this);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.windowAnimations = R.style.BottomDialogAnimStyle;
            window.setAttributes(params);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null container, inflate returns the new layout root; with a non-null one, it
        // attaches the layout and returns the container, and that container is what gets bound.
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.kf_intercept_dialog_layout, container);
        return bindViews(view);
    }


    private View bindViews(View view) {

        cancelLayout = view.findViewById(R.id.rl_cancel_layout);
        cancelButton = view.findViewById(R.id.cancel_btn);

        icon = view.findViewById(R.id.iv_icon);

        titleView = view.findViewById(R.id.title);
        contentView = view.findViewById(R.id.content);

        buttonsLayout = view.findViewById(R.id.ll_buttons);
        firstButton = view.findViewById(R.id.first_button);
        horizontalSecondButton = view.findViewById(R.id.horizontal_second_button);
        secondButton = view.findViewById(R.id.second_button);
        thirdButton = view.findViewById(R.id.third_button);

        // Lets long content scroll inside its text view.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // dialogInfo stays null when the arguments hold no DialogInfo, and bindInfo then binds
        // nothing.
        dialogInfo = getDialogInfo();
        bindInfo(dialogInfo);
    }


    private DialogServiceProvider.DialogInfo getDialogInfo() {
        Bundle bundle = getArguments();
        Serializable serializable = bundle != null ? bundle.getSerializable(KEY_PAGE_INFO) : null;
        // A missing bundle, a missing key or an object of another type each yields null.
        return serializable instanceof DialogServiceProvider.DialogInfo ? (DialogServiceProvider.DialogInfo) serializable : null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only after a URL button has set navigating; the flag is cleared first so a later
        // resume does not report the same click again, and a type 3 button leaves the dialog open.
        if (dialogInfo != null && navigating) {
            navigating = false;
            if (buttonType != 3) {
                dismiss();
            }

            if (clickCallback != null) {
                clickCallback.onClick(buttonType, schemeType, key);
            }
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back is consumed whenever dialogInfo is present, even when the dialog is not cancelable;
        // a cancelable dialog is dismissed and reports type 2, scheme 0 and no key, the same
        // values as a timeout.
        if (dialogInfo != null && keyCode == KeyEvent.KEYCODE_BACK) {
            if (dialogInfo.cancelable) {
                super.dismiss();

                if (clickCallback != null) {
                    clickCallback.onClick(2, 0, null);
                }
            }
            return true;
        }
        return false;
    }

    public boolean isShowing() {
        // Reports showing while the fragment is attached and not hidden, whatever the state of the
        // dialog window itself.
        return isAdded() && !isHidden();
    }

    public InterceptDialogFragment showDialog(FragmentActivity activity) {
        // Returns null only when ActivityUtil reports the activity invalid; a failure inside show
        // is logged and the fragment is still returned.
        if (!ActivityUtil.isInvalid(activity)) {
            String tag = "KfDialogFragment";
            try {
                show(activity.getSupportFragmentManager(), tag);
            } catch (Exception e) {
                Log.w(tag, "Failed to show. ", e);
            }
            return this;
        }
        return null;
    }


    @Override
    public void onDestroyView() {
        // The timer is stopped first so that it cannot fire onFinish, and through it
        // clickCallback, against views that are being released.
        InterceptCountDown.stop(countDown);
        countDown = null;

        if (buttonsLayout != null) {
            buttonsLayout.removeAllViews();
            buttonsLayout = null;
        }

        if (firstButton != null) {
            firstButton.setOnClickListener(null);
            firstButton = null;
        }

        if (horizontalSecondButton != null) {
            horizontalSecondButton.setOnClickListener(null);
            horizontalSecondButton = null;
        }

        if (secondButton != null) {
            secondButton.setOnClickListener(null);
            secondButton = null;
        }

        if (thirdButton != null) {
            thirdButton.setOnClickListener(null);
            thirdButton = null;
        }

        if (cancelButton != null) {
            cancelButton.setOnClickListener(null);
            cancelButton = null;
        }

        // With dialogInfo and both callbacks null, a later onResume or onKey does nothing.
        if (dialogInfo != null) {
            dialogInfo = null;
        }
        clickCallback = null;
        closeCallback = null;

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Clears any dismiss listener the dialog holds before the base class tears it down.
            dialog.setOnDismissListener(null);
        }
        super.onDestroyView();
    }


    /**
     * When called from onViewCreated, the parameter and the field are the same object, and the
     * buttonLayout and event checks below read the field; the steps run in order: cancelable flag,
     * timer, page TTS, close button, icon, texts, then buttons.
     */
    protected void bindInfo(DialogServiceProvider.DialogInfo dialogInfo) {
        if (dialogInfo == null) {
            return;
        }
        setCancelable(dialogInfo.cancelable);

        startCountDown(dialogInfo);
        TtsPlayer.getInstance().play(dialogInfo.pageShowTts, 0);

        setupCloseButton(dialogInfo);

        loadIcon(dialogInfo.icon);
        setupTexts(dialogInfo);

        if (!setupButtons(dialogInfo)) {
            setupKnowButton();
        } else if (this.dialogInfo.buttonLayout == 1) {
            toggleSecondButtons(true);
        }

        if (this.dialogInfo != null && this.dialogInfo.pageShowEvent != null) {
            BusinessEventRegistry.getInstance().track(this.dialogInfo.pageShowEvent.id, this.dialogInfo.pageShowEvent.getParams());
        }
    }

    protected void loadIcon(String iconUrl) {
        if (!TextUtil.isEmpty(iconUrl)) {
            icon.setVisibility(View.VISIBLE);
            icon.loadImage(iconUrl, 0, 0, true, null);
        } else {
            icon.setVisibility(View.GONE);
        }
    }

    private void startCountDown(DialogServiceProvider.DialogInfo dialogInfo) {
        countDown = InterceptCountDown.create(dialogInfo, 1000L, new CountDownBridge(this));
        InterceptCountDown.start(countDown);
    }

    /**
     * Hook called on every timer tick through CountDownBridge; it is empty here so subclasses can
     * override it.
     */
    protected void onTick(long millisUntilFinished) {
    }


    protected void setupCloseButton(DialogServiceProvider.DialogInfo dialogInfo) {
        // The close button is shown and wired only when showHeader is 1; any other value hides it.
        if (dialogInfo.showHeader == 1) {
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(new CancelClickListener(this));
        } else {
            cancelButton.setVisibility(View.GONE);
        }
    }

    protected void setupTexts(@NonNull DialogServiceProvider.DialogInfo dialogInfo) {
        if (!TextUtil.isEmpty(dialogInfo.title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(TextUtil.htmlText(dialogInfo.title, AppEnvironment.getInstance().getContext()));
        } else {
            titleView.setVisibility(View.GONE);
        }

        // Both casts require the title and the buttons container to sit in LinearLayouts; the
        // title's gravity is applied even when the title is hidden.
        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        titleParams.gravity = dialogInfo.titleGravity;
        titleView.setLayoutParams(titleParams);

        LinearLayout.LayoutParams buttonLayoutParams = (LinearLayout.LayoutParams) buttonsLayout.getLayoutParams();

        if (!TextUtil.isEmpty(dialogInfo.content)) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(TextUtil.htmlText(dialogInfo.content, AppEnvironment.getInstance().getContext()));

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) contentView.getLayoutParams();
            params1.gravity = dialogInfo.contentGravity;
            contentView.setLayoutParams(params1);

            // The buttons sit closer to the content text, using _34_dp, than they do when content
            // is absent, using _60_dp.
            int topMargin = contentView.getResources().getDimensionPixelSize(R.dimen._34_dp);
            buttonLayoutParams.topMargin = topMargin;
        } else {
            contentView.setVisibility(View.GONE);
            int topMargin = contentView.getResources().getDimensionPixelSize(R.dimen._60_dp);
            buttonLayoutParams.topMargin = topMargin;
        }

        buttonsLayout.setLayoutParams(buttonLayoutParams);
    }

    private boolean setupButtons(DialogServiceProvider.DialogInfo dialogInfo) {
        List<DialogServiceProvider.DialogInfo.DialogButtonInfo> list = dialogInfo.button;
        // Null entries are skipped because bindButton returns false for them; the first bound
        // entry fills firstButton, the next fills both second slots, and the one after fills
        // thirdButton and ends the loop, e.g. [null, A, B, C, D] binds A, B and C and ignores D.
        if (list != null && list.size() != 0) {
            boolean buttonAdded = false;
            for (DialogServiceProvider.DialogInfo.DialogButtonInfo button : list) {
                if (!buttonAdded) {
                    if (bindButton(firstButton, button)) {
                        buttonAdded = true;
                    }
                } else if (!secondButtonShown) {
                    if (bindButton(secondButton, button)) {
                        bindButton(horizontalSecondButton, button);
                        secondButton.setVisibility(View.VISIBLE);

                        secondButtonShown = true;
                    }
                } else if (bindButton(thirdButton, button)) {
                    thirdButton.setVisibility(View.VISIBLE);
                    break;
                }
            }
            // Reports only whether the first button was bound; an empty or null list gives false.
            return buttonAdded;
        }
        return false;
    }

    private void setupKnowButton() {
        firstButton.setText(getResources().getText(R.string.i_know));
        firstButton.setBackgroundResource(R.drawable.shape_bg_btn_highlight);
        firstButton.setTextColor(getResources().getColor(R.color.color_white));
        firstButton.setOnClickListener(v -> {
            dismiss();
            InterceptCountDown.stop(countDown);
        });
    }


    protected boolean bindButton(KfTextView button, DialogServiceProvider.DialogInfo.DialogButtonInfo buttonInfo) {
        if (button != null && buttonInfo != null) {

            // Empty text keeps whatever text the layout already has.
            if (!TextUtil.isEmpty(buttonInfo.text)) {
                button.setText(buttonInfo.text);
            }

            if (buttonInfo.is_highlight) {
                button.setBackgroundResource(R.drawable.shape_bg_btn_highlight);
                button.setTextColor(Color.WHITE);
            } else {
                button.setBackgroundResource(R.drawable.shape_bg_btn_normal);
                button.setTextColor(Color.BLACK);
            }

            // Each click reads the buttonInfo captured here.
            button.setOnClickListener((view) -> onButtonClick(buttonInfo, view));
            return true;
        } else {
            return false;
        }
    }

    private void onButtonClick(DialogServiceProvider.DialogInfo.DialogButtonInfo buttonInfo, View view) {
        // Stored in fields so that onResume can report them if this click starts navigation.
        buttonType = buttonInfo.type;
        schemeType = buttonInfo.scheme_type;
        key = buttonInfo.key;

        // A non-empty url overrides any scheme_type and forces the navigation branch.
        if (!TextUtil.isEmpty(buttonInfo.url)) {
            schemeType = -1;
        }

        switch (schemeType) {
            case 0:
                break;
            case 1:
                CancelOrderApi.getInstance().openUrlWithParams(getContext(), WebUrlProvider.getInstance().getPageUrl(),
                        new WebPageOptions.Params.Builder()
                                .query("oid=" + OrderService.getInstance().getCurrentOrder().getOrderId() + "&product=" + AppEnvironment.getInstance().getProductId())
                                .build());
                break;
            case 3:
                OnlineStateDispatcher.getInstance().goOnline();
                break;
            case 4:
                // The key must parse as an int, and a missing or unparsable key falls back to 0,
                // e.g. "12" gives 12 and "abc" gives 0.
                int attrKey = 0;
                if (!TextUtil.isEmpty(buttonInfo.key)) {
                    try {
                        attrKey = Integer.parseInt(buttonInfo.key);
                    } catch (NumberFormatException e) {
                    }
                }
                OnlineStateDispatcher.getInstance().changeStatus(OnlineStateServiceProvider.StatusOptions.rawSceneOptions(attrKey));
                break;
            case 5:
                TrafficServiceProvider.getInstance().hideAll();
                break;
            case -1:
                // Set before routing so that the dismiss and callback after the switch are skipped
                // and left to onResume.
                navigating = true;
                if (!TextUtil.isEmpty(buttonInfo.url)) {
                    String scheme = null;
                    try {
                        scheme = Uri.parse(buttonInfo.url).getScheme();
                    } catch (Exception e) {
                    }
                    // A URL whose scheme matches the router's scheme or alternate scheme is routed
                    // in the app, any other scheme opens through CancelOrderApi, and a URL without
                    // a scheme opens nothing.
                    if (scheme != null) {
                        SchemeRouter router = SchemeRouter.getInstance();
                        if (router.getScheme().equals(Uri.parse(buttonInfo.url).getScheme()) || router.getAltScheme().equals(Uri.parse(buttonInfo.url).getScheme())) {
                            router.route(Uri.parse(buttonInfo.url));
                        } else {
                            CancelOrderApi.getInstance().openUrl((Context) getActivity(), buttonInfo.url);
                        }
                    }
                }
                break;
            default:
                break;
        }

        // A type 3 button leaves the dialog open; any other type closes it now unless navigation
        // has deferred the dismissal.
        if (buttonType != 3 && !navigating) {
            dismiss();
        }

        if (clickCallback != null && !navigating) {
            clickCallback.onClick(buttonType, schemeType, key);
        }
        // The timer stops on every click, including type 3 clicks that keep the dialog open and
        // clicks that start navigation.
        InterceptCountDown.stop(countDown);

        // The click event is tracked whichever branch ran.
        if (buttonInfo.clickEvent != null) {
            BusinessEventRegistry.getInstance().track(buttonInfo.clickEvent.id, buttonInfo.clickEvent.params);
        }
    }

    /**
     * wrapped true swaps the stacked second button for the horizontal one, and false swaps them
     * back; this class only uses the true form.
     */
    private void toggleSecondButtons(boolean wrapped) {
        if (!secondButtonShown) {
            return;
        }

        if (wrapped) {
            if (horizontalSecondButton.getVisibility() != View.VISIBLE) {
                secondButton.setVisibility(View.GONE);
                horizontalSecondButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (secondButton.getVisibility() != View.VISIBLE) {
                horizontalSecondButton.setVisibility(View.GONE);
                secondButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * True from start until the timer finishes or is stopped; false when there is no timer.
     */
    public boolean isCountingDown() {
        return InterceptCountDown.isRunning(countDown);
    }

    /**
     * A timer exists only when showTime was positive, and onDestroyView drops it; it may already
     * have finished.
     */
    public boolean hasCountDown() {
        return countDown != null;
    }
}
