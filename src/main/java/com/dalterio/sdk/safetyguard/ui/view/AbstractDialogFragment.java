/*
 * Shows a full-screen, bottom-anchored dialog and dismisses it with a slide and a fade; subclasses
 * supply the content layout and bind it in initView. onAttach stores the activity and slide
 * direction. onCreateDialog then builds the window, pads the background below the status bar and
 * inflates getContentRes() into the content container. A back key or a tap on the background leads
 * to dismissWithAnimation. show and dismissAllowingStateLoss both post through one main-thread
 * handler, and each clears whatever the other had queued, so only the most recent request runs.
 */
package com.dalterio.sdk.safetyguard.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.ColorRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dalterio.sdk.safetyguard.R;
import com.dalterio.sdk.safetyguard.util.UiUtil;

public abstract class AbstractDialogFragment extends DialogFragment implements DialogInterface.OnShowListener,
        DialogInterface.OnKeyListener {

    /**
     * Values for getDirection; any value other than RIGHT takes the vertical path in both
     * animation builders.
     */
    protected static final int BOTTOM = 1;
    protected static final int RIGHT = 2;
    /**
     * Set in onAttach and used to inflate content and read the status bar height, so the dialog
     * can only be built after the fragment is attached.
     */
    public Activity mActivity;
    /**
     * Full-screen background layer whose clicks count as touches outside the content; it is null
     * until initDialog runs, so setMainBGColor must not be called earlier.
     */
    RelativeLayout mMainbg;
    private int mDirection = BOTTOM;
    private Interpolator mInterpolator = new LinearInterpolator();
    private FrameLayout mContentView;
    /**
     * Shared by show and dismissAllowingStateLoss; each removes all pending posts first, so a show
     * cancels a queued dismiss and the reverse.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    protected void setMainBGColor(@ColorRes int color) {
        mMainbg.setBackgroundResource(color);
    }

    /**
     * By default returns the container's existing params; initDialog applies whatever this
     * returns, so a subclass can override it to size or place the content.
     */
    protected ViewGroup.LayoutParams getContentLayoutParms() {
        return mContentView.getLayoutParams();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.mActivity = getActivity();
        // Read once per attach, before onCreateDialog, so every animation after this attach uses
        // the same direction.
        this.mDirection = getDirection();
    }

    @SuppressLint("InlinedApi")
    @Override
    public
    @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        return initDialog();
    }

    private Dialog initDialog() {
        // The two containers looked up below must exist in this base layout, or the casts and the
        // later padding and listener calls fail.
        Dialog dialog = new Dialog(getActivity(), R.style.SG_BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sg_base_bottom_dialog);

        mContentView = (FrameLayout) dialog.findViewById(R.id.sg_content);
        mMainbg = (RelativeLayout) dialog.findViewById(R.id.sg_base_main_bg);

        Window window = dialog.getWindow();
        if (window != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Lets the window draw under the status bar; the status bar height padding added
                // to the background below keeps content clear of it.
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            window.setGravity(Gravity.BOTTOM);
            View decoView = window.getDecorView();
            decoView.setPadding(0, 0, 0, 0);

            // The window fills the screen, and on P and later it may extend into short-edge
            // display cutouts.
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.height = ViewGroup.LayoutParams.MATCH_PARENT;
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attr.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            window.setAttributes(attr);
        }
        int statusBarHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = UiUtil.getStatusBarHeight(mActivity);
        }
        // Outside-touch cancelling follows isCancelable(), but the background click listener below
        // animates the dismissal either way.
        dialog.setCanceledOnTouchOutside(isCancelable());
        dialog.setOnShowListener(this);
        dialog.setOnKeyListener(this);
        mMainbg.setPadding(0, statusBarHeight, 0, 0);
        mMainbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTouchOutside();
            }
        });

        // Passing the container as parent without attaching gives the root FrameLayout params from
        // its XML; initView runs before the view is added.
        View contentView = LayoutInflater.from(mActivity).inflate(getContentRes(), mContentView, false);

        initView(contentView);

        mContentView.setLayoutParams(getContentLayoutParms());
        mContentView.addView(contentView);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Turns off dialog mode once dismissed, after the base class has done its own cleanup.
        setShowsDialog(false);
    }

    @Override
    public void onShow(DialogInterface arg0) {
    }

    protected void onDialogShowed() {
    }

    protected abstract void initView(final View view);

    protected int getDirection() {
        return BOTTOM;
    }

    protected abstract
    @LayoutRes
    int getContentRes();

    /**
     * Content slide and background fade both last 400 ms with the same interpolator, so they end
     * together. When the slide ends, the background is hidden and dismiss() queues the real
     * dismissal on the handler.
     */
    public void dismissWithAnimation() {
        // Drops any animation already set, so a repeated call starts over from the full state.
        mContentView.clearAnimation();
        mMainbg.clearAnimation();
        //窗口隐藏动画
        Animation animationContent = optExitAnimation();
        mContentView.setAnimation(animationContent);

        Animation animationBg = new AlphaAnimation(1f, 0f);
        animationBg.setDuration(400);
        animationBg.setInterpolator(mInterpolator);
        mMainbg.setAnimation(animationBg);
        //动画监听
        animationContent.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                mMainbg.setVisibility(View.GONE);
                dismiss();
            }
        });

        animationContent.start();
        animationBg.start();

    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only a back key while visible is handled, and only on key up; key down returns false,
        // and the value from onBackPressed decides whether the dialog's own back handling still
        // runs.
        if (isVisible() && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                return onBackPressed();
            }
        }
        return false;
    }

    /**
     * Animates the dismissal and consumes the key; an override returning false leaves the back key
     * to the dialog.
     */
    protected boolean onBackPressed() {
        dismissWithAnimation();
        return true;
    }

    protected void onTouchOutside() {
        dismissWithAnimation();
    }


    /**
     * The bottom path slides up from one parent height below into place, and RIGHT slides left
     * from one parent width away. For example, with a 1920 px tall parent the bottom slide starts
     * 1920 px down and ends at 0.
     */
    private Animation optEnterAnimation() {
        Animation animation;
        if (mDirection != RIGHT) {
            animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                    0.0f, Animation.RELATIVE_TO_PARENT, 1f,
                    Animation.RELATIVE_TO_PARENT, 0.0f);
        } else {
            animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT,
                    0.0f, Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f);
        }
        animation.setDuration(400);
        animation.setInterpolator(mInterpolator);
        return animation;
    }

    /**
     * Reverse of the enter slide: the bottom path moves down one parent height and RIGHT moves
     * right one parent width, each over 400 ms.
     */
    private Animation optExitAnimation() {
        Animation animation;
        if (mDirection != RIGHT) {
            animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                    0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 1f);
        } else {
            animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                    1.0f, Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f);
        }
        animation.setDuration(400);
        animation.setInterpolator(mInterpolator);
        return animation;
    }


    @Override
    public void show(final FragmentManager manager, String tag) {
        // A null or empty tag falls back to one fixed default, so untagged dialogs share a tag and
        // replace each other.
        final String dialogTag = TextUtils.isEmpty(tag) ? "__didi_dialog" : tag;
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            public void run() {
                // If the manager has already saved its state, the request is dropped and nothing
                // is shown.
                if (manager.isStateSaved()) {
                    return;
                }

                Fragment fragment = manager.findFragmentByTag(dialogTag);
                if (fragment == AbstractDialogFragment.this) {
                    return;
                }
                // Another dialog found under the same tag is dismissed so that this one replaces
                // it.
                if (fragment != null && fragment instanceof DialogFragment) {
                    ((DialogFragment) fragment).dismissAllowingStateLoss();
                }
                FragmentTransaction f = manager.beginTransaction();
                f.add(AbstractDialogFragment.this, dialogTag);
                f.commitAllowingStateLoss();
            }
        });
    }

    @Override
    public void dismissAllowingStateLoss() {
        // The dismissal is deferred to a later handler turn and cancels any queued show, so the
        // fragment is still attached when this method returns.
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Exceptions from the base dismissal are swallowed, so a failed dismiss leaves the
                // dialog in place without crashing.
                try {
                    AbstractDialogFragment.super.dismissAllowingStateLoss();
                } catch (Exception e) {
                    // 弹窗消失异常
                }
            }
        });

    }

    @Override
    public void dismiss() {
        // Sends a plain dismiss through the same posted path that tolerates state loss.
        dismissAllowingStateLoss();
    }
}
