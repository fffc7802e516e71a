/*
 * Shows an order's origin and destination as way-point rows inside the container inflated from
 * R.layout.order_card_view_ordnary_area. bindOrder clears that container and adds one row per
 * non-empty address, origin first, so binding again replaces the rows instead of appending. Each
 * row comes from createWayPointView, which inflates a row layout and sets its icon, text color and
 * address. Origin and destination rows differ only in the dot icon.
 */
package com.peltelin.driver.gsui.broadorder.ordercard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltelin.driver.R;
import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.sdk.util.StringUtils;

public class OrderCardOrdinaryAreaView extends LinearLayout {

    private LinearLayout wayPointsLayout;
    private Context context;

    public OrderCardOrdinaryAreaView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public OrderCardOrdinaryAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public OrderCardOrdinaryAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout as a child, so the container is looked
        // up inside it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.order_card_view_ordnary_area, this);
        wayPointsLayout = (LinearLayout) view.findViewById(R.id.order_card_ordinary_way_points_layout);
    }

    public void bindOrder(BroadOrder broadOrder) {
        // A null order returns before anything is cleared, so the rows bound earlier stay visible.
        if (null == broadOrder) {
            return;
        }

        if (null != wayPointsLayout) {
            wayPointsLayout.removeAllViews();

            // Example: mFrom set and mTo empty gives a single green-dot row; if both are empty,
            // the container is left empty.
            if (!StringUtils.isEmpty(broadOrder.mFrom)) {
                wayPointsLayout.addView(createOriginView(broadOrder.mFrom));
            }
            if (!StringUtils.isEmpty(broadOrder.mTo)) {
                wayPointsLayout.addView(createDestinationView(broadOrder.mTo));
            }
        }
    }

    private View createOriginView(String strAddress) {
        return createWayPointView(strAddress, R.drawable.icon_order_card_ordinary_dot_green, getResources().getColor(R.color.color_4B4B4D));
    }

    private View createDestinationView(String strAddress) {
        return createWayPointView(strAddress, R.drawable.icon_order_card_ordinary_dot_orange, getResources().getColor(R.color.color_4B4B4D));
    }

    private View createWayPointView(String strAddress, int nImageRes, int nTextColor) {
        // Inflated with a null parent, so the root's XML layout_ attributes are dropped and
        // addView applies wayPointsLayout's default layout params.
        View wayPointView = LayoutInflater.from(context)
                .inflate(R.layout.order_card_way_point_layout, null);

        ImageView wayPointIcon = (ImageView) wayPointView
                .findViewById(R.id.img_order_card_ordinary_area_icon);
        TextView wayPointAddress = (TextView) wayPointView
                .findViewById(R.id.text_order_card_ordinary_area_address);


        wayPointIcon.setImageResource(nImageRes);
        wayPointAddress.setTextColor(nTextColor);
        wayPointAddress.setText(strAddress);

        return wayPointView;
    }
}
