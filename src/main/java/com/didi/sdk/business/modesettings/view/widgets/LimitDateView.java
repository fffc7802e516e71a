/*
 * List of traffic-control items, each showing a start–end date range in a SettingBox row with a
 * shared click listener and a per-row reset listener. requestDatePicker and requestBox let the
 * package's listeners open the two-step date picker or the box dialog. Picking a start stores it
 * in seconds, clears the end and reopens the picker for the end, and picking an end marks it
 * updated. Once both ends are set, a range dialog built from the item's box info is shown. The
 * list refreshes after that dialog, or at once when there is no box info.
 */
package com.didi.sdk.business.modesettings.view.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.business.modesettings.EventTracker;
import com.didi.sdk.business.modesettings.LimitDate;
import com.didi.sdk.business.modesettings.ModeSettingsOmegaUtil;
import com.didi.sdk.business.modesettings.R;
import com.didi.sdk.business.modesettings.model.BoxInfo;
import com.didi.sdk.business.modesettings.model.FiterOrder;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.tools.utils.ScreenAdapter;
import com.didi.sdk.tools.utils.TimeUtil;
import com.didi.sdk.view.picker.PickerDialogFragment;
import com.didi.sdk.view.picker.PickerFilter;
import com.didi.sdk.view.picker.PickerItem;

import java.util.ArrayList;
import java.util.List;

public class LimitDateView extends RelativeLayout implements KeyEvent.Callback {

    private ListView listView;
    Context context;
    /**
     * Set by setItems; the adapter reads it directly, so it must be set before the list is drawn.
     */
    ArrayList<FiterOrder.TrafficControlItemData> items;
    LimitItemAdapter adapter;
    boolean pendingCloseClick = false;
    private static final int DEFAULT_DELAY = 500;

    class LimitItemAdapter extends BaseAdapter {
        final LimitDateView limitDateView = LimitDateView.this;


        private LimitItemAdapter() {}

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ItemHolder holder;
            // View-holder reuse: new rows are inflated with their child views cached in the tag,
            // and recycled rows read them back.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.layout_mode_setting_limit_item, null);
                holder = new ItemHolder();
                holder.titleLayout = convertView.findViewById(R.id.mode_setting_limit_title_layout);
                holder.titleView = convertView.findViewById(R.id.mode_setting_limit_title_tv);
                holder.titleIcon = convertView.findViewById(R.id.mode_setting_limit_title_iv);
                holder.contentBox = convertView.findViewById(R.id.mode_setting_limit_content_tv);
                holder.closeIcon = convertView.findViewById(R.id.settingBox_close_img);

                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }
            // Colour and close-icon visibility are reset on every bind, so a recycled row does not
            // keep the highlight of the row it showed before.
            holder.contentBox.setTextColor(getResources().getColor(R.color.color_666666));
            holder.closeIcon.setVisibility(GONE);

            final FiterOrder.TrafficControlItemData data = items.get(position);
            holder.titleView.setText(data.title);
            final String itemRemindUrl = data.itemRemindUrl;
            // The info icon appears only when the item has a reminder link, and its listener
            // receives that link and the holder.
            if (!TextUtils.isEmpty(itemRemindUrl)) {
                holder.titleIcon.setVisibility(VISIBLE);
                holder.titleIcon.setOnClickListener(new GuidePopupClickListener(this, itemRemindUrl, holder));
            } else {
                holder.titleIcon.setVisibility(GONE);
            }
            // Default titles are shown first. When both ends hold a value above -1, the picked
            // titles replace them; a set start with an end of -1 keeps the defaults.
            if (data.controlStime != null && data.controlEtime != null) {
                holder.contentBox.setText(data.controlStime.defaultTitle + " - " + data.controlEtime.defaultTitle);
                FiterOrder.ControlTime startTime = data.controlStime;
                FiterOrder.ControlTime endTime = data.controlEtime;
                if (startTime.value > -1 && endTime.value > -1) {
                    holder.contentBox.setText(startTime.title + " - " + endTime.title);
                    // Only an updated end turns the text white and shows the close icon, while the
                    // reset listener is attached whenever both ends are set.
                    if (data.controlEtime.isUpdate) {
                        holder.contentBox.setTextColor(getResources().getColor(R.color.white));
                        holder.closeIcon.setVisibility(VISIBLE);
                    }

                    holder.contentBox.setCloseClickListener(new ResetItemClickListener(this, position, holder));
                }
            }
            // One-shot: the first row bound while the flag is set clicks its close icon and clears
            // the flag, so later rows are unaffected.
            if (pendingCloseClick) {
                holder.closeIcon.performClick();
                pendingCloseClick = !pendingCloseClick;
            }
            // The tag carries this row's data to the single listener shared by every row.
            holder.contentBox.setTag(data);
            holder.contentBox.setClickListener(itemClickListener);
            return convertView;
        }

        class ItemHolder {
            View titleLayout;
            TextView titleView;
            ImageView titleIcon;
            ImageView closeIcon;
            SettingBox contentBox;
        }

    }

    private final OnClickListener itemClickListener = new LimitDateStartClickListener(this);

    // Entry points used by the listeners in this package to reach the private dialog helpers.
    static void requestDatePicker(LimitDateView view, LimitDate date) {
        view.showDatePicker(date);
    }

    static void requestBox(LimitDateView view, FiterOrder.TrafficControlItemData data) {
        view.showBox(data);
    }

    public LimitDateView(Context context) {
        super(context);
        init(context);
    }

    public LimitDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LimitDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        View v = View.inflate(context, R.layout.layout_mode_setting_limit_date, this);
        listView = v.findViewById(R.id.mode_setting_limit_listview);
    }

    /**
     * Replaces the data, builds a fresh adapter and sizes the list to hold every row; items must
     * be non-null because its size is read at once.
     */
    public void setItems(ArrayList<FiterOrder.TrafficControlItemData> items) {
        this.items = items;
        adapter = new LimitItemAdapter();
        listView.setAdapter(adapter);
        setListViewHeightBasedOnChildren(this.items.size());
    }

    /**
     * Builds a picker with start and end date filters, a header titled from the date, and a bottom
     * bar whose confirm label depends on the step. The label reads "next" while choosing the start
     * and "confirm" for the end. The dialog is shown through the current activity's fragment
     * manager.
     */
    void showDatePicker(final LimitDate date) {
        final PickerDialogFragment dialogFragment = new PickerDialogFragment();
        dialogFragment.setFilters(new PickerFilter[]{new StartDateFilter(this, date), new EndDateFilter(this, date)});
        View headView = View.inflate(BaseRawActivity.getCurrentActivity(), R.layout.layout_free_picker_header, null);
        ((TextView) headView.findViewById(R.id.titleView)).setText(date.getTitle());
        View bottomView = View.inflate(BaseRawActivity.getCurrentActivity(), R.layout.layout_free_picker_bottom, null);
        TextView confirmView = bottomView.findViewById(R.id.confirmBtn);
        LimitDate.State state = date.getState();
        switch (state){
            case START:
                confirmView.setText(getResources().getString(R.string.date_setting_next));
                break;
            case END:
                confirmView.setText(getResources().getString(R.string.date_setting_confirm));
                break;
            default:
                break;
        }
        confirmView.setOnClickListener(new DelayedPickerShowListener(this, dialogFragment, date));
        View cancelBtnView = bottomView.findViewById(R.id.cancelBtn);
        cancelBtnView.setOnClickListener(new ClearLimitDateClickListener(this, dialogFragment, date));

        dialogFragment.setHeaderView(headView);
        dialogFragment.setBottomView(bottomView);
        dialogFragment.setCancelable(true);
        dialogFragment.show(BaseRawActivity.getCurrentActivity().getSupportFragmentManager(), "limit_date");
        // Posted rather than run at once, so it executes after show has queued its fragment
        // transaction.
        cancelBtnView.post(new DialogCancelSetupRunnable(this, dialogFragment, cancelBtnView));

    }

    /**
     * Concatenates the selected item texts in order and lets the date turn them into a millisecond
     * timestamp. That timestamp is then stored in seconds on the start or the end, depending on
     * the step.
     */
    final void onDatePicked(PickerDialogFragment<PickerItem> dialogFragment, LimitDate date) {
        List<PickerItem> pickerItems = dialogFragment.getSelectedItems();
        dialogFragment.dismiss();

        FiterOrder.TrafficControlItemData data = date.getItemData();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < pickerItems.size(); i++) {
            buffer.append(pickerItems.get(i).getText());
        }

        long timeStamp = date.getTimestamp(buffer.toString());
        String title = TimeUtil.formatTime(timeStamp, "MM月dd日");

        LimitDate.State state = date.getState();
        switch (state){
            case START:
                // A new start sets the end back to -1, so an end must always be chosen again
                // afterwards; -1 means unset throughout.
                data.controlStime.value = timeStamp / 1000;
                data.controlStime.title = title;
                data.controlEtime.value = -1;
                break;
            case END:
                data.controlEtime.value = timeStamp / 1000;
                data.controlEtime.title = title;
                data.controlEtime.isUpdate = true;
                break;
            default:
                break;
        }

        // After a START pick the end is -1, so the state toggles and the picker reopens for the
        // end. After an END pick with a start already set, the range dialog opens instead.
        if (data.controlStime.value > -1 && data.controlEtime.value > -1) {
            showDateRangeDialog(data);

        } else {
            date.toggleState();
            showDatePicker(date);
        }
    }

    /**
     * Requires chooseDateInfo to be present and shows nothing when it has no box info. Button type
     * 3 maps to dialog type 2 and all other types to 1, and highlight 1 means highlighted.
     */
    void showBox(FiterOrder.TrafficControlItemData data) {
        BoxInfo boxInfo = data.chooseDateInfo.boxInfo;
        if (boxInfo == null) {
            return;
        }

        DialogServiceProvider.DialogInfo.DialogInfoBuilder builder = new DialogServiceProvider.DialogInfo.DialogInfoBuilder();
        builder.setTitle(boxInfo.title).setDesc(boxInfo.desc);

        for (int i = 0; i < boxInfo.buttonList.size(); i++) {
            BoxInfo.ButtonInfo buttonInfo = boxInfo.buttonList.get(i);
            DialogServiceProvider.DialogInfo.DialogButtonInfo.DialogButtonInfoBuilder buttonInfoBuilder = new DialogServiceProvider.DialogInfo.DialogButtonInfo.DialogButtonInfoBuilder();
            buttonInfoBuilder.setText(buttonInfo.text).setLink(buttonInfo.link)
                    .setType(buttonInfo.type == 3 ? 2 : 1).setHighlight(buttonInfo.highlight == 1);

            builder.addButton(buttonInfoBuilder.build());
        }
        DialogServiceProvider.DialogInfo dialogInfo = builder.build();

        EventTracker.showDialog(context, dialogInfo);

        ModeSettingsOmegaUtil.trackDateInputInvalid();
    }

    private void showDateRangeDialog(final FiterOrder.TrafficControlItemData data) {
        BoxInfo boxInfo = data.chooseDateInfo.boxInfo;
        if (boxInfo == null) {
            // Without box info the list is just refreshed so the new range shows at once.
            adapter.notifyDataSetChanged();
            return;
        }
        long startTime = data.controlStime.value * 1000;
        long endTime = data.controlEtime.value * 1000;
        // Values are kept in seconds, hence the ×1000 above. The maximum end lies controlNum days
        // after the end, so with controlNum 3 an end on day 10 gives day 13.
        long maxEndTime = endTime + (data.chooseDateInfo.controlNum * (24 * 60 * 60 * 1000L));
        // The span counts both ends: dates two days apart give 2 days in ms / 86,400,000 + 1 = 3
        // days.
        int days = (int) ((endTime - startTime) / (24 * 60 * 60 * 1000)) + 1;
        // The box text uses %@ placeholders. They become %s so String.format fills start, end and
        // maximum end in that order, and the title's %@ is replaced by the day count.
        String format = boxInfo.desc.replaceAll("%@", "%s");

        DialogServiceProvider.DialogInfo.DialogInfoBuilder builder = new DialogServiceProvider.DialogInfo.DialogInfoBuilder();
        builder.setTitle(boxInfo.title.replace("%@", days + "")).setDesc(String.format(format, TimeUtil.formatTime(startTime, "MM月dd日"),
                TimeUtil.formatTime(endTime, "MM月dd日"), TimeUtil.formatTime(maxEndTime, "MM月dd日")));

        for (int i = 0; i < boxInfo.buttonList.size(); i++) {
            BoxInfo.ButtonInfo buttonInfo = boxInfo.buttonList.get(i);
            DialogServiceProvider.DialogInfo.DialogButtonInfo.DialogButtonInfoBuilder buttonInfoBuilder = new DialogServiceProvider.DialogInfo.DialogButtonInfo.DialogButtonInfoBuilder();
            buttonInfoBuilder.setText(buttonInfo.text).setLink(buttonInfo.link)
                    .setType(buttonInfo.type == 3 ? 2 : 1).setHighlight(buttonInfo.highlight == 1);

            builder.addButton(buttonInfoBuilder.build());
        }
        DialogServiceProvider.DialogInfo dialogInfo = builder.build();

        // The list is refreshed whenever the dialog reports a result, whatever that result is.
        EventTracker.showDialog(context, dialogInfo, (requestCode, resultCode, result) -> onDialogResult(requestCode, resultCode, result));
    }

    private void onDialogResult(int requestCode, int resultCode, String result) {
        adapter.notifyDataSetChanged();
    }

    /**
     * Each row counts as 80 dp plus one divider between rows, so three rows give 3 × dpToPx(80) +
     * 2 × divider height. Returns early when the list view is missing.
     */
    public void setListViewHeightBasedOnChildren(int count) {
        if (listView == null) return;
        int totalHeight = 0;
        for (int i = 0; i < count; i++) {
            totalHeight += ScreenAdapter.dpToPx(80.0F);
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (int)(getResources().getDimension(R.dimen.mode_setting_switch_item_divider_height) * (count - 1));
        listView.setLayoutParams(params);
    }

}
