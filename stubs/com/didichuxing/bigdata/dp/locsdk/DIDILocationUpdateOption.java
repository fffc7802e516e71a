/*
 * Stand-in for the location SDK (a device): how often a module wants fixes.
 */
package com.didichuxing.bigdata.dp.locsdk;

public class DIDILocationUpdateOption {
    public enum IntervalMode {
        HIGH_FREQUENCY(1000L),
        NORMAL(3000L),
        LOW_FREQUENCY(9000L),
        BATTERY_SAVE(36000L);

        private final long value;

        IntervalMode(long value) {
            this.value = value;
        }

        /** Milliseconds between fixes. */
        public long getValue() {
            return value;
        }
    }

    private String moduleKey = "";
    private IntervalMode intervalMode = IntervalMode.NORMAL;

    public String getModuleKey() {
        return moduleKey;
    }

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }

    public IntervalMode getIntervalMode() {
        return intervalMode;
    }

    public void setIntervalMode(IntervalMode intervalMode) {
        this.intervalMode = intervalMode;
    }

    @Override
    public String toString() {
        return moduleKey + "@" + intervalMode;
    }
}
