/*
 * Builds the year, month and day picker lists for choosing a traffic-control start or end date
 * from a TrafficControlItemData. The constructor takes the allowed range from
 * chooseDateInfo.canChooseDate, which is in seconds, and fills the lists through buildDateRange.
 * toggleState flips between START and END and rebuilds a narrower range of controlNum days next to
 * the control time already chosen. Callers read getYears, then getMonths with a year text and
 * getDays with year text plus month text, and convert a month-day key back to milliseconds with
 * getTimestamp. Every rebuild clears the years list in place and replaces the map contents.
 */
package com.didi.sdk.business.modesettings;

import com.didi.sdk.business.modesettings.model.FiterOrder;
import com.didi.sdk.tools.utils.TimeUtil;
import com.didi.sdk.view.picker.PickerItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * 限行日期实体类
 */

public class LimitDate {

    public static final String DATE_FORMAT = "yyyy年M月d日";
    /**
     * Upper bound on the number of days one buildDateRange call adds, even when the end date is
     * further away.
     */
    private static final int MAX_DAYS = 100;

    public enum State {
        START,
        END
    }

    private State state;
    private String title;
    private long startTime;
    private long endTime;

    private FiterOrder.TrafficControlItemData itemData;

    /**
     * A value of -1 means no day cap, so the range stops only at the end date or MAX_DAYS.
     * toggleState replaces it with the item's controlNum.
     */
    private int controlNum = -1;

    private final ArrayList<PickerItem> years = new ArrayList<>();
    /**
     * The key is the year text, for example the Calendar year followed by 年, exactly as produced
     * in buildDateRange.
     */
    private final HashMap<String, ArrayList<PickerItem>> monthsByYear = new HashMap<>();
    /**
     * The key is the year text joined directly to the month text, so getDays must receive that
     * same concatenation.
     */
    private final HashMap<String, ArrayList<PickerItem>> daysByYearMonth = new HashMap<>();
    /**
     * Keys are "MM月dd日" strings without a year, so two dates with the same month and day would
     * share one entry. Within the 100-day cap they cannot collide.
     */
    private final HashMap<String, Long> timestampByDate = new HashMap<>();


    /**
     * On null data or a missing canChooseDate the constructor returns before anything is set,
     * leaving itemData and state null and every list empty.
     */
    public LimitDate(FiterOrder.TrafficControlItemData data, State state) {

        if (data == null
                || data.chooseDateInfo == null
                || data.chooseDateInfo.canChooseDate == null) {
            return;
        }

        itemData = data;
        this.state = state;
        long[] canChooseDate = itemData.chooseDateInfo.canChooseDate;
        // With fewer than two entries there is no range. state is already set, but the title and
        // lists stay empty.
        if (canChooseDate.length < 2) {
            return;
        }

        updateTitle();

        // Server times are seconds. For example, 86400 becomes 86,400,000 ms.
        startTime = canChooseDate[0] * 1000L;
        endTime = canChooseDate[1] * 1000L;

        buildDateRange(startTime, endTime);

    }

    private void updateTitle() {
        switch (state) {
            case START:
                title = EventTracker.getAppContext()
                        .getString(R.string.mode_setting_limit_date_start);
                break;
            case END:
                title = EventTracker.getAppContext()
                        .getString(R.string.mode_setting_limit_date_end);
                break;
        }
    }

    /**
     * Walks forward one 24-hour step at a time from start. Each date is added to all four
     * collections. The walk stops after the date whose month-day key equals end's, after
     * controlNum dates when controlNum is positive, or after MAX_DAYS dates. For example, with
     * controlNum 3 and end five days after start, the walk adds start plus two more days and then
     * stops.
     */
    private void buildDateRange(long start, long end) {
        clearDateData();
        String endDateKey = TimeUtil.formatTime(end, "MM月dd日");
        int count = 0;
        for (int i = 0; i < MAX_DAYS; i++) {
            // i * 24 * 3600 is computed in int before the long multiply. Its largest value is 99 *
            // 86400 = 8,553,600, which fits.
            long time = start + i * 24 * 3600 * 1000L;
            String dateKey = TimeUtil.formatTime(time, "MM月dd日");
            timestampByDate.put(dateKey, time);
            // Calendar uses the default time zone, so the year, month and day texts follow the
            // device's zone.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);

            PickerItem year = new PickerItem(calendar.get(Calendar.YEAR) + "年");
            PickerItem month = new PickerItem((calendar.get(Calendar.MONTH) + 1) + "月");
            PickerItem day = new PickerItem(calendar.get(Calendar.DATE) + "日");

            // Duplicate checks on years and months rely on PickerItem equality. Days need no check
            // because each step yields a new date.
            if (!years.contains(year)) {
                years.add(year);
            }

            if (monthsByYear.containsKey(year.getText())) {
                ArrayList<PickerItem> months = monthsByYear.get(year.getText());
                if (!months.contains(month)) {
                    months.add(month);
                }
            } else {
                ArrayList<PickerItem> months = new ArrayList<>();
                months.add(month);
                monthsByYear.put(year.getText(), months);
            }

            String yearMonth = year.getText() + month.getText();
            if (daysByYearMonth.containsKey(yearMonth)) {
                daysByYearMonth.get(yearMonth).add(day);
            } else {
                ArrayList<PickerItem> days = new ArrayList<>();
                days.add(day);
                daysByYearMonth.put(yearMonth, days);
            }

            count++;
            // The end test compares month-day keys only, and the date equal to end has already
            // been added at this point, so the range includes the end day.
            if (dateKey.equals(endDateKey)) {
                break;
            }

            if (controlNum > 0 && count >= controlNum) {
                break;
            }

        }
    }

    /**
     * Needs a constructor that received valid data, because itemData is read here without a null
     * check. controlNum also stays in effect for every later rebuild.
     */
    public void toggleState() {
        state = (state == State.START) ? State.END : State.START;
        updateTitle();

        controlNum = itemData.chooseDateInfo.controlNum;
        switch (state) {
            case START:
                // The START range ends at the chosen control end time and begins controlNum - 1
                // days earlier, but never before startTime. For example, with controlNum 3 the
                // range starts two days before controlEtime.
                long dayLimitStart = itemData.controlEtime.value * 1000L - (controlNum - 1) * 24L * 3600 * 1000L;
                buildDateRange(dayLimitStart < startTime ? startTime : dayLimitStart,
                        itemData.controlEtime.value * 1000L);
                break;
            case END:
                // The END range begins at the chosen control start time and ends controlNum - 1
                // days later, but never after endTime.
                long dayLimitEnd = itemData.controlStime.value * 1000L + (controlNum - 1) * 24L * 3600 * 1000L;
                buildDateRange(itemData.controlStime.value * 1000L,
                        dayLimitEnd > endTime ? endTime : dayLimitEnd);
                break;
        }
    }

    private void clearDateData() {
        years.clear();
        monthsByYear.clear();
        daysByYearMonth.clear();
        timestampByDate.clear();
    }

    public ArrayList<PickerItem> getYears() {
        return years;
    }

    /**
     * Returns null for a year text that is not in the map.
     */
    public ArrayList<PickerItem> getMonths(String year) {
        return monthsByYear.get(year);
    }

    public ArrayList<PickerItem> getDays(String yearMonth) {
        return daysByYearMonth.get(yearMonth);
    }

    /**
     * The date must be a month-day key from the latest build. An unknown key yields null, and
     * unboxing that null into a long throws.
     */
    public long getTimestamp(String date) {
        return timestampByDate.get(date);
    }

    public String getTitle() {
        return title;
    }

    public State getState() {
        return state;
    }

    public FiterOrder.TrafficControlItemData getItemData() {
        return itemData;
    }
}
