/*
 * A one-line text label that inflates a subclass layout off the main thread, then grows into view
 * or shrinks away using animations the subclass supplies. Inflation runs on a background executor
 * and the view is attached on the main thread; until then mIsInit is false and setText, expand and
 * collapse do nothing. mIsExpand holds the requested state: expand and collapse flip it before
 * they animate, and setVisibility, which runs when each animation ends, sets it to match. A string
 * of twelve spaces marks "no text", and expand does nothing while that is the current text.
 */
package com.dalterio.sdk.safetyguard.ui.view;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalterio.sdk.safetyguard.R;

public abstract class BaseExpandTextView extends FrameLayout {

    protected TextView mTextView;
    /**
     * The twelve-space blank marker; isBlank compares against this exact string, so any other
     * text, even other whitespace, counts as content.
     */
    String mText = "            ";
    private Animation mCollapseAnimation;
    private Animation mExpandAnimation;
    private boolean mIsExpand = false;
    /**
     * Becomes true on the main thread once the layout is added, and guards every public action.
     */
    boolean mIsInit = false;

    public BaseExpandTextView(Context context) {
        this(context, null);
    }

    public BaseExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation starts here but finishes asynchronously, so for at least one main-thread turn
        // the view has no children.
        inflateLayout();
    }


    public abstract int getTextViewResourceId();

    public abstract int getLayoutResourceId();

    public abstract Animation getExpandAnimation();

    public abstract Animation getCollapseAnimation();

    public abstract void setPadding();

    private void inflateLayout() {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // Inflated without a parent on a pool thread; only the main-thread post below
                // touches the view tree.
                final View v = LayoutInflater.from(getContext()).inflate(getLayoutResourceId(), null);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        addView(v);
                        mTextView = (TextView) v.findViewById(getTextViewResourceId());
                        setPadding();
                        mIsInit = true;
                        // Applies the stored text, which is normally the blank marker because
                        // setText is ignored before init.
                        if (mTextView != null) {
                            mTextView.setText(mText);
                        }
                    }
                });
            }
        });
    }


    @Override
    public void setVisibility(int visibility) {
        // Keeps mIsExpand in step with direct visibility changes, including the ones made when an
        // animation ends.
        if (visibility == VISIBLE) {
            mIsExpand = true;
        } else {
            mIsExpand = false;
        }
        super.setVisibility(visibility);
    }

    public void collapse() {
        if (!mIsInit) {
            return;
        }
        // The flag flips before the animation starts, so a repeated call during the animation is
        // ignored; expand follows the same rule.
        if (mIsExpand) {
            mIsExpand = false;
            clearAnimation();
            startCollapseAnimation();
        }
    }

    public void expand() {
        if (!mIsInit) {
            return;
        }
        // Blank text is never expanded.
        if (isBlank()) {
            return;
        }
        if (!mIsExpand) {
            mIsExpand = true;
            clearAnimation();
            startExpandAnimation();
        }
    }

    private void startCollapseAnimation() {
        // The animation and its listener are built once and reused; at the end the view becomes
        // INVISIBLE, which keeps mIsExpand false.
        if (mCollapseAnimation == null) {
            mCollapseAnimation = getCollapseAnimation();
            mCollapseAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    setVisibility(INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        startAnimation(mCollapseAnimation);
    }

    private void startExpandAnimation() {
        // Built once like the collapse animation; at the end the view becomes VISIBLE, which sets
        // mIsExpand true.
        if (mExpandAnimation == null) {
            mExpandAnimation = getExpandAnimation();
            mExpandAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        startAnimation(mExpandAnimation);
    }

    public boolean isExpand() {
        return mIsExpand;
    }

    public void setText(String text, String textColorType) {
        if (mIsInit && mTextView != null) {
            // Null or empty text is stored as the blank marker, so isBlank then returns true.
            if (TextUtils.isEmpty(text)) {
                text = "            ";
            }
            mText = text;
            mTextView.setText(text);
            // "yellow" and "blue" both use the dark text color and "red" uses the red one; any
            // other value keeps the current color.
            if ("yellow".equals(textColorType)) {
                mTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.sg_textdark_color));
            } else if ("red".equals(textColorType)) {
                mTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.sg_textred_color));
            } else if ("blue".equals(textColorType)) {
                mTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.sg_textdark_color));
            }
        }
    }

    /***
     * 判断文本是否空格
     */
    public boolean isBlank() {

        return "            ".equals(mText);
    }
    /**
     * 获取文本
     */
    public String getText() {

        return mText;
    }
}
