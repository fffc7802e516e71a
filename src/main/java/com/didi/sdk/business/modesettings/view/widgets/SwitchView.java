/*
 * Lists mode-setting switches in a non-scrolling list. setSwitches hands the list to a fresh
 * SwitchAdapter and sizes the list so every row fits. The adapter binds each Switch's title, tips
 * icon and toggle state, and attaches listeners that call back into this view for popups and box
 * dialogs. The switches list is shared by reference between the view, the adapter and the toggle
 * listeners, which change buttonValue on those objects in place.
 */
package com.didi.sdk.business.modesettings.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.business.modesettings.EventTracker;
import com.didi.sdk.business.modesettings.R;
import com.didi.sdk.business.modesettings.model.BoxInfo;
import com.didi.sdk.business.modesettings.model.Switch;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.tools.widgets.KfTextView;
import com.didi.sdk.tools.widgets.NoScrollListView;

import java.util.List;

public class SwitchView extends RelativeLayout{

    /**
     * Used to inflate rows and build popups. It is package visible so the listeners can reach it.
     */
    Context context;
    private List<Switch> switches;
    private NoScrollListView listView;

    public SwitchView(Context context) {
        super(context);
        initView(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflates into this view itself, so the returned view is this view and the list is looked
        // up inside it.
        View view = View.inflate(context, R.layout.layout_mode_setting_switch, this);
        listView = (NoScrollListView) view.findViewById(R.id.mode_setting_listview);
    }

    /**
     * A null or empty list only hides the view and keeps the previous switches and adapter; a
     * non-empty list makes the view visible again.
     */
    public void setSwitches(List<Switch> switches) {
        if (switches == null || switches.isEmpty()) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            this.switches = switches;
            SwitchView.SwitchAdapter adapter = new SwitchAdapter();
            listView.setAdapter(adapter);
            setListViewHeightBasedOnChildren(this.switches.size());
        }
    }

    /**
     * Builds a dialog from the box's title and description, with one button per buttonList entry
     * in list order. Each button has type 2 and is highlighted only when its highlight field is 1,
     * and buttonList must not be null.
     */
    void showBoxInfoDialog(BoxInfo boxInfo) {
        DialogServiceProvider.DialogInfo.DialogInfoBuilder builder =
                new DialogServiceProvider.DialogInfo.DialogInfoBuilder().
                setTitle(boxInfo.title).setDesc(boxInfo.desc).setCancelable(true);

        DialogServiceProvider.DialogInfo.DialogButtonInfo.DialogButtonInfoBuilder buttonInfoBuilder;
        for (int i = 0; i < boxInfo.buttonList.size(); i++) {
            BoxInfo.ButtonInfo buttonInfo = boxInfo.buttonList.get(i);
            buttonInfoBuilder = new DialogServiceProvider.DialogInfo.DialogButtonInfo.
                    DialogButtonInfoBuilder().
                    setText(buttonInfo.text).
                    setLink(buttonInfo.link).
                    setType(2).
                    setHighlight(buttonInfo.highlight == 1);
            builder.addButton(buttonInfoBuilder.build());
        }

        // The dialog is shown over the activity that BaseRawActivity reports as the top one, not
        // necessarily this view's context.
        EventTracker.showDialog(BaseRawActivity.getTopActivity(),builder.build());

    }

    /**
     * Sets the list height to count item heights plus count - 1 divider heights, so every row fits
     * without scrolling. For example, 3 rows of 48 px with 1 px dividers give 3*48 + 2*1 = 146 px.
     */
    public void setListViewHeightBasedOnChildren(int count) {
        if (listView == null) {
            return;
        }

        int itemHeight = 0;
        for (int i=0; i < count; i++) {
            // Each step casts the running sum to int, so any fractional part of the item height is
            // dropped once per row.
            itemHeight = (int) (itemHeight + getResources().getDimension(R.dimen.mode_setting_switch_item_height));
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // setSwitches only calls this with a count of at least 1, so the divider term is never
        // negative there.
        int height = itemHeight +
                (int)(getResources().getDimension(R.dimen.mode_setting_switch_item_divider_height) * (count - 1));
        params.height = height;
        listView.setLayoutParams(params);
    }

    /**
     * Adapter over the outer switches list. A new one is created on each non-empty setSwitches
     * call.
     */
    class SwitchAdapter extends BaseAdapter {

        // Owning view, used by the item click listeners
        final SwitchView switchView = SwitchView.this;

        private SwitchAdapter() {
        }

        @Override
        public int getCount() {
            return switches.size();
        }

        @Override
        public Object getItem(int position) {
            return switches.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SwitchViewHolder holder;
            // Rows are recycled. A row is inflated and its holder stored as its tag only when
            // convertView is null; otherwise the holder saved on the reused row is read back.
            if (convertView == null) {
                convertView = View.inflate(context,
                        R.layout.layout_mode_setting_switch_item, null);

                holder = new SwitchViewHolder();
                holder.titleText = (KfTextView) convertView.findViewById(R.id.mode_setting_switch_title_tv);
                holder.tipsIcon = (ImageView) convertView.findViewById(R.id.mode_setting_switch_title_iv);
                holder.toggleIcon = (ImageView) convertView.findViewById(R.id.mode_setting_switch);

                convertView.setTag(holder);
            } else {
                holder = (SwitchViewHolder) convertView.getTag();
            }

            Switch switchButton = switches.get(position);
            holder.titleText.setText(switchButton.buttonTitle);

            // A null buttonTips hides the tips icon. Otherwise the icon is shown with a listener
            // bound to this row's switch.
            if (switchButton.buttonTips != null) {
                holder.tipsIcon.setVisibility(VISIBLE);
                holder.tipsIcon.setOnClickListener(new SwitchTipsClickListener(this, switchButton, holder));
            } else {
                holder.tipsIcon.setVisibility(GONE);
            }

            // The toggle shows as selected only when buttonValue is exactly 1.
            holder.toggleIcon.setSelected(switchButton.buttonValue == 1);
            // A new listener and the current row's switch as tag are set on every bind, so a
            // recycled view toggles the switch it now shows.
            holder.toggleIcon.setOnClickListener(new SwitchToggleListener(this));
            holder.toggleIcon.setTag(switchButton);

            return convertView;
        }

        /**
         * Caches the row's child views so a recycled row skips the findViewById lookups.
         */
        class SwitchViewHolder {
            private KfTextView titleText;
            ImageView tipsIcon;
            private ImageView toggleIcon;

            private SwitchViewHolder() {
            }
        }
    }
}
