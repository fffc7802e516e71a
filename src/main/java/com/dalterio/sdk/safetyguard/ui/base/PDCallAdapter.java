/*
 * Grid adapter that draws shield items with either the driver or the passenger layout, chosen by
 * the type passed to the constructor. Each cell shows the item's content as its title and its
 * icon, which the listener is asked to load. For drivers only, the listener also receives taps on
 * the whole row. Driver cells also load the icon through Glide, with a placeholder chosen by
 * position.
 */
package com.dalterio.sdk.safetyguard.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalterio.sdk.safetyguard.R;
import com.dalterio.sdk.safetyguard.api.SafetyEventListener;
import com.dalterio.sdk.safetyguard.net.passenger.bean.ShieldInfo;

public class PDCallAdapter extends GridAdapter<ShieldInfo> {

    /**
     * Holds a cell's child views for reuse; itemLl is set only in driver cells.
     */
    static class ViewHolder {
        ImageView    icon;
        TextView     title;
        LinearLayout itemLl;
    }

    /**
     * Any type other than PASSENGER inflates the driver layout, but only DRIVER looks up itemLl,
     * sets a click listener and loads a placeholder.
     */
    public static final int DRIVER    = 0;
    public static final int PASSENGER = 1;
    final SafetyEventListener mListener;
    private final int               mType;

    public PDCallAdapter(int type, SafetyEventListener listener) {
        mType = type;
        mListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are inflated and looked up only for a new cell; a recycled cell reuses the holder
        // stored in its tag.
        if (convertView == null) {
            if (mType == PASSENGER) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.op_sg_psg_shield_item, parent, false);
            } else {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.op_sg_drv_shield_item, parent, false);
            }

            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.sg_icon);
            holder.title = (TextView) convertView.findViewById(R.id.sg_title);
            if (mType == DRIVER) {
                holder.itemLl = (LinearLayout) convertView.findViewById(R.id.item_ll);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Without a listener, onDisplayImage is not called for the icon and driver rows get no
        // click handler.
        if (null != mListener) {
            mListener.onDisplayImage(holder.icon, getItem(position).icon);

            if (mType == DRIVER) {
                // A new listener is set on each bind, so a recycled row reports its current
                // position.
                holder.itemLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onCallClick(position, getItem(position).clickDetail);
                    }
                });
            }
        }

        int placeholder;
        if (mType == DRIVER) {
            // Placeholder by position: 0 uses op_drv_110, 1 uses op_drv_safe_bt, and 2 and beyond
            // use sg_default_protect.
            if (position == 0) {
                placeholder = R.drawable.op_drv_110;
            } else if (position == 1) {
                placeholder = R.drawable.op_drv_safe_bt;
            } else {
                placeholder = R.drawable.sg_default_protect;
            }
            // Glide shows the placeholder in the icon view until the item's icon has loaded.
            Glide.with(parent.getContext())
                .load(getItem(position).icon)
                .placeholder(placeholder)
                .into(holder.icon);
        }
        // Both types take the title text from the item's content field.
        holder.title.setText(getItem(position).content);
        return convertView;
    }
}
