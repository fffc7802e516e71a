package com.didi.sdk.keyreport.ui.widge.popupdialog;

/**
 * The key report's question dialog; here its listener, as the navigation hands it on.
 */
public class ReportPopupDialog {

    /** Told whether the driver reported on the question. */
    public interface PopupListener {
        void onPopupResult(boolean reported);
    }
}
