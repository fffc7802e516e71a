package com.didi.sdk.keyreport.unity.fromserver;

import com.didi.sdk.keyreport.reportparameter.model.ItemExtraInfo;
import com.didi.sdk.keyreport.unity.ReportItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The report types the server offers the driver, each with what its report needs (a screenshot,
 * more input).
 */
public class ReportItemsResult {
    /**
     * Starts at -1, so a response without errno is never taken for 0.
     */
    public int errno = -1;
    public String errmsg;
    public List<Item> items;

    public static class Item {
        public String report_type;
        public String title;
        public String has_img;
        public String jump_opt;
        public String has_msg;
    }

    /**
     * Null items give an empty list. Each item's type is also its reportId, and its title is
     * copied into both showInfo and extraInfo; mapParameter stays null.
     */
    public List<ReportItem> toReportItems() {
        List<ReportItem> list = new ArrayList<>();
        if (items != null) {
            for (Item item : items) {
                ReportItem reportItem = new ReportItem();
                reportItem.showInfo = new ReportItem.ShowInfo();
                reportItem.showInfo.report_type = item.report_type;
                reportItem.showInfo.title = item.title;
                reportItem.extraInfo = new ItemExtraInfo(item.has_img, item.jump_opt, item.has_msg);
                reportItem.extraInfo.reportId = item.report_type;
                reportItem.extraInfo.title = item.title;
                list.add(reportItem);
            }
        }
        return list;
    }
}
