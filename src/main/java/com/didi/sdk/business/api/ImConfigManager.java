package com.didi.sdk.business.api;

/**
 * How the contact button shows unread messages.
 */
public final class ImConfigManager {
    /** Counts above this show as "99+". */
    private static final int MAX_SHOWN = 99;
    private static final ImConfigManager INSTANCE = new ImConfigManager();

    private ImConfigManager() {
    }

    public static ImConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isUnreadCountEnabled() {
        // Never off, so the unread count always shows.
        return true;
    }

    public String formatUnreadCount(int count) {
        // For example, 5 gives "5", 99 gives "99" and 100 gives "99+". Negative counts are shown
        // as they are.
        return count > MAX_SHOWN ? MAX_SHOWN + "+" : String.valueOf(count);
    }
}
