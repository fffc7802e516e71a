package com.didi.nav.sdk.common.widget.full;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;

/**
 * The button bar of the full navigation view. It takes every touch, so touches on its gaps don't
 * reach the map below. Its extra buttons fold away (collapse) once one of them is used. Its action
 * key opens the key report of the navigation it shows.
 */
public class NavAllButtonView extends LinearLayout {

    /** Told which route index (or index tag) the driver picked on the bar. */
    public interface IndexListener {
        void onIndexSelected(int index);

        void onIndexTagSelected(Integer index);
    }

    /**
     * Only set through setIndexListener; null until then.
     */
    IndexListener indexListener;
    private final LinearLayout extraButtons;
    final Button actionButton;

    public NavAllButtonView(Context context) {
        super(context);
        // The action key is added first, so it stays on top and the foldable buttons sit below it.
        setOrientation(VERTICAL);
        actionButton = new Button(context);
        actionButton.setText("上报");
        addView(actionButton);
        extraButtons = new LinearLayout(context);
        extraButtons.setOrientation(VERTICAL);
        addView(extraButtons);
        // The bar takes its own touches, so touches on its gaps don't reach the map.
        setOnTouchListener(new AllButtonTouchListener(this));
    }

    public void setIndexListener(IndexListener listener) {
        indexListener = listener;
    }

    /** The keys act on the navigation the view shows. */
    public void setDelegate(NavViewDelegate delegate) {
        // Each call puts in a new listener, replacing the one from any earlier delegate.
        actionButton.setOnClickListener(new AllButtonActionClickListener(this, delegate));
    }

    /** Adds a button to the foldable part of the bar. */
    public void addExtraButton(View button) {
        extraButtons.addView(button);
    }

    public void expand() {
        extraButtons.setVisibility(View.VISIBLE);
    }

    public void collapse() {
        // GONE, not INVISIBLE, so the folded buttons take no room in the bar.
        extraButtons.setVisibility(View.GONE);
    }
}
