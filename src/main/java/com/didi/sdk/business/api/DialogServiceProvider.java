package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Contract of the dialogs the program shows for the SDK: loading dialogs and intercept dialogs
 * described by a {@link DialogInfo}, which the server also sends.
 */
public interface DialogServiceProvider {

    /** Told which button was tapped: its type, its scheme type and its key. */
    interface ButtonClickListener {
        void onClick(int buttonType, int schemeType, String key);
    }

    /** A {@link ButtonClickListener} under the name the mode settings use. */
    interface ButtonClickCallback extends ButtonClickListener {
    }

    /** Told the result of an action a dialog asked the server for. */
    abstract class DialogListener implements ButtonClickListener {
        /**
         * This is an abstract class rather than an interface, so subclasses must write only
         * onDialogAction.
         */
        public abstract void onDialogAction(String bizType, Object bizResult, String dialogId);

        /**
         * Taps are ignored unless a subclass overrides this.
         */
        @Override
        public void onClick(int buttonType, int schemeType, String key) {
        }
    }

    /** Told that a loading dialog went away. */
    interface DialogCallback {
        void onDismiss();
    }

    /** A loading dialog that is shown. */
    interface DialogHandle {
        void dismiss();
    }

    /** How an intercept dialog is shown. */
    class DialogOption implements Serializable {
        /**
         * Both flags start false unless they are set.
         */
        public boolean cancelable;
        public boolean fullScreen;
    }

    /** Told the answer of the request an intercept dialog's button sent. */
    interface NetCallback {
        void onSuccess(String tag, BaseNetResponse response, String extra);

        void onFailure(String tag, BaseNetResponse response, String extra);
    }

    /** A loading dialog the SDK shows itself. */
    interface LoadingDialog {
        /** The platform dialog behind this loading dialog, or null. */
        android.app.Dialog getInstance();

        android.app.Dialog show();

        android.app.Dialog showWithMessage(String message);

        android.app.Dialog showWithTimeout(long timeoutInMillis);

        void dismiss();

        boolean isShowing();
    }

    /** Makes the dialog fragment for a description. */
    interface DialogFactory {
        DialogFragment createDialog(DialogInfo info);
    }

    /** An intercept dialog, as the server sends it or as the SDK builds it. */
    class DialogInfo implements Serializable {
        /**
         * Gson reads the server's JSON by the SerializedName keys, so a Java field can be renamed
         * safely but a key cannot be changed.
         */
        @SerializedName("title")
        public String title;
        @SerializedName("content")
        public String content;
        @SerializedName("icon")
        public String icon;
        /** 1 shows the header picture. */
        @SerializedName("show_header")
        public int showHeader;
        /** 1 the small dialog (the default, as the intercept page's own), 2 the large one. */
        @SerializedName("window_size")
        public int windowSize = 1;
        /** 1 lays the buttons out in a column. */
        @SerializedName("button_layout")
        public int buttonLayout;
        @SerializedName("title_gravity")
        public int titleGravity;
        @SerializedName("content_gravity")
        public int contentGravity;
        /** Seconds the dialog counts down before it closes itself; 0 for none. */
        @SerializedName("show_time")
        public int showTime;
        @SerializedName("style")
        public int style;
        /**
         * Starts true. Because DialogInfo has a no-argument constructor, Gson runs the field
         * initializers, so this stays true, and windowSize stays 1, when the JSON leaves the key
         * out.
         */
        @SerializedName("cancelable")
        public boolean cancelable = true;
        @SerializedName("page_show_tts")
        public String pageShowTts;
        @SerializedName("page_show_event")
        public TrackEvent pageShowEvent;
        /**
         * Null when the JSON has no "button" key and no builder added one, so readers must allow
         * for null.
         */
        @SerializedName("button")
        public ArrayList<DialogButtonInfo> button;
        /**
         * Gson and Java serialization both skip transient fields, so these listeners are never
         * sent or stored and are null after deserialization.
         */
        public transient ButtonClickListener btnClickCallback;
        public transient DialogEvent closeClickCallBack;

        /** Told that the dialog was closed without a button. */
        public interface DialogEvent {
            void onClick();
        }

        /** An event tracked when the dialog shows or a button is tapped. */
        public static class TrackEvent implements Serializable {
            @SerializedName("id")
            public String id;
            /**
             * By default Gson reads JSON numbers in these Object values as Double; for example, 3
             * becomes 3.0.
             */
            @SerializedName("params")
            public HashMap<String, Object> params;

            /**
             * Gson builds a TrackEvent through this no-argument constructor.
             */
            public TrackEvent() {
            }

            public TrackEvent(String id) {
                this.id = id;
            }

            public Map<String, Object> getParams() {
                // Never null for callers, but when params is null the returned map is new and not
                // stored, so anything put into it is lost.
                return params == null ? new HashMap<>() : params;
            }
        }

        /** A button of the dialog. */
        public static class DialogButtonInfo implements Serializable {
            @SerializedName("text")
            public String text;
            @SerializedName("desc")
            public String desc;
            @SerializedName("type")
            public int type;
            @SerializedName("scheme_type")
            public int scheme_type;
            @SerializedName("key")
            public String key;
            @SerializedName("url")
            public String url;
            @SerializedName("is_highlight")
            public boolean is_highlight;
            /**
             * Starts true, and Gson keeps it true when "auto_close" is missing, for the same
             * no-argument-constructor reason as in DialogInfo.
             */
            @SerializedName("auto_close")
            public boolean autoClose = true;
            @SerializedName("click_event")
            public TrackEvent clickEvent;

            public static class DialogButtonInfoBuilder {
                /**
                 * The builder fills this one instance and build() returns it, so setter calls
                 * after build() change the button already built, and building twice gives the same
                 * object.
                 */
                private final DialogButtonInfo info = new DialogButtonInfo();

                public DialogButtonInfoBuilder setText(String text) {
                    info.text = text;
                    return this;
                }

                public DialogButtonInfoBuilder setDesc(String desc) {
                    info.desc = desc;
                    return this;
                }

                public DialogButtonInfoBuilder setType(int type) {
                    info.type = type;
                    return this;
                }

                public DialogButtonInfoBuilder setHighlight(boolean highlight) {
                    info.is_highlight = highlight;
                    return this;
                }

                public DialogButtonInfoBuilder setLink(String url) {
                    info.url = url;
                    return this;
                }

                public DialogButtonInfoBuilder setAutoClose(boolean autoClose) {
                    info.autoClose = autoClose;
                    return this;
                }

                public DialogButtonInfoBuilder setTrackEvent(TrackEvent event) {
                    info.clickEvent = event;
                    return this;
                }

                /**
                 * text, buttonType and autoDismiss only forward to the setters above.
                 */
                public DialogButtonInfoBuilder text(String text) {
                    return setText(text);
                }

                public DialogButtonInfoBuilder buttonType(int type) {
                    return setType(type);
                }

                public DialogButtonInfoBuilder autoDismiss(boolean autoDismiss) {
                    return setAutoClose(autoDismiss);
                }

                /**
                 * No setter covers scheme_type or key, so built buttons keep 0 and null for them.
                 */
                public DialogButtonInfo build() {
                    return info;
                }
            }
        }

        public static class DialogInfoBuilder {
            /**
             * One instance as well: build() returns it, and later setter calls change it.
             */
            private final DialogInfo info = new DialogInfo();

            public DialogInfoBuilder setTitle(String title) {
                info.title = title;
                return this;
            }

            public DialogInfoBuilder setContent(String content) {
                info.content = content;
                return this;
            }

            public DialogInfoBuilder setMessage(String message) {
                return setContent(message);
            }

            public DialogInfoBuilder setDesc(String desc) {
                return setContent(desc);
            }

            public DialogInfoBuilder setStyle(int style) {
                info.style = style;
                return this;
            }

            public DialogInfoBuilder setCancelable(boolean cancelable) {
                info.cancelable = cancelable;
                return this;
            }

            public DialogInfoBuilder setTrackEvent(TrackEvent event) {
                info.pageShowEvent = event;
                return this;
            }

            /**
             * Appends, creating the list on first use; a null button is added as it is.
             */
            public DialogInfoBuilder addButton(DialogButtonInfo button) {
                if (info.button == null) {
                    info.button = new ArrayList<>();
                }
                info.button.add(button);
                return this;
            }

            /** Makes the button the only one. */
            public DialogInfoBuilder setButton(DialogButtonInfo button) {
                info.button = new ArrayList<>();
                info.button.add(button);
                return this;
            }

            public DialogInfoBuilder title(String title) {
                return setTitle(title);
            }

            public DialogInfoBuilder content(String content) {
                return setContent(content);
            }

            public DialogInfoBuilder trackEvent(TrackEvent event) {
                return setTrackEvent(event);
            }

            public DialogInfo build() {
                return info;
            }
        }

        /** The builder under the name the mode settings use. */
        public static class Builder extends DialogInfoBuilder {
        }
    }

    /**
     * The showPersistentDialog overloads below take the same parameter lists as these, one for
     * one.
     */
    DialogHandle showDialog();

    DialogHandle showDialog(Activity activity);

    DialogHandle showDialog(Activity activity, boolean cancelable);

    DialogHandle showDialog(Activity activity, String message);

    DialogHandle showDialog(Activity activity, String message, boolean cancelable);

    DialogHandle showDialog(Activity activity, String message, boolean cancelable, DialogCallback callback);

    DialogHandle showDialog(Activity activity, String message, boolean cancelable, long timeout, DialogCallback callback);

    DialogHandle showPersistentDialog();

    DialogHandle showPersistentDialog(Activity activity);

    DialogHandle showPersistentDialog(Activity activity, boolean cancelable);

    DialogHandle showPersistentDialog(Activity activity, String message);

    DialogHandle showPersistentDialog(Activity activity, String message, boolean cancelable);

    DialogHandle showPersistentDialog(Activity activity, String message, boolean cancelable, DialogCallback callback);

    DialogHandle showPersistentDialog(Activity activity, String message, boolean cancelable, long timeout, DialogCallback callback);

    void dismissAll();

    void dismiss(Activity activity);

    /**
     * Each intercept overload takes either a ButtonClickListener or a NetCallback, never both.
     */
    DialogFragment showInterceptDialog(Context context, DialogInfo info, ButtonClickListener listener);

    DialogFragment showInterceptDialog(Context context, DialogInfo info);

    DialogFragment showInterceptDialog(Context context, DialogInfo info, ButtonClickListener listener, DialogOption option);

    DialogFragment showInterceptDialog(Context context, DialogInfo info, ButtonClickListener listener, DialogOption option, boolean cancelable);

    DialogFragment showInterceptDialog(Context context, DialogInfo info, ButtonClickListener listener, boolean cancelable);

    DialogFragment showInterceptDialog(Context context, DialogInfo info, NetCallback callback);

    DialogFragment showInterceptDialog(Context context, DialogInfo info, NetCallback callback, DialogOption option);

    DialogFragment showInterceptDialog(Context context, DialogInfo info, NetCallback callback, DialogOption option, boolean cancelable);

    DialogFragment showInterceptDialog(Context context, DialogInfo info, NetCallback callback, boolean cancelable);

    DialogFragment showInterceptDialog(Context context, String title, String content, boolean cancelable, String positive, String negative, ButtonClickListener listener);

    DialogFragment showInterceptDialog(Context context, String title, String content, boolean cancelable, String positive, String negative, NetCallback callback);

    DialogFragment showFragmentDialog(Context context, DialogInfo info, DialogFragment dialogFragment);
}
