/*
 * One cell of the service-label row: a large value over a title, with an arrow when the cell links
 * somewhere. bind hides the whole info group when there is no value. Otherwise it sets the value
 * at size 36 and shrinks the part from the first dot onward to the _24 dimension. It then sets the
 * title and shows the arrow only when a url is given.
 */
package com.peltelin.driver.gsui.main.homepage.component.servicelabelcomp.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.gsui.base.BaseLayout;
import com.peltelin.driver.sdk.util.StringUtils;

public class ServiceLabelItemView extends BaseLayout {

    /**
     * The one-argument setTextSize reads this value in sp.
     */
    private static final int MAIN_INFO_TEXT_SIZE = 36;

    private LinearLayout infoGroup;
    private TextView valueView;
    private TextView titleView;
    private View arrowView;

    public ServiceLabelItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ServiceLabelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ServiceLabelItemView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.announce_main_info_layout;
    }

    @Override
    protected void onViewCreated() {
        infoGroup = (LinearLayout) findViewById(R.id.announce_all_main_info_group);
        valueView = (TextView) findViewById(R.id.announce_main_info_value);
        titleView = (TextView) findViewById(R.id.announce_main_info_title);
        arrowView = findViewById(R.id.announce_main_info_title_arrow);
    }

    public void bind(String title, String value, String url) {

        if (StringUtils.isEmpty(value)) {
            // With no value nothing else is updated, so the title text and the arrow keep their
            // previous state.
            infoGroup.setVisibility(View.GONE);
        } else {
            infoGroup.setVisibility(View.VISIBLE);
            valueView.setTextSize(MAIN_INFO_TEXT_SIZE);
            // Example: "12.50" has its dot at index 2, so ".50" gets the smaller size and "12"
            // keeps size 36. A dot at index 0, or no dot, leaves the text unstyled.
            int stringIndex = value.indexOf(".");
            if (stringIndex > 0 && stringIndex < value.length()) {
                SpannableStringBuilder mSpannablestring = new SpannableStringBuilder(value);
                // The one-argument AbsoluteSizeSpan takes pixels, which is what getDimension
                // returns.
                AbsoluteSizeSpan abstractSpan = new AbsoluteSizeSpan((int) getDimen(R.dimen._24));
                mSpannablestring.setSpan(abstractSpan, stringIndex, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                valueView.setText(mSpannablestring);
            } else {
                valueView.setText(value);
            }
            // A null or empty title shows as blank.
            titleView.setText(StringUtils.isEmpty(title) ? "" : title);
            if (!StringUtils.isEmpty(url)) {
                arrowView.setVisibility(View.VISIBLE);
            } else {
                arrowView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the dimension through the application's resources rather than this view's context. The
     * result is in pixels.
     */
    private float getDimen(int _24) {
        return AppContext.getApplication().getResources().getDimension(_24);
    }
}
