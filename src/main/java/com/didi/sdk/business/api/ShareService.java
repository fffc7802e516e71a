package com.didi.sdk.business.api;

import android.content.Context;
import android.content.Intent;

/**
 * Shares text from the program's web pages through the system's share sheet.
 */
public final class ShareService {
    private static final ShareService INSTANCE = new ShareService();

    private ShareService() {
    }

    public static ShareService getInstance() {
        return INSTANCE;
    }

    public void shareText(Context context, String title, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // title heads the chooser; only text is shared.
        Intent chooser = Intent.createChooser(send, title);
        // NEW_TASK lets a context that is not an activity start the chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
