/*
 * Concrete header holder that shows the driver's avatar and name and a three-column grid of tools.
 * Binding flows from setItem into showData or showEmpty, which fill the avatar, name and tool
 * adapter. A tap on a grid cell comes back through onClick. The tag on the cell serves as an index
 * into the stored item's tools list, and the chosen entry goes to the navigator and the event
 * tracker.
 */
package com.peltelin.driver.gsui.main.personcenter.header;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.main.personcenter.adapter.BaseMenuAdapter;
import com.peltelin.driver.gsui.main.personcenter.model.pojo.DInfoNewInfo;
import com.peltelin.driver.gsui.main.personcenter.model.pojo.PersonCenterItem;
import com.peltelin.driver.gsui.main.personcenter.navigation.DriverInfoNavigator;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.ui.CircleImageView;
import com.peltelin.driver.util.EventTracker;

import java.util.ArrayList;

public class HeaderViewHolder extends BaseHeaderViewHolder {
    private static final int SPAN_COUNT = 3;

    private CircleImageView headerView;

    private TextView nameView;
    private BaseMenuAdapter toolAdapter;
    private RecyclerView toolRecycler;

    public HeaderViewHolder(View view) {
        super(view);
    }

    @Override
    protected void findViews(View view) {
        this.headerView = (CircleImageView) view.findViewById(R.id.person_center_header_head_view);
        this.nameView = (TextView) view.findViewById(R.id.person_center_header_name);
        this.toolRecycler = (RecyclerView) view.findViewById(R.id.person_center_header_tool_recycler);
    }

    @Override
    protected void setupRecycler() {
        this.toolRecycler.setLayoutManager(new GridLayoutManager(this.toolRecycler.getContext(), 3));
        this.toolAdapter = new ToolAdapter();
        // Grid cell clicks are delivered to this holder's onClick.
        this.toolAdapter.setItemClickListener(this);
        this.toolRecycler.setAdapter(this.toolAdapter);
    }

    @Override
    protected void showEmpty() {
        showDefaultHeader();
        this.toolAdapter.setItems((ArrayList) null);
    }

    @Override
    protected void showData(PersonCenterItem personCenterItem) {
        showDriverInfo((DInfoNewInfo.DriverInfo) personCenterItem.driverInfo);
        this.toolAdapter.setItems((ArrayList) personCenterItem.tools);
    }

    @Override
    public void onClick(View view) {
        // Acts only when the view is VISIBLE (0) and is a grid cell root.
        if (view.getVisibility() == 0 && view.getId() == R.id.person_center_header_grid_item_layout) {
            onToolClicked(view);
        }
    }

    private void showDefaultHeader() {
        this.headerView.setVisibility(0);
        this.headerView.setImageResource(R.drawable.main_driver_photo);
        // INVISIBLE (4) rather than GONE keeps the name's layout space reserved.
        this.nameView.setVisibility(4);
    }

    private void showDriverInfo(DInfoNewInfo.DriverInfo driverInfo) {
        if (driverInfo != null) {
            // When driver info is present, the avatar loads from its URL with the bundled photo as
            // placeholder. Null driver info falls back to the default header.
            loadHeadUrl(driverInfo.mHeaderUrl);
            showName(driverInfo.mName);
            return;
        }
        showDefaultHeader();
    }

    private void loadHeadUrl(String headerUrl) {
        this.headerView.setVisibility(0);
        loadImage(this.headerView, R.drawable.main_driver_photo, headerUrl);
    }

    private void showName(String name) {
        if (StringUtils.isEmpty(name)) {
            this.nameView.setVisibility(4);
            return;
        }
        this.nameView.setVisibility(0);
        // Names longer than four characters are cut to four plus an ellipsis, so ABCDEFG becomes
        // ABCD...; names of four or fewer show unchanged.
        if (name.length() > 4) {
            name = name.substring(0, 4) + "...";
        }
        this.nameView.setText(name);
    }

    private void onToolClicked(View view) {
        // Item or tools are null after an empty binding, so clicks are ignored then.
        if (this.item == null || this.item.tools == null) {
            return;
        }
        int intValue = ((Integer) view.getTag(R.id.person_center_click_id)).intValue();
        ArrayList arrayList = (ArrayList) this.item.tools;
        // The tag index is checked against the list size and null entries are skipped. A tag of 5
        // with three tools therefore does nothing.
        if (arrayList.size() > intValue && arrayList.get(intValue) != null) {
            DInfoNewInfo.ToolEntry toolEntry = (DInfoNewInfo.ToolEntry) arrayList.get(intValue);
            DriverInfoNavigator.getInstance().openTool(view.getContext(), Integer.parseInt(toolEntry.mToolType), toolEntry.mToolUrl, toolEntry.mToolH5Name);
            EventTracker.trackToolClick(toolEntry.mToolName);
        }
    }

    /**
     * Supplies the layout and view ids the base menu adapter uses for each grid cell. The root id
     * matches the one onClick checks.
     */
    private class ToolAdapter extends BaseMenuAdapter {
        private ToolAdapter() {
        }

        @Override
        public int getLayoutId() {
            return R.layout.person_center_header_tool_item;
        }

        @Override
        public int getIconViewId() {
            return R.id.person_center_tool_gride_item_icon;
        }

        @Override
        public int getTitleViewId() {
            return R.id.person_center_tool_gride_item_title;
        }

        @Override
        public int getRootViewId() {
            return R.id.person_center_header_grid_item_layout;
        }
    }
}
