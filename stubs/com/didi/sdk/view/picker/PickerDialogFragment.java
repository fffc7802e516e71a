/*
 * Stand-in for the picker widget (com.didi.sdk.view.picker, outside code): a bottom dialog of
 * columns, one per filter, each filled from the entries picked before it; a header and a bottom
 * view frame the columns.
 */
package com.didi.sdk.view.picker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PickerDialogFragment<T extends PickerItem> extends DialogFragment {
    private PickerFilter[] filters = new PickerFilter[0];
    private View headerView;
    private View bottomView;
    private final List<NumberPicker> columns = new ArrayList<>();
    private final List<List<T>> columnItems = new ArrayList<>();

    public void setFilters(PickerFilter[] value) {
        filters = value;
    }

    public void setHeaderView(View view) {
        headerView = view;
    }

    public void setBottomView(View view) {
        bottomView = view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        if (headerView != null) {
            detach(headerView);
            root.addView(headerView);
        }
        LinearLayout row = new LinearLayout(requireContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        columns.clear();
        columnItems.clear();
        for (int i = 0; i < filters.length; i++) {
            NumberPicker column = new NumberPicker(requireContext());
            final int index = i;
            column.setOnValueChangedListener((picker, oldValue, newValue) -> fill(index + 1));
            columns.add(column);
            columnItems.add(Collections.emptyList());
            row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        if (bottomView != null) {
            detach(bottomView);
            root.addView(bottomView);
        }
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        fill(0);
        return dialog;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @SuppressWarnings("unchecked")
    private void fill(int from) {
        for (int i = from; i < columns.size(); i++) {
            List<T> items = filters[i] instanceof PickerDataProvider
                    ? ((PickerDataProvider<T>) filters[i]).getData(selectedUpTo(i)) : Collections.emptyList();
            if (items == null) {
                items = Collections.emptyList();
            }
            columnItems.set(i, items);
            NumberPicker column = columns.get(i);
            column.setDisplayedValues(null);
            column.setMinValue(0);
            column.setMaxValue(Math.max(0, items.size() - 1));
            if (!items.isEmpty()) {
                String[] texts = new String[items.size()];
                for (int j = 0; j < texts.length; j++) {
                    texts[j] = items.get(j).getText();
                }
                column.setDisplayedValues(texts);
            }
            column.setValue(0);
        }
    }

    private List<T> selectedUpTo(int column) {
        List<T> selected = new ArrayList<>();
        for (int i = 0; i < column; i++) {
            List<T> items = columnItems.get(i);
            int value = columns.get(i).getValue();
            if (value < items.size()) {
                selected.add(items.get(value));
            }
        }
        return selected;
    }

    /** The entry picked in each column, first column first. */
    public List<T> getSelectedItems() {
        return selectedUpTo(columns.size());
    }
}
