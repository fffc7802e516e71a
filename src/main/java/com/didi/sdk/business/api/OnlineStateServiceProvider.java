/*
 * Defines the contract for a service that reports online, recording and record-permission state,
 * along with the option, listener and response types it exchanges. Callers build a StatusOptions
 * with its chained setters or one of its static presets, then pass it to checkOptions.
 * StatusListener implementations are registered through addListener and removeListener, and each
 * callback carries a boolean and a nullable Bundle. The listener adapters supply empty bodies so a
 * subclass overrides only what it needs. GetOnlineStatusResponse and SetOnlineStatusResponse are
 * Gson-mapped models whose SerializedName keys must match the JSON they are read from.
 */
package com.didi.sdk.business.api;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didichuxing.foundation.factory.annotation.ServiceContract;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;

@ServiceContract
public interface OnlineStateServiceProvider {
    /**
     * These are lint-checked int constants, and RUNTIME retention also keeps the annotation
     * readable through reflection. The values are not contiguous (0-4, 12-15, 18-22, 95-99), so a
     * new constant must go into both the IntDef list and the body, or lint will reject it.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @IntDef({SceneType.SCENE_0, SceneType.SCENE_1, SceneType.SCENE_2, SceneType.SCENE_3, SceneType.SCENE_4, SceneType.SCENE_12, SceneType.SCENE_13, SceneType.SCENE_14, SceneType.SCENE_15, SceneType.SCENE_18, SceneType.SCENE_19, SceneType.SCENE_20, SceneType.SCENE_21, SceneType.SCENE_22, SceneType.SCENE_95, SceneType.SCENE_96, SceneType.SCENE_97, SceneType.SCENE_98, SceneType.SCENE_99})
    public @interface SceneType {
        int SCENE_0 = 0;
        int SCENE_1 = 1;
        int SCENE_2 = 2;
        int SCENE_3 = 3;
        int SCENE_4 = 4;
        int SCENE_12 = 12;
        int SCENE_13 = 13;
        int SCENE_14 = 14;
        int SCENE_15 = 15;
        int SCENE_18 = 18;
        int SCENE_19 = 19;
        int SCENE_20 = 20;
        int SCENE_21 = 21;
        int SCENE_22 = 22;
        int SCENE_95 = 95;
        int SCENE_96 = 96;
        int SCENE_97 = 97;
        int SCENE_98 = 98;
        int SCENE_99 = 99;
    }

    /**
     * Covers the contiguous range 0 to 4. StatusOptions.displayType starts at TYPE_0.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @IntDef({DisplayType.TYPE_0, DisplayType.TYPE_1, DisplayType.TYPE_2, DisplayType.TYPE_3, DisplayType.TYPE_4})
    @interface DisplayType {
        int TYPE_0 = 0;
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
        int TYPE_4 = 4;
    }

    /**
     * A readable and writable boolean flag; getOnlineStateSwitch is declared to return a non-null
     * instance of it.
     */
    interface OnlineStateSwitch {

        boolean isEnabled();

        void setEnabled(boolean mIsEnabled);
    }

    /**
     * Declares no methods, so implementing it only tags a type.
     */
    interface ServiceMarker {
    }

    /**
     * Mutable options whose setters return this so calls can chain. Because it is nested in an
     * interface, the class is implicitly public and static. Its fields are package-private, so
     * code in this package can change them without going through the setters.
     */
    class StatusOptions {
        /**
         * Defaults: not recording, TYPE_0, SCENE_0, not interruptible, hint shown, not silent. The
         * no-arg constructor keeps all of these, and every static preset starts from them.
         */
        boolean recordEnabled = false;
        @DisplayType
        int displayType = DisplayType.TYPE_0;
        @SceneType
        int scene = SceneType.SCENE_0;
        boolean interruptible = false;
        boolean showHint = true;
        boolean silent = false;

        public StatusOptions() {
        }

        /**
         * Copies recordEnabled, displayType, scene, interruptible and showHint from the source;
         * silent stays at its default of false. A null source throws NullPointerException on the
         * first field read.
         */
        public StatusOptions(StatusOptions from) {
            recordEnabled = from.recordEnabled;
            displayType = from.displayType;
            scene = from.scene;
            interruptible = from.interruptible;
            this.showHint = from.showHint;
        }

        /**
         * Sets only the three given values; interruptible, showHint and silent keep their
         * defaults. display and scene are plain ints, so lint does not check them against
         * DisplayType or SceneType.
         */
        public StatusOptions(boolean recordEnabled, int display, int scene) {
            this.recordEnabled = recordEnabled;
            this.displayType = display;
            this.scene = scene;
        }

        public StatusOptions setRecordEnabled(boolean recordEnabled) {
            this.recordEnabled = recordEnabled;
            return this;
        }

        /**
         * Like setScene, this takes an unannotated int, so any value is stored without a range
         * check.
         */
        public StatusOptions setDisplayType(int displayType) {
            this.displayType = displayType;
            return this;
        }

        public StatusOptions setScene(int scene) {
            this.scene = scene;
            return this;
        }

        public StatusOptions setInterruptible(boolean interruptible) {
            this.interruptible = interruptible;
            return this;
        }

        public StatusOptions setShowHint(boolean showHint) {
            this.showHint = showHint;
            return this;
        }

        public StatusOptions setSilent(boolean mIsSilent) {
            this.silent = mIsSilent;
            return this;
        }

        public boolean isRecordEnabled() {
            return recordEnabled;
        }

        public int getDisplayType() {
            return displayType;
        }

        public int getScene() {
            return scene;
        }

        public boolean isInterruptible() {
            return interruptible;
        }

        public boolean isShowHint() {
            return showHint;
        }

        public boolean isSilent() {
            return silent;
        }

        /**
         * Each preset creates a new instance, so callers may change the result without affecting
         * later calls. This one yields recordEnabled true, TYPE_1 and SCENE_1.
         */
        public static StatusOptions recordingOptions() {
            return new StatusOptions().setRecordEnabled(true)
                    .setDisplayType(DisplayType.TYPE_1).setScene(SceneType.SCENE_1);
        }

        /**
         * The only preset that sets interruptible to true.
         */
        public static StatusOptions dialogOptions() {
            return new StatusOptions().setInterruptible(true)
                    .setDisplayType(DisplayType.TYPE_1).setScene(SceneType.SCENE_21);
        }

        public static StatusOptions displayOptions() {
            return new StatusOptions().setDisplayType(DisplayType.TYPE_1).setScene(SceneType.SCENE_12);
        }

        /**
         * Pairs the caller's scene with TYPE_4. The argument is checked by lint only, not at
         * runtime.
         */
        public static StatusOptions sceneOptions(@SceneType int scene) {
            return new StatusOptions().setDisplayType(DisplayType.TYPE_4).setScene(scene);
        }

        public static StatusOptions liveOptions() {
            return new StatusOptions().setDisplayType(DisplayType.TYPE_1).setScene(SceneType.SCENE_22);
        }

        public static StatusOptions recordAndDialogOptions() {
            return new StatusOptions().setRecordEnabled(true).setDisplayType(DisplayType.TYPE_1)
                    .setScene(SceneType.SCENE_3);
        }

        /**
         * Produces the same field values as recordSceneOptions: TYPE_3, the caller's scene, and
         * recording left off.
         */
        public static StatusOptions dialogSceneOptions(@SceneType int scene) {
            return new StatusOptions().setDisplayType(DisplayType.TYPE_3).setScene(scene);
        }

        public static StatusOptions recordSceneOptions(@SceneType int scene) {
            return new StatusOptions().setDisplayType(DisplayType.TYPE_3).setScene(scene);
        }

        /**
         * Turns showHint off but leaves silent false. silent is set only through setSilent or
         * copyInterruptible.
         */
        public static StatusOptions silentOptions() {
            return new StatusOptions().setShowHint(false).setDisplayType(DisplayType.TYPE_1).setScene(SceneType.SCENE_20);
        }

        public static StatusOptions recordOnlyOptions() {
            return new StatusOptions().setRecordEnabled(true).setDisplayType(DisplayType.TYPE_1)
                    .setScene(SceneType.SCENE_4);
        }

        public static StatusOptions displaySceneOptions(@SceneType int scene) {
            return new StatusOptions().setDisplayType(DisplayType.TYPE_4).setScene(scene);
        }

        /**
         * Uses TYPE_2 with the caller's scene; rawSceneOptions below uses TYPE_0, which is also
         * the field default.
         */
        public static StatusOptions interruptSceneOptions(@SceneType int scene) {
            return new StatusOptions().setDisplayType(DisplayType.TYPE_2).setScene(scene);
        }

        public static StatusOptions rawSceneOptions(@SceneType int scene) {
            return new StatusOptions().setDisplayType(DisplayType.TYPE_0).setScene(scene);
        }

        public static StatusOptions interruptOptions() {
            return new StatusOptions().setDisplayType(DisplayType.TYPE_1).setScene(SceneType.SCENE_13);
        }

        /**
         * Same values as defaultDisplayOptions: TYPE_1 and SCENE_0.
         */
        public static StatusOptions defaultOptions() {
            return new StatusOptions().setDisplayType(DisplayType.TYPE_1).setScene(SceneType.SCENE_0);
        }

        public static StatusOptions defaultDisplayOptions() {
            return new StatusOptions().setDisplayType(DisplayType.TYPE_1).setScene(SceneType.SCENE_0);
        }

        /**
         * Copies options through the copy constructor and then forces silent to true, whatever the
         * source held. For example, a copy of dialogOptions() keeps interruptible true, TYPE_1 and
         * SCENE_21, and gains silent true. options must not be null.
         */
        public static StatusOptions copyInterruptible(StatusOptions options) {
            return new StatusOptions(options).setSilent(true);
        }
    }

    /**
     * Adds recording and permission callbacks to the two StatusListener callbacks, so an
     * implementer must supply all four unless it extends StatusListenerAdapter.
     */
    interface ExtendedStatusListener extends StatusListener {
        void onRecordingChanged(boolean mIsRecording);

        void onPermissionChanged(boolean mIsGranted);
    }

    /**
     * Adds nothing to StatusListener but is a distinct type that addListener still accepts.
     */
    interface SimpleStatusListener extends StatusListener {
    }

    /**
     * Status listener
     */
    @ServiceContract
    public interface StatusListener {
        /**
         * On status changed
         *
         * @param state status
         */
        void onStateChanged(boolean state, @Nullable Bundle extension);

        /**
         * Failure counterpart of onStateChanged, with the same boolean and nullable Bundle
         * parameters.
         */
        void onStateFailed(boolean state, @Nullable Bundle extension);
    }

    /**
     * Inherits all four callbacks from ExtendedStatusListener and declares none of its own.
     */
    interface RecordStateListener extends ExtendedStatusListener {
    }

    /**
     * A concrete class with empty bodies for all four callbacks, usable directly or as a base.
     */
    class DefaultStatusListener extends StatusListenerAdapter {
    }

    /**
     * Adds empty recording and permission callbacks on top of the empty state callbacks from
     * BundleStatusListenerAdapter.
     */
    class StatusListenerAdapter extends BundleStatusListenerAdapter implements ExtendedStatusListener {
        @Override
        public void onRecordingChanged(boolean mIsRecording) {
        }

        @Override
        public void onPermissionChanged(boolean mIsGranted) {
        }
    }

    /**
     * Implements only StatusListener, not ExtendedStatusListener, so it is not a
     * RecordStateListener or ExtendedStatusListener.
     */
    class DefaultBundleListener extends BundleStatusListenerAdapter {
    }

    /**
     * Root of the adapter chain; both StatusListener callbacks do nothing.
     */
    class BundleStatusListenerAdapter implements StatusListener {
        @Override
        public void onStateChanged(boolean state, @Nullable Bundle extension) {
        }

        @Override
        public void onStateFailed(boolean state, @Nullable Bundle extension) {
        }
    }


    boolean isRecording();

    boolean isOnline();

    boolean isRecordPermission();

    boolean checkOptions(StatusOptions mOptions);

    void addListener(StatusListener listener);

    void removeListener(StatusListener listener);

    /**
     * May return null, so callers must check before reading the options.
     */
    @Nullable
    StatusOptions getStatusOptions();

    /**
     * Both matchers accept an Object of any type; only nullness is constrained by annotation.
     */
    boolean matchesRequest(@NonNull Object request);

    boolean matchesResponse(@NonNull Object response);

    @NonNull
    OnlineStateSwitch getOnlineStateSwitch();

    boolean isProtocolAccepted();

    void clearState();

    /**
     * Has no no-arg constructor; both constructors set errmsg, and only the two-argument one sets
     * errno.
     */
    class GetOnlineStatusResponse {
        public GetOnlineStatusResponse(int errNo, String errMsg) {
            this.errno = errNo;
            this.errmsg = errMsg;
        }

        public GetOnlineStatusResponse(String errMsg) {
            this.errmsg = errMsg;
        }

        /**
         * Starts at -1, so a response built from a message alone reports errno -1, never 0.
         */
        @SerializedName("errno")
        public int errno = -1;
        @SerializedName("errmsg")
        public String errmsg;

        /**
         * isOnline and isRecordPermission are ints as read from JSON, not booleans, and stay 0
         * unless assigned.
         */
        @SerializedName("is_online")
        public int isOnline;

        @SerializedName("is_record_permission")
        public int isRecordPermission;

        @Override
        public String toString() {
            return "GetOnlineStatusResponse{" +
                    "errno=" + errno +
                    ", errmsg='" + errmsg + '\'' +
                    ", isOnline=" + isOnline +
                    ", isRecordPermission=" + isRecordPermission +
                    '}';
        }
    }

    /**
     * The fixed serialVersionUID of 1 keeps Java serialization treating changed versions of the
     * class as compatible. Every nested data type except InterceptData and RightsRecommend is an
     * inner class, so each instance holds a reference to an enclosing SetOnlineStatusResponse.
     */
    class SetOnlineStatusResponse implements Serializable {
        private static final long serialVersionUID = 1L;

        @SerializedName("errno")
        public int errno = -1;
        @SerializedName("errmsg")
        public String errmsg;

        //服务协议的地址
        @SerializedName("prompt_url")
        public String serviceProtocolUrl;

        /**
         * The JSON key auth_data maps to the field data, while the key data maps to interceptData.
         * Renaming either field or key must preserve this crossed mapping.
         */
        @SerializedName("auth_data")
        public OnlineStateServiceProvider.SetOnlineStatusResponse.SetOnlineStatusData data;

        // 拦截信息
        @SerializedName("data")
        public OnlineStateServiceProvider.SetOnlineStatusResponse.InterceptData interceptData;

        /**
         * The key remind_data fills offInterveneData, and prompt_data below fills
         * startOffInterveneData.
         */
        @SerializedName("remind_data")
        public OnlineStateServiceProvider.SetOnlineStatusResponse.OffInterveneData offInterveneData;

        @SerializedName("prompt_data")
        public OnlineStateServiceProvider.SetOnlineStatusResponse.StartOffInterveneData startOffInterveneData;

        public class StartOffInterveneData implements Serializable {
            @SerializedName("btn_left")
            public String btnLeft;

            @SerializedName("msg")
            public String msg;

            @SerializedName("btn_right")
            public String btnRight;

            @SerializedName("left_url")
            public String leftUrl;

            @SerializedName("right_url")
            public String rightUrl;
        }

        /**
         * This displayType is a plain int from JSON and is not tied to the DisplayType annotation.
         */
        public class OffInterveneData implements Serializable {
            @SerializedName("interveneName")
            public String interveneName;

            @SerializedName("content")
            public String content;

            @SerializedName("title")
            public String title;

            @SerializedName("leftButton")
            public String leftButton;

            @SerializedName("rightButton")
            public String rightButton;

            @SerializedName("displayType")
            public int displayType;

            @SerializedName("imageUrl")
            public String imageUrl;

            @SerializedName("desLocation")
            public OnlineStateServiceProvider.SetOnlineStatusResponse.DesLocation desLocation;
        }

        /**
         * Latitude and longitude as doubles; both OffInterveneData and InterceptOtherData use this
         * type.
         */
        public class DesLocation implements Serializable {
            @SerializedName("lat")
            public double lat;

            @SerializedName("lng")
            public double lng;
        }

        public class InterceptOtherData implements Serializable {
            @SerializedName("face_session")
            public String faceSession;

            @SerializedName("interrupt_url")
            public String interruptUrl;

            @SerializedName("interveneName")
            public String interveneName;

            @SerializedName("displayType")
            public int displayType;

            @SerializedName("desLocation")
            public OnlineStateServiceProvider.SetOnlineStatusResponse.DesLocation desLocation;
        }

        /**
         * Unlike its inner siblings, this is static nested, so it can be created without an
         * enclosing response.
         */
        public static class InterceptData implements Serializable {
            /**
             * 对于接口的拦截类型
             */
            @Retention(RetentionPolicy.RUNTIME)
            @IntDef(value = {
                    InterceptType.TYPE_0,
                    InterceptType.TYPE_1,
                    InterceptType.TYPE_2,
                    InterceptType.TYPE_3,
                    InterceptType.TYPE_4,
                    InterceptType.TYPE_5,
            })
            public @interface InterceptType {
                int TYPE_0 = 0;
                int TYPE_1 = 1;
                int TYPE_2 = 2;
                int TYPE_3 = 3;
                int TYPE_4 = 4;
                int TYPE_5 = 5;
            }

            /**
             * Holds one of InterceptType 0 to 5. Gson stores whatever integer the JSON contains
             * without checking the range.
             */
            @InterceptType
            @SerializedName("type")
            public int type;

            @SerializedName(value = "button_continue")
            public String button_continue;

            @SerializedName(value = "button_cancel")
            public String button_cancel;

            @SerializedName(value = "top_image_url")
            public String top_image_url;

            @SerializedName(value = "title")
            public String title;

            @SerializedName(value = "amount")
            public String amount;

            @SerializedName(value = "other_data")
            public OnlineStateServiceProvider.SetOnlineStatusResponse.InterceptOtherData otherData;

            @SerializedName(value = "hook_info")
            @Nullable
            public DialogServiceProvider.DialogInfo hookInfo;

            /**
             * Has no SerializedName, so Gson maps it by its field name, btnClickCallback.
             */
            public DialogServiceProvider.ButtonClickListener btnClickCallback;

            /**
             * 权益包推荐
             */
            @SerializedName(value = "rights_recommend")
            public ArrayList<RightsRecommend> rightsRecommend;
        }

        /**
         * Implements both Parcelable and Serializable so it can travel in Android Parcels and
         * through Java serialization. The Parcel constructor must read fields in the same order
         * writeToParcel writes them: displayH5Url, h5DisplayRatio, id, pic_url, to_page_link,
         * title, content, type.
         */
        public static class RightsRecommend implements Parcelable, Serializable {
            protected RightsRecommend(Parcel mIn) {
                displayH5Url = mIn.readString();
                h5DisplayRatio = mIn.readFloat();
                id = mIn.readString();
                pic_url = mIn.readString();
                to_page_link = mIn.readString();
                title = mIn.readString();
                content = mIn.readString();
                type = mIn.readString();
            }

            /**
             * logData is not written, so an instance rebuilt from a Parcel has logData null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(displayH5Url);
                dest.writeFloat(h5DisplayRatio);
                dest.writeString(id);
                dest.writeString(pic_url);
                dest.writeString(to_page_link);
                dest.writeString(title);
                dest.writeString(content);
                dest.writeString(type);
            }

            /**
             * Returns 0 because no file descriptors are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android looks up this static CREATOR field to rebuild instances from a Parcel.
             */
            public static final Creator<RightsRecommend> CREATOR = new RightsRecommendCreator();

            @SerializedName(value = "h5_display_ratio")
            public float h5DisplayRatio;

            @SerializedName(value = "h5_card_link")
            public String displayH5Url;

            @SerializedName(value = "activity_id")
            public String id;

            @SerializedName(value = "image")
            public String pic_url;

            @SerializedName(value = "link")
            public String to_page_link;

            @SerializedName(value = "title")
            public String title;

            @SerializedName(value = "content")
            public String content;

            @SerializedName(value = "type")
            public String type;

            @SerializedName(value = "log_data")
            public HashMap<String, Object> logData;
        }

        /**
         * DEFAULT_STATUS is a compile-time constant, which is why this inner class may declare it
         * static. phone has no SerializedName, so Gson uses the key phone, while dialog_msg is
         * read from the key msg.
         */
        public class SetOnlineStatusData implements Serializable {
            private static final long serialVersionUID = 1L;

            public static final int DEFAULT_STATUS = 1;

            @SerializedName("need_verify")
            public int need_verify;

            @SerializedName("right_url")
            public String right_url;

            @SerializedName("btn_right")
            public String btn_right;

            @SerializedName("left_url")
            public String left_url;

            @SerializedName("btn_left")
            public String btn_left;

            @SerializedName("msg")
            public String dialog_msg;

            public String phone;

            @SerializedName("face_session")
            public String faceSession;

            public SetOnlineStatusData() {
            }
        }

        /**
         * Both constructors set errmsg; the one-argument form leaves errno at -1.
         */
        public SetOnlineStatusResponse(int errNo, String errMsg) {
            this.errno = errNo;
            this.errmsg = errMsg;
        }

        public SetOnlineStatusResponse(String errMsg) {
            this.errmsg = errMsg;
        }
    }

    public static final String endOffDialogKey = "endOffDialog";

    public static final String recordProtocolFlagKey = "recordProtocolFlag";
}
