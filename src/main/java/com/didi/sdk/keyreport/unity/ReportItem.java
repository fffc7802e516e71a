package com.didi.sdk.keyreport.unity;

import java.io.Serializable;

/**
 * One report type the driver can choose: what it shows and where it was chosen.
 */
public class ReportItem implements Serializable {
    public ShowInfo showInfo;
    public MapParameter mapParameter;

    public static class ShowInfo implements Serializable {
        public String report_type;
    }

    /** The position the item was chosen at. */
    public static class MapParameter implements Serializable {
        public String latitude;
        public String longitude;
    }
}
