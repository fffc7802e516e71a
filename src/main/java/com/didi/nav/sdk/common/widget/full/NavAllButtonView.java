package com.didi.nav.sdk.common.widget.full;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The button bar of the full navigation view. It takes every touch, so touches on its gaps don't
 * reach the map below. Its extra buttons fold away (collapse) once one of them is used.
 */
public class NavAllButtonView extends LinearLayout {

    /** Told which route index (or index tag) the driver picked on the bar. */
    public interface IndexListener {
        void onIndexSelected(int index);

        void onIndexTagSelected(Integer index);
    }

    IndexListener indexListener;
    private final LinearLayout extraButtons;

    public NavAllButtonView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        extraButtons = new LinearLayout(context);
        extraButtons.setOrientation(VERTICAL);
        addView(extraButtons);
        setOnTouchListener(new AllButtonTouchListener(this));
    }

    public void setIndexListener(IndexListener listener) {
        indexListener = listener;
    }

    /** Adds a button to the foldable part of the bar. */
    public void addExtraButton(View button) {
        extraButtons.addView(button);
    }

    public void expand() {
        extraButtons.setVisibility(View.VISIBLE);
    }

    public void collapse() {
        extraButtons.setVisibility(View.GONE);
    }
}
