/*
 * Shared RecyclerView adapter for icon-and-title menu lists of ToolEntry items. Subclasses name
 * the row layout and its three view ids. The adapter inflates rows, sets the title and hands icon
 * loading to IconLoadTask. When a click listener is set, it also tags each row with its position.
 */
package com.peltelin.driver.gsui.main.personcenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.main.personcenter.model.pojo.DInfoNewInfo;
import com.peltelin.driver.sdk.a.ScheduleHelper;
import com.peltelin.driver.sdk.util.StringUtils;

import java.util.ArrayList;

public abstract class BaseMenuAdapter extends RecyclerView.Adapter {

    /**
     * Owned by the adapter: setItems copies entries in, so later changes to the caller's list are
     * not seen here.
     */
    private ArrayList<DInfoNewInfo.ToolEntry> items = new ArrayList<>();
    private View.OnClickListener itemClickListener;

    class MenuViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView iconView;
        public TextView titleView;

        public MenuViewHolder(View itemView) {
            super(itemView);
            // The ids come from the subclass getters, so a row layout that lacks one leaves that
            // field null.
            rootView = itemView.findViewById(getRootViewId());
            iconView = itemView.findViewById(getIconViewId());
            titleView = itemView.findViewById(getTitleViewId());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns holders made by
        // createMenuViewHolder.
        bindItem((MenuViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMenuViewHolder(parent, viewType);
    }

    public abstract int getLayoutId();
    public abstract int getIconViewId();
    public abstract int getTitleViewId();
    public abstract int getRootViewId();

    public void setItemClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setItems(ArrayList<DInfoNewInfo.ToolEntry> payload) {
        // Null counts as an empty list; for example, setItems(null) clears all rows and
        // getItemCount then returns 0.
        if (payload == null) {
            payload = new ArrayList<>();
        }
        items.clear();
        items.addAll(payload);
        this.notifyDataSetChanged();
    }

    public MenuViewHolder createMenuViewHolder(ViewGroup parent, int viewType){
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent,false);
        return new MenuViewHolder(itemView);
    }

    public void bindItem(MenuViewHolder viewHolder, int position){

        DInfoNewInfo.ToolEntry item = items.get(position);
        String title = item.mToolName;
        viewHolder.titleView.setText(title);

        String iconUrl = items.get(position).mToolIconUrl;
        // iconUrl为空时不加载图标
        if (!StringUtils.isEmpty(iconUrl)){
            // IconLoadTask builds the request through ScheduleHelper and later applies it via
            // MainThreadUtils. When the URL is empty, the icon view is left unchanged.
            ScheduleHelper.getInstance().executeBackground(new IconLoadTask(this,viewHolder,iconUrl));
        }
        if (itemClickListener != null) {
            // The position is stored under person_center_click_id, so one shared listener can read
            // the tag to tell which row was tapped.
            viewHolder.rootView.setTag(R.id.person_center_click_id, position);
            viewHolder.rootView.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
