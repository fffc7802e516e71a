/*
 * Intercept page shown from the bottom that fills an icon, a title, scrollable content and up to
 * two action buttons from the page info the base dialog reads from its arguments. The base class
 * calls inflateView, then bindViews, then setupPage, so every view field is set before setupPage
 * uses it. The icon is built by an IconLoadTask on a background executor, which hands the request
 * back to the UI thread to load into iconView. When no button can be bound, the first slot becomes
 * a close button that goes through the shared dialog stack and reports no result.
 */
package com.peltelin.driver.ui.intercept;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltelin.driver.R;
import com.peltelin.driver.model.NInterceptPageInfo;
import com.peltelin.driver.sdk.a.ScheduleHelper;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.util.AppUtils;

import java.util.List;

public class AbnormalInterceptDialog extends InterceptPageDialog {
    private static final int SECOND_BUTTON_PADDING_DP = 25;
    private static final int LAYOUT_PADDING_DP = 35;
    private TextView firstButton;
    private TextView secondButton;
    private TextView horizontalSecondButton;
    private RelativeLayout layout;
    ImageView iconView;
    private TextView titleView;
    private TextView contentView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This runs after super.onCreate, and DialogFragment uses the style later when it builds
        // its dialog.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (getDialog() != null) {
            // getDialog() is null when the fragment has no dialog, so the window animation is set
            // only when one exists.
            getDialog().getWindow().getAttributes().windowAnimations = R.style.BottomDialogAnimStyle;
        }
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    protected View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.abnormal_intercept_page, viewGroup);
    }

    @Override
    protected void bindViews(View contentView) {
        layout = contentView.findViewById(R.id.abnormal_intercept_page_layout);

        iconView = contentView.findViewById(R.id.icon);
        titleView = contentView.findViewById(R.id.title);
        this.contentView = contentView.findViewById(R.id.content);
        firstButton = contentView.findViewById(R.id.first_button);
        horizontalSecondButton = contentView.findViewById(R.id.horizontal_second_button);
        secondButton = contentView.findViewById(R.id.second_button);

        // The title is drawn with fake bold, and the content gets a scrolling movement method so
        // long text scrolls inside its own TextView.
        titleView.getPaint().setFakeBoldText(true);
        this.contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    protected void setupPage() {
        super.setupPage();
        if (!StringUtils.isEmpty(pageInfo.icon)) {
            // 图标在后台线程中加载
            ScheduleHelper.getInstance().executeBackground(new IconLoadTask(this));
        }
        if (pageInfo.title != null) {
            titleView.setText(StringUtils.formatText(pageInfo.title));
        }
        if (pageInfo.content != null) {
            contentView.setText(StringUtils.formatText(pageInfo.content));
        }
        // Default bottom padding is 35dp; bindButtons lowers it to 25dp only when a second button
        // is stacked vertically.
        layout.setPadding(0, 0, 0, AppUtils.dp2px(LAYOUT_PADDING_DP));
        // Because of short-circuiting, bindButtons runs only for a non-empty list; it returns
        // false when every entry is null, e.g. [null, null], and then the fallback close button is
        // set up.
        if (pageInfo.button == null || pageInfo.button.size() == 0 || !bindButtons(pageInfo.button)) {// 未配置有效按钮时展示'我知道了'
            firstButton.setText(this.getResources().getText(R.string.i_known));
            firstButton.setBackgroundResource(R.drawable.bg_abnormal_intercept_normal_button);
            firstButton.setTextColor(getResources().getColor(R.color.main_color));
            firstButton.setOnClickListener(new CloseClickListener(this));
        }
    }


    /**
     * Skips null entries and places the first non-null one in firstButton and the second in a
     * second slot. Later entries are counted but never shown. It returns whether at least one
     * button was bound.
     */
    private boolean bindButtons(List<NInterceptPageInfo.InterceptPageButton> button) {
        int boundCount = 0;
        for (int j = 0; j < button.size(); j++) {
            NInterceptPageInfo.InterceptPageButton interceptPageButton = button.get(j);
            if (interceptPageButton == null) {
                continue;
            }
            if (boundCount == 0) {// 第一个非空按钮绑定到第一个按钮位置
                bindButton(firstButton, interceptPageButton);
            } else if (boundCount == 1) {
                // buttonLayout 1 places the second button beside the first; any other value stacks
                // it below and shrinks the bottom padding.
                if (pageInfo.buttonLayout == 1) {
                    secondButton.setVisibility(View.GONE);
                    horizontalSecondButton.setVisibility(View.VISIBLE);
                    bindButton(horizontalSecondButton, interceptPageButton);
                } else {
                    horizontalSecondButton.setVisibility(View.GONE);
                    bindButton(secondButton, interceptPageButton);
                    layout.setPadding(0, 0, 0, AppUtils.dp2px(SECOND_BUTTON_PADDING_DP));
                    secondButton.setVisibility(View.VISIBLE);
                }
            }
            boundCount++;
        }
        return boundCount > 0;
    }

    /**
     * Left empty because this page shows no countdown text, so the seconds strings from setupPage
     * and the timer are dropped.
     */
    @Override
    public void onSpeakText(String text) {
    }

}
