/*
 * Wires up the person-center title bar. The constructor finds the back and settings buttons in the
 * activity and registers itself as their click listener. After that, back finishes the activity,
 * and settings calls the given listener if one was supplied.
 */
package com.peltelin.driver.gsui.main.personcenter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.peltelin.driver.R;

public class TitleBarController implements View.OnClickListener {
    private Activity activity;
    private SettingsClickListener listener;

    private ImageView backButton;
    private ImageView settingsButton;

    public TitleBarController(Activity activity, SettingsClickListener listener) {
        this.activity = activity;
        this.listener = listener;

        // bindViews must run before setListeners, and both buttons must exist in the activity's
        // layout, or setListeners fails on a null view.
        bindViews();
        setListeners();
    }

    private void bindViews() {
        backButton = activity.findViewById(R.id.person_center_titlebar_back);
        settingsButton = activity.findViewById(R.id.person_center_titlebar_set);
    }

    private void setListeners() {
        backButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so only clicks on these two buttons do anything; any other view
        // falls to the default branch.
        switch (v.getId()) {
            case R.id.person_center_titlebar_back:
                finishActivity();
                break;
            case R.id.person_center_titlebar_set:
                if (listener != null) {
                    listener.onSettingsClicked();
                }
                break;
            default:
                break;
        }
    }

    private void finishActivity() {
        if (activity != null) {
            activity.finish();
        }
    }

    public interface SettingsClickListener {
        void onSettingsClicked();
    }
}
