package com.peltelin.driver.ui.intercept;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltelin.driver.R;
import com.peltelin.driver.model.NInterceptPageInfo;
import com.peltelin.driver.sdk.util.StringUtils;

/**
 * The small centred intercept page (window size 1): a title, which may hold the countdown in
 * place of "%s", the content and up to two buttons, stacked.
 */
public class InterceptDialog extends InterceptPageDialog {
    private LinearLayout titleLayout;
    private LinearLayout contentLayout;
    private TextView titleView;
    private TextView contentView;
    private TextView firstButton;
    private TextView secondButton;
    private String titleTemplate;
    private int titleGravity;
    private int contentGravity;

    @Override
    protected View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Returned without attaching it to the parent; only the parent's layout params are taken.
        return layoutInflater.inflate(R.layout.intercept_dialog_page, viewGroup, false);
    }

    @Override
    protected void bindViews(View contentView) {
        titleLayout = contentView.findViewById(R.id.intercept_title_layout);
        contentLayout = contentView.findViewById(R.id.intercept_content_layout);
        titleView = contentView.findViewById(R.id.title);
        this.contentView = contentView.findViewById(R.id.content);
        firstButton = contentView.findViewById(R.id.first_button);
        secondButton = contentView.findViewById(R.id.second_button);
        // Applies any gravity set before the views existed.
        applyGravity();
    }

    @Override
    protected void setupPage() {
        // Kept before super, which strips the placeholder when there is no countdown.
        titleTemplate = pageInfo.title;
        super.setupPage();
        if (pageInfo.title != null) {
            // Any placeholder left here is removed, so the title reads cleanly until the countdown
            // fills it in.
            titleView.setText(StringUtils.formatText(pageInfo.title.replace(PLACEHOLDER, "")));
        }
        if (pageInfo.content != null) {
            contentView.setText(StringUtils.formatText(pageInfo.content));
        }
        // Counts the non-null buttons: the first goes to firstButton, the second to secondButton,
        // and a third or later is ignored.
        int bound = 0;
        if (pageInfo.button != null) {
            for (NInterceptPageInfo.InterceptPageButton button : pageInfo.button) {
                if (button == null) {
                    continue;
                }
                if (bound == 0) {
                    bindButton(firstButton, button);
                } else if (bound == 1) {
                    // The second button is made visible only when a second entry exists.
                    secondButton.setVisibility(View.VISIBLE);
                    bindButton(secondButton, button);
                }
                bound++;
            }
        }
        // With no usable button a default one is shown that closes the whole stack, so the page
        // can always be left.
        if (bound == 0) {
            firstButton.setText(getResources().getText(R.string.i_known));
            firstButton.setBackgroundResource(R.drawable.bg_abnormal_intercept_normal_button);
            firstButton.setTextColor(getResources().getColor(R.color.main_color));
            firstButton.setOnClickListener(view -> dismissStack());
        }
    }

    /** Shows the countdown in the title's placeholder. */
    @Override
    public void onSpeakText(String text) {
        // Built from the template each time, so each tick replaces the previous text instead of
        // adding to it. Titles without a placeholder keep their text.
        if (titleView != null && titleTemplate != null && titleTemplate.contains(PLACEHOLDER)) {
            titleView.setText(StringUtils.formatText(titleTemplate.replace(PLACEHOLDER, text)));
        }
    }

    public void setTitleLayoutGravity(int gravity) {
        titleGravity = gravity;
        applyGravity();
    }

    public void setContentLayoutGravity(int gravity) {
        contentGravity = gravity;
        applyGravity();
    }

    private void applyGravity() {
        // A zero gravity keeps the layout's own. A null layout means the views are not bound yet,
        // and bindViews applies the stored value later.
        if (titleLayout != null && titleGravity != 0) {
            titleLayout.setGravity(titleGravity);
            titleView.setGravity(titleGravity);
        }
        if (contentLayout != null && contentGravity != 0) {
            contentLayout.setGravity(contentGravity);
            contentView.setGravity(contentGravity);
        }
    }
}
