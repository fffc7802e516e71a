/*
 * Renders a list of BroadOrder.CardsInfo entries as rows in the key-info container. bindCards
 * clears the container, records whether more than one card is present, and calls addCardItem for
 * each card. addCardItem inflates a row, fills up to four text positions and an optional icon,
 * then adjusts the text size and color. multipleCards is shared state that bindCards writes before
 * the loop and each addCardItem call reads. Icon loading is handed to an ImageLoadTask through
 * ScheduleHelper.executeBackground.
 */
package com.peltelin.driver.gsui.broadorder.ordercard.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.peltelin.driver.R;
import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.gsui.base.BaseLayout;
import com.peltelin.driver.sdk.a.ScheduleHelper;

import java.util.List;

public class OrderKeyInfoAreaView extends BaseLayout {

    private static final int MAX_SPECIAL_TEXT_LENGTH = 5;

    private static final int DEFAULT_ITEM_COUNT = 1;


    private LinearLayout keyInfoLayout;

    private boolean multipleCards;

    public OrderKeyInfoAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OrderKeyInfoAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderKeyInfoAreaView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_card_fragment_key_info_area;
    }

    @Override
    protected void onViewCreated() {
        keyInfoLayout = (LinearLayout) findViewById(R.id.order_card_fragment_key_info_area_layout);
    }

    public void bindCards(List<BroadOrder.CardsInfo> cards) {
        keyInfoLayout.removeAllViews();
        if (cards != null && cards.size() > 0) {
            setVisibility(View.VISIBLE);
            // Set before the loop because addCardItem reads it; with DEFAULT_ITEM_COUNT at 1, two
            // or more entries make it true, and null entries still count toward the size.
            multipleCards = cards.size() > DEFAULT_ITEM_COUNT;

            // Earlier rows are removed above, so binding again replaces the existing rows.
            for (BroadOrder.CardsInfo card : cards) {
                addCardItem(card);
            }

        } else {
            // An empty or null list hides the whole area.
            setVisibility(View.GONE);
        }
    }


    private void addCardItem(final BroadOrder.CardsInfo bean) {
        // A null entry adds no row.
        if (bean == null) {
            return;
        }

        RelativeLayout card = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.order_card_fragment_key_info_area_item, this,
                false);
        TextView keyInfo1 = (TextView) card.findViewById(R.id.order_card_fragment_key_info_1);
        TextView keyInfo2 = (TextView) card.findViewById(R.id.order_card_fragment_key_info_2);
        TextView keyInfo3 = (TextView) card.findViewById(R.id.order_card_fragment_key_info_3);
        TextView keyInfo4 = (TextView) card.findViewById(R.id.order_card_fragment_key_info_4);
        ImageView icon = (ImageView) card.findViewById(R.id.order_card_fragment_key_info_icon);
        // Replaces the params resolved at inflation; weight 1 on each row shares the free space
        // evenly among the rows in keyInfoLayout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);

        card.setLayoutParams(layoutParams);

        bindText(keyInfo1, bean.position1);
        bindText(keyInfo2, bean.position2);
        bindText(keyInfo3, bean.position3);
        bindText(keyInfo4, bean.position4);
        loadIcon(icon, bean.mIconUrl);
        // Java concatenation turns a null position into the four characters "null". Example:
        // "120", "km" and "5" give "120km5", whose length 6 exceeds MAX_SPECIAL_TEXT_LENGTH of 5,
        // so with multiple cards the special sizes apply; "12", "km" and "5" give length 5 and
        // keep the layout sizes.
        if ((bean.position1 + bean.position2 + bean.position3).length() > MAX_SPECIAL_TEXT_LENGTH && multipleCards) {
            applySpecialTextSize(keyInfo1, keyInfo2, keyInfo3);
        }

        // Only style 1 recolors the row; any other value keeps the colors of the freshly inflated
        // row, so no reset is needed.
        if (bean.style == KeyInfoAreaInformationColor.COLOR_RED.getValue()) {
            applyRedTextColor(keyInfo1, keyInfo2, keyInfo3, keyInfo4);
        }

        keyInfoLayout.addView(card);
    }

    private void applyRedTextColor(TextView keyInfo1, TextView keyInfo2, TextView keyInfo3, TextView keyInfo4) {

        keyInfo1.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color));
        keyInfo2.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color));
        keyInfo3.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color));
        keyInfo4.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color));
    }

    private void bindText(TextView textView, String text) {
        // Null or empty text hides the position instead of leaving a blank slot.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }


    private void loadIcon(ImageView icon, String url) {
        if (!TextUtils.isEmpty(url) && icon != null) {
            icon.setVisibility(View.VISIBLE);
            ScheduleHelper.getInstance().executeBackground(new ImageLoadTask(this, url, icon));

        } else {
            icon.setVisibility(View.GONE);
        }
    }

    private void applySpecialTextSize(TextView keyInfo1, TextView keyInfo2, TextView keyInfo3) {
        // getDimension already returns pixels scaled for the display, so the unit must be
        // COMPLEX_UNIT_PX to avoid scaling a second time.
        keyInfo1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.order_card_key_information_position_1_special));
        keyInfo2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.order_card_key_information_position_2_special));
        keyInfo3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.order_card_key_information_position_3_special));
    }

    /**
     * Maps the integers that CardsInfo.style is compared against; addCardItem checks only
     * COLOR_RED.
     */
    private enum KeyInfoAreaInformationColor {
        COLOR_WHITE(0),
        COLOR_RED(1);

        private final int mValue;

        KeyInfoAreaInformationColor(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }
}
