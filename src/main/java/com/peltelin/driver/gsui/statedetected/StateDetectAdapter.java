/*
 * Binds the check items as rows and tracks a step state for each row that the poll loop advances.
 * Each advanceStep call marks the previous row done and the current row ongoing, and notifies both
 * with a payload so only the status part rebinds. Done rows show the item's own status as an icon,
 * and after enableDetails failed items also list their detail lines. Item names come from the
 * current list, while the step states are sized once from the constructor's list.
 */
package com.peltelin.driver.gsui.statedetected;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltelin.driver.R;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.util.ScreenAdapter;

import java.util.List;

public class StateDetectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Step states for each row; a new int array starts at 0, so rows begin as STATUS_TODO.
     */
    private static final int STATUS_TODO = 0;
    private static final int STATUS_ONGOING = 1;
    private static final int STATUS_DONE = 2;

    private static final int ITEM_PADDING = 16;

    private Context context;
    private LayoutInflater inflater;
    private List<StateDetectResult.CheckItem> items;
    /**
     * Parallel to items by position; sized from the constructor's list and never resized.
     */
    private int[] stepStates;
    /**
     * Index of the next row that advanceStep makes ongoing; starts at 0.
     */
    private int currentStep;
    /**
     * Off until enableDetails, so detail lines appear only once the final state is shown.
     */
    private boolean detailsEnabled;

    /**
     * Pixel sizes for the detail rows, converted once at class load: row top margin, dot size,
     * text start margin and dot top margin.
     */
    private final static int detailTopMargin = ScreenAdapter.dpToPx(2.0F);
    private final static int indexIconSize = ScreenAdapter.dpToPx(3.0F);
    private final static int indexTextStart = ScreenAdapter.dpToPx(6.0F);
    private final static int indexIconTopMargin = ScreenAdapter.dpToPx(10.0F);

    /**
     * Requires a non-empty list because the first row is set ongoing at once; DetectStateManager's
     * templates always hold at least one item.
     */
    public StateDetectAdapter(Context context, List<StateDetectResult.CheckItem> items) {
        this.context = context;
        detailsEnabled = false;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.stepStates = new int[getItemCount()];
        this.stepStates[0] = STATUS_ONGOING;
    }

    /**
     * Does not resize stepStates or notify; rows use the new list on their next bind.
     */
    public void setItems(List<StateDetectResult.CheckItem> items) {
        this.items = items;
    }

    public void enableDetails() {
        detailsEnabled = true;
    }

    class StatusViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView flagView;
        ImageView iconView;
        LinearLayout detailContainer;

        public StatusViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.status_item_name);
            flagView = (TextView) itemView.findViewById(R.id.status_item_flag);
            iconView = (ImageView) itemView.findViewById(R.id.status_item_icon);
            detailContainer = (LinearLayout) itemView.findViewById(R.id.status_item_detail);
        }
    }

    /**
     * Resets flag, icon and details first because holders are recycled and a row may have been
     * bound with another state earlier. Positions outside stepStates get only this reset.
     */
    private void bindItemStatus(RecyclerView.ViewHolder holder, int position) {
        StatusViewHolder customerHolder = (StatusViewHolder) holder;
        customerHolder.flagView.setVisibility(View.VISIBLE);
        customerHolder.iconView.setVisibility(View.GONE);
        customerHolder.detailContainer.setVisibility(View.GONE);
        customerHolder.detailContainer.removeAllViews();
        if (stepStates != null && position >= 0 && position < stepStates.length) {
            if (stepStates[position] == STATUS_TODO) {
                customerHolder.nameView.setTextColor(context.getResources().getColor(R.color.color_7D7D80));
                customerHolder.nameView.getPaint().setFakeBoldText(false);
                customerHolder.flagView.setText(R.string.state_detect_todo);
            } else if (STATUS_ONGOING == stepStates[position]) {
                customerHolder.nameView.setTextColor(context.getResources().getColor(R.color.color_323233));
                customerHolder.nameView.getPaint().setFakeBoldText(true);
                customerHolder.flagView.setText(R.string.state_detect_ongoing);
            } else if (STATUS_DONE == stepStates[position]) {
                customerHolder.nameView.setTextColor(context.getResources().getColor(R.color.color_323233));
                customerHolder.nameView.getPaint().setFakeBoldText(true);
                final StateDetectResult.CheckItem currentItem = items.get(position);
                // Status -1, the default that is kept when no server item matched, shows the
                // not-detected text; 0 shows the normal icon and any other value shows the
                // exception icon.
                if (currentItem.mStatus != -1) {
                    customerHolder.flagView.setText(R.string.state_detect_ok);
                    customerHolder.flagView.setVisibility(View.GONE);
                    customerHolder.iconView.setVisibility(View.VISIBLE);
                    if (items.get(position).mStatus == 0) {
                        customerHolder.iconView.setImageResource(R.drawable.detect_normal);
                    } else {
                        customerHolder.iconView.setImageResource(R.drawable.detect_exception);
                        // Detail rows are built only for failed items after enableDetails; entries
                        // that are null or have empty content are skipped.
                        if (detailsEnabled && currentItem.mDetails != null && currentItem.mDetails.size() > 0) {
                            customerHolder.detailContainer.setVisibility(View.VISIBLE);
                            for (StateDetectResult.DetailItem detailItem : currentItem.mDetails) {
                                if (detailItem != null && !StringUtils.isEmpty(detailItem.mContent)) {
                                    //构造一行
                                    LinearLayout linearLayout = new LinearLayout(context);
                                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                    LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    lllp.setMargins(0, detailTopMargin, 0, 0);

                                    //小圆点
                                    View indexIcon = new View(context);
                                    LinearLayout.LayoutParams llpIcon = new LinearLayout.LayoutParams(indexIconSize, indexIconSize);
                                    llpIcon.setMargins(0, indexIconTopMargin, 0, 0);
                                    indexIcon.setBackgroundResource(R.drawable.icon_state_detect_result_index);

                                    //文字
                                    TextView content = new TextView(context);
                                    LinearLayout.LayoutParams llpText = new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    llpText.setMargins(indexTextStart, 0, 0, 0);
                                    content.setTextColor(context.getResources().getColor(R.color.color_C73122));
                                    content.setTextSize(16);
                                    content.setText(detailItem.mContent);

                                    linearLayout.addView(indexIcon, llpIcon);
                                    linearLayout.addView(content, llpText);

                                    customerHolder.detailContainer.addView(linearLayout, lllp);
                                }
                            }
                        }
                    }
                } else {
                    customerHolder.flagView.setText(R.string.state_no_detect);
                }

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.activity_state_detect_ing_status_item, parent, false);
        return new StatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Full bind: sets the name, then binds the status part.
        StateDetectResult.CheckItem checkItem = items.get(position);
        ((StatusViewHolder) holder).nameView.setText(checkItem.mName);
        bindItemStatus(holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // In this code, payloads come only from advanceStep's notifyItemChanged; a non-empty
        // payload rebinds just the status and leaves the name as it is.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            bindItemStatus(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Marks the previous step as done and the current one as ongoing, then moves on.
     */
    public int advanceStep() {
        // Example with 3 items: the calls return 1, 2, 3, 4. The fourth call marks row 2 done and,
        // because currentStep equals the length, sets no row ongoing. The caller compares the
        // returned value with getItemCount to know when every row is done.
        if (currentStep > 0 && currentStep <= stepStates.length) {
            stepStates[currentStep - 1] = STATUS_DONE;
            notifyItemChanged(currentStep - 1, "update pre");
        }
        if (currentStep >= 0 && currentStep < stepStates.length) {
            stepStates[currentStep] = STATUS_ONGOING;
            notifyItemChanged(currentStep, "update next");
        }
        return ++currentStep;
    }
}
