package com.didi.sdk.business.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The in-app messaging with the passenger: the order a chat belongs to and how its contact button
 * shows.
 */
public interface IMServiceProvider {
    /** The order a chat belongs to. */
    interface OrderInfo {
        String getOrderId();
    }

    /** How the contact button shows: its type, and the message shown when it is blocked. */
    class ContactBtnControlInfo implements Serializable {
        /** 1 shows the button, 2 shows it blocked, 3 hides it. */
        @SerializedName("show_type")
        public int showType;
        /**
         * Used when showType is 2, the blocked button.
         */
        @SerializedName("intercept_msg")
        public String interceptMsg;

        /**
         * Leaves showType at 0, which is none of the listed types, and interceptMsg null.
         */
        public ContactBtnControlInfo() {
        }

        /**
         * Leaves interceptMsg null. Only a blocked button needs it.
         */
        public ContactBtnControlInfo(int showType) {
            this.showType = showType;
        }
    }

    /** The contact button, told what to show. */
    interface ContactBtnCallback {
        void onControlInfoChanged(ContactBtnControlInfo info);

        void setUnreadText(String text);

        void setUnreadVisibility(int visibility);
    }
}
