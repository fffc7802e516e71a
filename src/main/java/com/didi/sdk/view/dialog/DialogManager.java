package com.didi.sdk.view.dialog;

import android.app.Activity;

import com.didi.sdk.business.api.ContextProviderService;

/**
 * Where the SDK's dialogs and window toasts show: the activity in front, and the toasts' style.
 */
public class DialogManager {
    private static final DialogManager INSTANCE = new DialogManager();

    /** Hands out the activity in front, or null when none shows. */
    public interface ActivityHolder {
        Activity getActivity();
    }

    /**
     * The activity is looked up on every call, so it follows whichever activity is current at that
     * moment.
     */
    private final ActivityHolder activityHolder = () -> ContextProviderService.getInstance().getCurrentActivity();
    /**
     * Colour 0 means the style brings no background of its own.
     */
    private final DialogStyle toastStyle = new DialogStyle(new DialogStyle.Background(0));

    private DialogManager() {
    }

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public ActivityHolder getActivityHolder() {
        return activityHolder;
    }

    /** The toasts' style: no background colour of its own, so the toast view's shows. */
    public DialogStyle getToastStyle() {
        return toastStyle;
    }
}
