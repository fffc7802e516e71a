/*
 * Fills the passenger card of a trip-end screen from an order: the nickname, the pickup and
 * drop-off names, and the two route markers beside them. Views are looked up once in the
 * constructor, so the view passed in must contain all five ids.
 */
package com.peltelin.driver.gsui.orderflow.tripend.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.peltelin.driver.R;
import com.peltelin.driver.orderflow.core.model.OrderFlowInfo;

public class PassengerInfoHolder {
    private Context context;
    private TextView fromView;
    private View bottomPointView;
    private TextView nicknameView;
    private View topPointView;
    private TextView toView;

    public PassengerInfoHolder(@NonNull Context context, @NonNull View view) {
        this.context = context;
        this.nicknameView = (TextView) view.findViewById(R.id.tv_nickname);
        this.topPointView = view.findViewById(R.id.point_top);
        this.bottomPointView = view.findViewById(R.id.point_bottom);
        this.fromView = (TextView) view.findViewById(R.id.txt_from);
        this.toView = (TextView) view.findViewById(R.id.txt_to);
    }

    public void bindOrder(OrderFlowInfo order) {
        // Only a null nickname is skipped; an empty one still replaces the text.
        if (order.nickname != null) {
            this.nicknameView.setText(order.nickname);
        }
        String startAddress = order.startPOIName;
        String endAddress = order.endPOIName;
        // Markers are only ever made visible here (0 is View.VISIBLE), never hidden. A second bind
        // with a missing address therefore keeps whatever an earlier bind showed.
        if (!TextUtils.isEmpty(startAddress)) {
            this.topPointView.setVisibility(0);
            this.fromView.setText(startAddress);
        }
        if (!TextUtils.isEmpty(endAddress)) {
            this.bottomPointView.setVisibility(0);
            this.bottomPointView.setBackgroundResource(R.drawable.bg_passenger_info_addr_to_selector);
            this.toView.setText(endAddress);
        }
    }
}
