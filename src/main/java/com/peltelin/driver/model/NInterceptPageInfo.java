/*
 * Describes an intercept page: icon, title, body text, an optional link, header and window
 * options, a list of buttons and tracking events. Instances come either from Gson, which fills the
 * annotated fields from JSON keys, or from PageInfoBuilder, whose build copies its collected
 * values into a new page; buttons likewise come from JSON or from
 * InterceptPageButton.ButtonBuilder. After creation, the with… and setClickEvent… methods attach
 * tracking data and a page key in place and return the same object, so calls can be chained. The
 * nested annotations only group the int constants that the int fields are expected to hold.
 */
package com.peltelin.driver.model;

import com.didi.sdk.business.api.DialogServiceProvider;
import com.google.gson.annotations.SerializedName;
import com.garvidor.didi.gsui.coreservices.command.CommandResponse;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 拦截页Model类
 *
 */
public class NInterceptPageInfo implements Serializable {

    @SerializedName("icon")
    public String icon;

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    public String link_text;

    public String link_url;

    //是否展示头部
    @ShowHeader
    @SerializedName("show_header")
    public int show_header = ShowHeader.HEADER_HIDDEN;

    /**
     * Like show_header and buttonLayout, this field starts from its initializer, which stays in
     * place when the no-arg constructor runs and the JSON lacks the key; PageInfoBuilder.build
     * always overwrites all three.
     */
    @WindowSize
    @SerializedName("window_size")
    public int windowSize = WindowSize.WINDOW_SIZE_SMALL;

    @SerializedName("button")
    public List<InterceptPageButton> button;

    @ButtonLayout
    @SerializedName("button_layout")
    public int buttonLayout = ButtonLayout.LAYOUT_STACKED;

    //浮层展示事件埋点
    @SerializedName("page_show_event")
    public DialogServiceProvider.DialogInfo.TrackEvent pageShowEvent;

    /**
     * transient keeps pageKey out of Java serialization, and Gson skips transient fields by
     * default, so it is set only through withPageKey or direct assignment.
     */
    public transient String pageKey;

    @SerializedName("header_bg")
    public String headerBg;

    @SerializedName("image")
    public ImageInfo img;

    public List<String> contents;

    @SerializedName("remind")
    public RemindInfo remind;

    public String tts;

    public NInterceptPageInfo withPageShowEvent(DialogServiceProvider.DialogInfo.TrackEvent pageShowEvent) {
        this.pageShowEvent = pageShowEvent;
        return this;
    }

    public NInterceptPageInfo withPageKey(String pageKey) {
        this.pageKey = pageKey;
        return this;
    }

    /**
     * Gives clickEvent to the first button whose type equals buttonType and stops there; later
     * buttons of the same type keep theirs, and a null button list or no match changes nothing.
     */
    public NInterceptPageInfo setClickEventByType(@ButtonType int buttonType, DialogServiceProvider.DialogInfo.TrackEvent clickEvent) {
        if (button != null) {
            for (InterceptPageButton btn : button) {
                if (buttonType == btn.type) {
                    btn.clickEvent = clickEvent;
                    break;
                }
            }
        }
        return this;
    }

    /**
     * Same first-match rule as setClickEventByType, keyed on scheme_type instead of type.
     */
    public NInterceptPageInfo setClickEventBySchemeType(@SchemeType int schemeType, DialogServiceProvider.DialogInfo.TrackEvent clickEvent) {
        if (button != null) {
            for (InterceptPageButton btn : button) {
                if (schemeType == btn.scheme_type) {
                    btn.clickEvent = clickEvent;
                    break;
                }
            }
        }
        return this;
    }

    /**
     * 拦截页Button类
     */
    public static class InterceptPageButton implements Serializable {
        @SerializedName("text")
        public String text;

        @SerializedName("is_highlight")
        public boolean is_highlight;

        @ButtonType
        @SerializedName("type")
        public int type;

        @SerializedName("scheme_type")
        @SchemeType
        public int scheme_type;

        @SerializedName("url")
        public String url;

        @SerializedName("key")
        public String key;

        @SerializedName("click_event")
        public DialogServiceProvider.DialogInfo.TrackEvent clickEvent;

        /**
         * Commands carried with the button in the dynamic_command array; ButtonBuilder has no
         * setter for them, so built buttons leave this field null.
         */
        @SerializedName("dynamic_command")
        public List<CommandResponse> dynamicCommand;

        //建造者类
        public static class ButtonBuilder {
            private String text;
            private boolean isHighlight;
            @ButtonType
            private int type;
            private String url;
            @SchemeType
            private int schemeType;
            private String key;
            private DialogServiceProvider.DialogInfo.TrackEvent clickEvent;

            public ButtonBuilder setText(String text) {
                this.text = text;
                return this;
            }

            public ButtonBuilder setHighlight(boolean highlight) {
                isHighlight = highlight;
                return this;
            }

            public ButtonBuilder setType(@ButtonType int type) {
                this.type = type;
                return this;
            }

            public ButtonBuilder setUrl(String url) {
                this.url = url;
                return this;
            }

            public ButtonBuilder setSchemeType(@SchemeType int schemeType) {
                this.schemeType = schemeType;
                return this;
            }

            public ButtonBuilder setKey(String key) {
                this.key = key;
                return this;
            }

            public ButtonBuilder setClickEvent(DialogServiceProvider.DialogInfo.TrackEvent clickEvent) {
                this.clickEvent = clickEvent;
                return this;
            }

            /**
             * Unset builder fields land as Java defaults: text, url, key and clickEvent are null,
             * isHighlight is false, and type and schemeType are 0, where 0 is SCHEME_0 rather than
             * SCHEME_NONE and matches no ButtonType constant.
             */
            public InterceptPageButton build() {
                InterceptPageButton button = new InterceptPageButton();
                button.text = text;
                button.type = type;
                button.is_highlight = isHighlight;
                button.scheme_type = schemeType;
                button.url = url;
                button.key = key;
                button.clickEvent = clickEvent;
                return button;
            }
        }
    }

    /**
     * Image descriptor read from the image object, with width and height as plain ints; being
     * non-static, each instance is tied to an enclosing NInterceptPageInfo.
     */
    public class ImageInfo {

        @SerializedName("url")
        public String url;

        @SerializedName("width")
        public int width;

        @SerializedName("height")
        public int height;
    }

    /**
     * Each of these annotations only carries int constants and marks fields or parameters; Java
     * does not check that a marked int is one of them.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShowHeader {
        int HEADER_SHOWN = 1;
        int HEADER_HIDDEN = 0;
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface WindowSize {
        int WINDOW_SIZE_SMALL = 1;
        int WINDOW_SIZE_LARGE = 2;
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ButtonType {
        int TYPE_PRIMARY = 1;
        int TYPE_SECONDARY = 2;
        int TYPE_TERTIARY = 3;
    }

    /**
     * SCHEME_NONE is -1, outside the 0 to 8 range of the other constants.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface SchemeType {
        int SCHEME_0 = 0;
        int SCHEME_1 = 1;
        int SCHEME_2 = 2;
        int SCHEME_3 = 3;
        int SCHEME_4 = 4;
        int SCHEME_5 = 5;
        int SCHEME_6 = 6;
        int SCHEME_7 = 7;
        int SCHEME_8 = 8;
        int SCHEME_NONE = -1;
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ButtonLayout {
        int LAYOUT_STACKED = 0;
        int LAYOUT_INLINE = 1;
    }

    //建造者类，用来拼装NInterceptPageInfo
    public static class PageInfoBuilder {
        /**
         * The builder has no setter for headerBg, img, remind or tts, so a built page leaves them
         * null, and pageKey is only added afterwards through withPageKey.
         */
        private String icon;
        private String title;
        private String content;
        private String linkText;
        private String linkUrl;
        /**
         * The int fields start at 0 here, not at the page's initializers, so a builder without
         * setWindowSize yields windowSize 0, which is neither WindowSize constant, while
         * showHeader 0 and buttonLayout 0 equal HEADER_HIDDEN and LAYOUT_STACKED.
         */
        @ShowHeader
        private int showHeader;
        @WindowSize
        private int windowSize;
        private List<InterceptPageButton> buttons;
        @ButtonLayout
        private int buttonLayout;
        private DialogServiceProvider.DialogInfo.TrackEvent pageShowEvent;
        private List<String> contents;


        public PageInfoBuilder setIcon(String icon) {
            this.icon = icon;
            return this;
        }

        public PageInfoBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public PageInfoBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public PageInfoBuilder setContents(List<String> contents) {
            this.contents = contents;
            return this;
        }

        public PageInfoBuilder setLinkText(String linkText) {
            this.linkText = linkText;
            return this;
        }

        public PageInfoBuilder setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        public PageInfoBuilder setShowHeader(@ShowHeader int showHeader) {
            this.showHeader = showHeader;
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        public PageInfoBuilder setWindowSize(@WindowSize int windowSize) {
            this.windowSize = windowSize;
            return this;
        }

        /**
         * Null buttons are ignored and the list is created on the first real add, so a builder
         * with no buttons builds a page whose button list is null.
         */
        @SuppressWarnings("WeakerAccess")
        public PageInfoBuilder addButton(InterceptPageButton button) {
            if (button == null) {
                return this;
            }
            if (buttons == null) {
                buttons = new ArrayList<>();
            }
            buttons.add(button);
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        public PageInfoBuilder setButtonLayout(@ButtonLayout int buttonLayout) {
            this.buttonLayout = buttonLayout;
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        public PageInfoBuilder setPageShowEvent(DialogServiceProvider.DialogInfo.TrackEvent pageShowEvent) {
            this.pageShowEvent = pageShowEvent;
            return this;
        }

        /**
         * Assigns the builder's list and event objects by reference, so buttons added to this
         * builder after build also appear in the built page.
         */
        public NInterceptPageInfo build() {
            NInterceptPageInfo pageInfo = new NInterceptPageInfo();
            pageInfo.icon = this.icon;
            pageInfo.title = this.title;
            pageInfo.content = this.content;
            pageInfo.link_text = this.linkText;
            pageInfo.link_url = this.linkUrl;
            pageInfo.show_header = this.showHeader;
            pageInfo.windowSize = this.windowSize;
            pageInfo.button = this.buttons;
            pageInfo.buttonLayout = this.buttonLayout;
            pageInfo.pageShowEvent = this.pageShowEvent;
            pageInfo.contents = this.contents;
            return pageInfo;
        }
    }

    /**
     * Non-static inner class for the remind object; isSelect holds is_select as an int rather than
     * a boolean.
     */
    public class RemindInfo {
        @SerializedName("is_select")
        public int isSelect;
        @SerializedName("remind_text")
        public String remindText;
        @SerializedName("remind_pref_key")
        public String remindPrefKey;//用于记录是否选择选项的pref对应key
    }
}
