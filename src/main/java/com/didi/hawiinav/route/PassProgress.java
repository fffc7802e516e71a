/*
 * Tracks remaining time and distance for each pass point of one NaviRoute and for the whole route.
 * Per-point entries sit in passProgressMap keyed by sortIndex, while the total uses passIndex -1.
 * Both start from the owner's minutes (as seconds) and limit. Integer.MIN_VALUE in either field
 * marks an entry as expired: its getters then return 0, and the update methods refuse to change
 * it. currentIndex is the position NaviRoute moves, and updateIndex rebuilds every entry from it.
 */
package com.didi.hawiinav.route;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 记录途径点进度
 */
public final class PassProgress {

    public static class PassProgressEntry {
        private final int passIndex;

        private int     remainTime;
        private int     remainDist;

        PassProgressEntry(int passIndex, int remainTime, int remainDist) {
            this.passIndex = passIndex;
            this.remainTime = remainTime;
            this.remainDist = remainDist;
        }

        /**
         * Ignores expiry, so it can revive an expired entry.
         */
        public void setRemain(int timeSeconds, int distanceMeters) {
            this.remainTime = timeSeconds;
            this.remainDist = distanceMeters;
        }

        public boolean isExpired() {
            // Either value at MIN_VALUE is enough; for example, time 120 with distance MIN_VALUE
            // counts as expired.
            return remainTime == Integer.MIN_VALUE || remainDist == Integer.MIN_VALUE;
        }

        public int getRemainTime() {
            if (isExpired()) {
                return 0;
            }

            return remainTime;
        }

        public int getRemainDist() {
            if (isExpired()) {
                return 0;
            }

            return remainDist;
        }

        public int getPassIndex() {
            return passIndex;
        }
    }

    /**
     * The owner's minutes and limit must already be assigned, since the total is seeded from them
     * here.
     */
    PassProgress(NaviRoute naviRoute) {
        this.owner = naviRoute;
        this.totalProgress = new PassProgressEntry(
                -1,
                naviRoute.minutes * 60,
                naviRoute.limit
        );
    }

    /**
     * volatile makes reads of the index see the latest write across threads.
     */
    volatile int currentIndex = -1;

    void updateIndex(int idx) {
        // Clears the dirty flag but leaves lastUpdateTime unchanged.
        isDirty = false;

        currentIndex = idx;

        Set<Map.Entry<Integer, PassProgressEntry>> set = passProgressMap.entrySet();

        for (Map.Entry<Integer, PassProgressEntry> entry : set) {
            PassProgressEntry progress = entry.getValue();
            if (progress == null) {
                continue;
            }

            // Keys at or below the new index expire, and higher keys reset to the full-route
            // values rather than keeping earlier amounts. With keys 0, 1 and 2 and idx 1, entries
            // 0 and 1 expire and entry 2 gets minutes*60 and limit.
            if (entry.getKey() <= currentIndex) {
                progress.remainDist = Integer.MIN_VALUE;
                progress.remainTime = Integer.MIN_VALUE;
            } else {
                progress.setRemain(owner.minutes * 60, owner.limit);
            }
        }
    }

    void resetTotal() {
        // Restores the full-route values, which clears any expiry.
        totalProgress.setRemain(owner.minutes * 60, owner.limit);
    }

    private final NaviRoute owner;


    /**
     * HashMap with boxed Integer keys; the lint suppression keeps it instead of a SparseArray.
     */
    @SuppressLint("UseSparseArrays")
    final Map<Integer, PassProgressEntry> passProgressMap = new HashMap<>();
    private @NonNull
    final PassProgressEntry totalProgress;

    boolean updatePassProgress(int index, int remainTime, int remainDist) {
        PassProgressEntry entry = passProgressMap.get(index);
        // Returns false for an unknown index or an expired entry. Otherwise the values are stored,
        // and MIN_VALUE may be passed to expire the entry.
        if (entry == null) {
            return false;
        }

        if (entry.isExpired()) {
            return false;
        }

        // Runs only for accepted updates, before the write.
        markUpdated();
        entry.remainDist = remainDist;
        entry.remainTime = remainTime;

        return true;
    }

    boolean updateTotalProgress(int remainTime, int remainDist) {
        if (totalProgress.isExpired()) {
            return false;
        }

        markUpdated();
        totalProgress.remainTime = remainTime;
        totalProgress.remainDist = remainDist;

        return true;
    }

    private boolean isDirty;
    private long lastUpdateTime;

    /**
     * Only accepted updates set isDirty, and only updateIndex clears it. lastUpdateTime holds the
     * latest accepted update in epoch milliseconds.
     */
    private void markUpdated() {
        if (!this.isDirty) {
            this.isDirty = true;
        }

        lastUpdateTime = System.currentTimeMillis();
    }

    /**
     * Returns the live entry, whose getters report 0 once it has expired.
     */
    public PassProgressEntry getTotalProgress() {
        return this.totalProgress;
    }

    /**
     * Null when no pass point with that sortIndex was added.
     */
    public PassProgressEntry getPassProgress(int index) {
        return passProgressMap.get(index);
    }
}
