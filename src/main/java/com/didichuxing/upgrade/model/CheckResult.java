package com.didichuxing.upgrade.model;

/**
 * The update switch's answer: whether to check for an update, and the least interval in seconds
 * between two update dialogs.
 */
public class CheckResult {
    private int errNo;
    private String errMsg;
    private boolean update;
    private int interval;

    public int getErrNo() {
        return errNo;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public boolean isUpdate() {
        return update;
    }

    public int getInterval() {
        return interval;
    }

    @Override
    public String toString() {
        return "CheckResult{errNo=" + errNo + ", errMsg=" + errMsg + ", update=" + update + ", interval=" + interval + "}";
    }

    public static class Builder {
        /**
         * The builder writes one instance, and build returns it, not a copy: setters called after
         * build change the result already handed out.
         */
        private final CheckResult result = new CheckResult();

        public Builder setErrNo(int errNo) {
            result.errNo = errNo;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            result.errMsg = errMsg;
            return this;
        }

        public Builder setUpdate(boolean update) {
            result.update = update;
            return this;
        }

        public Builder setInterval(int interval) {
            result.interval = interval;
            return this;
        }

        public CheckResult build() {
            return result;
        }
    }
}
