package com.didi.sdk.keyreport.reportparameter.input;

import com.didi.sdk.keyreport.ui.widge.popupdialog.ReportPopupDialog;

/**
 * A report question the navigation puts to the driver: the report type it asks about, how long it
 * shows (milliseconds) and whether the driver may close it.
 */
public class PopupParam {
    /**
     * A number of milliseconds, kept as text.
     */
    public String timeout;
    public int type;
    public boolean closeable;
    public ReportPopupDialog.PopupListener listener;
}
