/*
 * Shows an upgrade prompt built from an UpgradeInfo2: a title, up to three message lines, an
 * ignore icon, and one main button that later becomes a progress bar and then an install button.
 * bindInfo must be called before open, because onCreate runs on the first show and reads the bound
 * info to fill the views. The package's click listeners read the package-private context,
 * upgradeInfo and callback fields and report user actions through the Callback. show and hide
 * report onShown and onHidden. A forced update cannot be cancelled and has no ignore icon.
 */
package com.didichuxing.upgrade.dialog;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.didichuxing.upgrade.R;
import com.didichuxing.upgrade.model.UpgradeInfo2;
import com.didichuxing.upgrade.controller.UpgradeConfig;
import com.didichuxing.upgrade.util.AppInfo;

public class DefaultUpgradeDialog extends Dialog implements UpgradeDialogView {

    private static final String TAG = "UpgradeSDK_Dialog";

    /**
     * Package-private so the click listeners can read it; close sets it to null, after which open
     * returns without showing.
     */
    Context context;
    /**
     * Read by initViews when the dialog is first created, so it must be bound before open.
     */
    UpgradeInfo2 upgradeInfo;
    Callback callback;

    //UI Elements
    private TextView titleView;
    private ImageView ignoreView;
    private Button upgradeButton;
    private LinearLayout msgRoot;
    private ProgressBar progressBar;
    private TextView progressText;
    private FrameLayout progressLayout;

    public DefaultUpgradeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because window features can only be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mas_upgrade_dialog);
        // Touching outside never cancels, whatever bindInfo set for the back key.
        setCanceledOnTouchOutside(false);
        initViews();
    }

    @Override
    public void bindInfo(UpgradeInfo2 upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
        // A forced update can't be cancelled with the back key; an optional one can.
        setCancelable(!this.upgradeInfo.forceUpdate);
    }

    @Override
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void open() {
        // Returns silently, without calling the callback, in three cases: after close (context
        // null), for an Application context, which has no window token for a dialog, and for a
        // finishing Activity.
        if (context == null) {
            return;
        }

        if (context instanceof Application) {
            return;
        }

        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        show();
    }

    @Override
    public boolean isActive() {
        return isShowing();
    }

    @Override
    public void close() {
        // Dropping the context after dismiss means this instance can't be opened again.
        dismiss();
        if (context != null) {
            context = null;
        }
    }

    @Override
    public void show() {
        // super.show triggers onCreate on the first call, so the views exist before the window is
        // sized below.
        super.show();
        Window window = getWindow();
        if (window != null) {
            // Clamp the width ratio of the dialog relative to the screen
            if (UpgradeConfig.scale <= 0) {
                UpgradeConfig.scale = 0.712;
            } else if (UpgradeConfig.scale >= 0.88) {
                UpgradeConfig.scale = 0.88;
            }
            // The width is the screen width times the scale, truncated; e.g. 1080 px at 0.712
            // gives 768.96, so 768 px. The height wraps the content.
            window.setLayout((int) (AppInfo.getScreenWidth() * UpgradeConfig.scale), WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.4f;
            // Dims the activity behind by 40% and makes the window background transparent, so only
            // the layout's own background shows.
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        // onShown fires on every show, including a show after hide.
        if (callback != null) {
            callback.onShown();
        }
    }

    @Override
    public void hide() {
        super.hide();
        if (callback != null) {
            callback.onHidden();
        }
    }

    @Override
    public void updateProgress(int progressValue) {
        // Any call swaps the button for the progress bar, but the text and bar change only for
        // values 0 to 100. For example, 45 fills download_progress_tv with "45%" and sets the bar
        // to 45, while -1 or 101 leave the last values in place.
        progressLayout.setVisibility(View.VISIBLE);
        upgradeButton.setVisibility(View.GONE);
        if (progressValue >= 0 && progressValue <= 100) {
            String text = context.getString(R.string.download_progress_tv, progressValue + "%");
            progressText.setText(text);
            progressBar.setProgress(progressValue);
        }
    }

    @Override
    public void showInstallButton(boolean isForceUpdate, final String apkFilePath) {
        // Both branches show the same install button and differ only in the listener. Forced
        // updates and debug mode keep the dialog open after the install starts; otherwise the
        // click also dismisses it.
        if (isForceUpdate || UpgradeConfig.debugMode) {
            progressLayout.setVisibility(View.GONE);
            upgradeButton.setVisibility(View.VISIBLE);
            upgradeButton.setText(context.getString(R.string.go_to_install));
            upgradeButton.setOnClickListener(new InstallClickListener(this, apkFilePath));
        } else {
            progressLayout.setVisibility(View.GONE);
            upgradeButton.setVisibility(View.VISIBLE);
            upgradeButton.setText(context.getString(R.string.go_to_install));
            upgradeButton.setOnClickListener(new InstallDismissListener(this, apkFilePath));
        }
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_upgrade_title);
        // upgradeInfo must already be bound, or this throws when the dialog is first created.
        titleView.setText(upgradeInfo.title);

        msgRoot = findViewById(R.id.ll_msg_root);
        addMessageItems(msgRoot, upgradeInfo.content);

        ignoreView = findViewById(R.id.iv_upgrade_btn_ignore);
        // A forced update has no ignore icon, so the main button is the only action left.
        ignoreView.setVisibility(upgradeInfo.forceUpdate ? View.GONE : View.VISIBLE);
        ignoreView.setOnClickListener(new IgnoreClickListener(this));

        upgradeButton = findViewById(R.id.btn_upgrade_one_btn);
        upgradeButton.setVisibility(View.VISIBLE);
        upgradeButton.setText(upgradeInfo.buttonText);
        upgradeButton.setOnClickListener(new UpgradeClickListener(this));

        progressLayout = findViewById(R.id.fl_progress);
        // Progress stays hidden until updateProgress is called.
        progressLayout.setVisibility(View.GONE);
        progressText = findViewById(R.id.tv_progress);
        progressBar = findViewById(R.id.pb_progress);
    }

    // Shows at most three "|"-separated message lines
    private void addMessageItems(ViewGroup root, String message) {
        // A null or empty message adds nothing.
        if (root == null || TextUtils.isEmpty(message)) {
            return;
        }
        // A regex character class, so the pipe is matched literally rather than as alternation.
        // For example, "a|b|c|d" splits into four items, but only a, b and c are added, because
        // the loop stops once shown reaches 3. split drops trailing empty items, but an empty item
        // between two pipes is added as a blank line.
        final String s = "[|]";
        String[] items = message.split(s);
        int shown = 0;
        for(String item : items) {
            if (shown > 2) {
                break;
            }
            // Inflated with no parent; addView then attaches each item to root.
            View view = LayoutInflater.from(root.getContext()).inflate(R.layout.layout_mas_upgrade_msg_item, null);
            TextView textView = view.findViewById(R.id.tv_upgrade_msg);
            textView.setText(item);
            root.addView(view);
            shown++;
        }
    }

    /**
     * onIgnore and onUpgrade come from the ignore-icon and main-button listeners; onShown and
     * onHidden come from show and hide.
     */
    public interface Callback {
        void onIgnore();

        void onUpgrade(UpgradeInfo2 upgradeInfo);

        void onHidden();

        void onShown();
    }
}
