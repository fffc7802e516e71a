package com.didi.sdk.keyreport.unity;

import com.didi.sdk.keyreport.reportparameter.model.ItemExtraInfo;

import java.io.Serializable;

/**
 * One report type the driver can choose: what it shows, where it was chosen and what its report
 * needs.
 */
public class ReportItem implements Serializable {
    /**
     * The item is Serializable, so its nested classes implement it too.
     * ReportItemsResult.toReportItems leaves mapParameter null.
     */
    public ShowInfo showInfo;
    public MapParameter mapParameter;
    public ItemExtraInfo extraInfo;

    public static class ShowInfo implements Serializable {
        public String report_type;
        public String title;
    }

    /** The position the item was chosen at. */
    public static class MapParameter implements Serializable {
        public String latitude;
        public String longitude;
    }
}
