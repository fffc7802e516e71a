/*
 * Base for dialogs anchored to the bottom of the screen and themed with R.style.Dialog. onCreate
 * inflates the subclass layout from getLayoutId, then runs initViews and then initListeners, so
 * listener setup can rely on views that are already found. onStart stretches the window to the
 * screen width, pins it to the bottom and applies shouldBeCancelable, which returns false unless a
 * subclass overrides it.
 */
package com.peltelin.driver.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.peltelin.driver.R;
import com.peltelin.driver.sdk.widget.dialog.DialogCallback;
import com.peltelin.driver.util.ScreenAdapter;

public abstract class BaseDialog extends Dialog{

    /**
     * Set through setListener and read by subclass button listeners when they are clicked; those
     * listeners skip the call when it is null.
     */
    protected DialogCallback listener;

    public BaseDialog(Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        initListeners();
    }

    public void dismissIfShowing() {
        if(isShowing()) {
            dismiss();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenAdapter.getScreenWidth();
            window.setGravity(Gravity.BOTTOM);
            params.y = 0;
            window.setAttributes(params);
        }
        // Applied on every start, so an override of shouldBeCancelable takes effect each time the
        // dialog is shown.
        setCancelable(shouldBeCancelable());
    }

    public void setListener(DialogCallback listener) {
        this.listener = listener;
    }

    /**
     * Package-private, so only subclasses in this package can implement it.
     */
    abstract int getLayoutId();
    protected abstract void initViews();
    protected abstract void initListeners();
    protected boolean shouldBeCancelable(){
        return false;
    }
}
