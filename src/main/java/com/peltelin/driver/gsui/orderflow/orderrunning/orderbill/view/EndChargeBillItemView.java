/*
 * Editable fee row. bind fills the label from an OrderFeeInfo, shows its current fee_value as the
 * hint, clears the field, and attaches a DecimalInputFilter plus this view as TextWatcher. Each
 * text change is written back into the bound OrderFeeInfo's fee_value and reported through
 * OnValueChangeListener, and the text is drawn large and bold while it is non-empty. The watcher
 * is detached around programmatic edits, so those edits do not loop back into afterTextChanged.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.orderbill.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltelin.driver.R;
import com.peltelin.driver.orderflow.common.net.model.NOrderEndChargeResponse.OrderFeeInfo;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.util.NumberUtils;
import com.peltelin.driver.util.ScreenAdapter;

public class EndChargeBillItemView extends LinearLayout implements TextWatcher {


    private static final int TEXT_SIZE_NORMAL = 16;
    private static final int TEXT_SIZE_LARGE = 24;
    public static final int MAX_INPUT_LENGTH = 10;
    public static final int MAX_DECIMAL_PLACES = 2;
    private static final int ITEM_PADDING_DP = 8;
    private static final int VALUE_PADDING_DP = 10;

    private LinearLayout itemLayout;
    private TextView labelView;
    private EditText valueEdit;
    private TextView unitView;
    private RelativeLayout valueLayout;

    private String feeKey;
    /**
     * The bound fee. Its fee_value is overwritten with the typed text on every change, which is
     * safe only because the watcher is attached by bind, after this is set.
     */
    OrderFeeInfo feeInfo;


    private OnValueChangeListener valueChangeListener;

    public EndChargeBillItemView(Context context) {
        super(context);
        initViews(context);
    }

    public EndChargeBillItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public EndChargeBillItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @TargetApi(value = Build.VERSION_CODES.LOLLIPOP)
    public EndChargeBillItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    void initViews(Context context) {
        // Inflates the row layout into this view; the lookups below need those ids to exist in
        // that layout.
        inflate(context, R.layout.order_fragment_bill_item, this);
        this.itemLayout = (LinearLayout) findViewById(R.id.item);
        this.labelView = (TextView) findViewById(R.id.label);
        this.valueLayout = (RelativeLayout) findViewById(R.id.value_layout);
        this.valueEdit = (EditText) findViewById(R.id.value);
        this.unitView = (TextView) findViewById(R.id.unit);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateTextStyle(s);
    }

    public void setImeOption(int imeType) {
        if (valueEdit != null) {
            valueEdit.setImeOptions(imeType);
        }
    }

    /**
     * An empty fee_value leaves the hint and text style unchanged.
     */
    private void setHint(OrderFeeInfo feeInfo) {
        if (StringUtils.isEmpty(feeInfo.fee_value)) {
            return;
        }
        valueEdit.setHint(feeInfo.fee_value);
        valueEdit.setTextSize(TEXT_SIZE_NORMAL);
        valueEdit.getPaint().setFakeBoldText(false);
    }

    /**
     * feeInfo must be non-null, since setHint and the label read it. setupInput attaches the
     * watcher, so it is removed before that call and again before clearing. This leaves exactly
     * one registration and stops setText("") from writing an empty value into the new feeInfo.
     */
    public void bind(String feeKey, OrderFeeInfo feeInfo, OnValueChangeListener valueChangeListener) {
        valueEdit.removeTextChangedListener(this);
        setupInput(feeInfo, valueChangeListener);
        this.feeInfo = feeInfo;
        labelView.setText(feeInfo.fee_label);
        this.feeKey = feeKey;
        valueEdit.removeTextChangedListener(this);
        valueEdit.setText("");
        valueEdit.getPaint().setFakeBoldText(false);
        valueEdit.addTextChangedListener(this);
    }

    /**
     * Detaches the watcher while storing and restyling, so nothing done here re-enters
     * afterTextChanged; the listener is notified before the style changes.
     */
    private void updateTextStyle(Editable s) {
        valueEdit.removeTextChangedListener(this);
        storeFeeValue(s.toString());
        if (!StringUtils.isEmpty(valueEdit.getText().toString())) {
            valueEdit.setTextSize(TEXT_SIZE_LARGE);
            valueEdit.getPaint().setFakeBoldText(true);
        } else {
            valueEdit.setTextSize(TEXT_SIZE_NORMAL);
            valueEdit.getPaint().setFakeBoldText(false);
        }
        valueEdit.addTextChangedListener(this);
    }

    private void setupInput(final OrderFeeInfo feeInfo, final OnValueChangeListener valueChangeListener) {
        valueEdit.setVisibility(VISIBLE);
        setHint(feeInfo);
        this.valueChangeListener = valueChangeListener;
        // Replaces any earlier filters with a fresh DecimalInputFilter.
        valueEdit.setFilters(new InputFilter[]{new DecimalInputFilter()});
        valueEdit.addTextChangedListener(this);
        // Only right padding, ITEM_PADDING_DP converted to pixels.
        valueLayout.setPadding(0, 0, ScreenAdapter.dpToPx(ITEM_PADDING_DP), 0);
        valueEdit.setOnClickListener(new ItemClickListener(this));
        unitView.setVisibility(VISIBLE);
        valueEdit.setEnabled(true);
        itemLayout.setBackgroundResource(R.drawable.bg_end_charge_bill_item_enable);
    }

    private boolean isValidFee(OrderFeeInfo feeInfo) {
        if (!StringUtils.isEmpty(feeInfo.fee_value)) {
            try {
                Double.parseDouble(feeInfo.fee_value);
                return true;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private void storeFeeValue(String value) {
        this.feeInfo.fee_value = value;
        if (this.valueChangeListener != null) {
            this.valueChangeListener.onValueChanged();
        }
    }

    /**
     * Null until bind has run; otherwise fee_type as a string.
     */
    public String getFeeType() {
        return feeInfo != null ? String.valueOf(feeInfo.fee_type) : null;
    }

    public interface OnValueChangeListener {
        void onValueChanged();
    }

    /**
     * Converts the double with String.valueOf, so 12.5 becomes "12.5", then applies
     * NumberUtils.stripTrailingZeros. Once the view is bound, the new text goes through
     * afterTextChanged, so it is stored in feeInfo and reported.
     */
    public void setBillValue(double value) {
        String bv = NumberUtils.stripTrailingZeros(String.valueOf(value));
        valueEdit.setText(bv);
    }
}
