package com.didi.sdk.view.dialog;

/**
 * The progress dialog shown while a page loads or uploads.
 */
public class LoadingDialog extends ProgressDialogFragment {
}
