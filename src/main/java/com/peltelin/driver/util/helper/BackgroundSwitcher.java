/*
 * Chooses a pair of drawable resources for a bottom bar and hands them to a BackgroundTarget,
 * which also reports whether its slider is enabled. setActive and refresh pick either the
 * front/back pair or the disabled pair. applyBackgrounds remembers the last pair sent, so the
 * target is called only when the pair actually changes.
 */
package com.peltelin.driver.util.helper;

import androidx.annotation.NonNull;
import androidx.annotation.DrawableRes;

import com.peltelin.driver.R;

/**
 * 背景动态切换
 */
public final class BackgroundSwitcher {

    /**
     * 适用类型
     */
    public interface BackgroundTarget {
        /**
         * 是否可用
         *
         * @return 可用性
         */
        boolean isSliderEnabled();

        /**
         * 设置资源
         *
         * @param bgNormalRes   常态资源
         * @param bgHighlightRes 高亮资源
         */
        void setBackgrounds(@DrawableRes int bgNormalRes,
                            @DrawableRes int bgHighlightRes);
    }

    /**
     * Last pair handed to the target. Both start at 0, which no generated resource id equals, so
     * the first apply always reaches the target.
     */
    @DrawableRes
    private int backResId;

    @DrawableRes
    private int frontResId;

    private BackgroundTarget target;
    public BackgroundSwitcher(@NonNull BackgroundTarget target) {
        this.target = target;
    }

    /**
     * 刷新显示效果
     */
    public final void refresh() {
        // Re-evaluates with no highlight request, so the result depends only on isSliderEnabled.
        setActive(false);
    }

    /**
     * 设置显示比重进行效果运算
     *
     * @param activated 是否使用高亮属性
     */
    public final void setActive(boolean activated) {
        // An active request forces the front/back pair. Otherwise an enabled slider also gets that
        // pair, and a disabled one gets bg_bottom_bar_disable in both slots.
        if (activated) {
            applyFront(target);
        } else {
            if (target.isSliderEnabled()) {
                applyFront(target);
            } else {
                applyBackgrounds(target, R.drawable.bg_bottom_bar_disable, R.drawable.bg_bottom_bar_disable);
            }
        }
    }

    private void applyFront(BackgroundTarget theTarget) {
        applyBackgrounds(theTarget, R.drawable.bg_bottom_bar_front, R.drawable.bg_bottom_bar_back);
    }

    private void applyBackgrounds(BackgroundTarget theTarget, @DrawableRes int frontResId, @DrawableRes int backResId) {
        // Skips the target call when the pair equals the one last sent, so repeated refreshes
        // cause no extra calls.
        if (this.frontResId != frontResId || this.backResId != backResId) {
            this.frontResId = frontResId;
            this.backResId = backResId;
            theTarget.setBackgrounds(frontResId, backResId);
        }
    }

}
