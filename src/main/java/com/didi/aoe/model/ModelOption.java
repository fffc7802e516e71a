package com.didi.aoe.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * A model's config (model.config, bundled in the assets or installed with a download).
 */
public class ModelOption implements Parcelable {

    @SerializedName("modelName")
    private String modelName;
    /** Directory of the model: the asset directory, and the prefix of installed copies. */
    @SerializedName("modelDir")
    private String modelDir;
    @SerializedName("version")
    private String version;
    /** Sign (FileSignUtil) of the model file. */
    @SerializedName("sign")
    private String sign;
    /** "installed" for a downloaded copy. */
    @SerializedName("source")
    private String source;
    @SerializedName("versionCheckUrl")
    private String versionCheckUrl;
    /** Never upgraded. */
    @SerializedName("localOnly")
    private boolean localOnly;
    /** The model files ship with the app. */
    @SerializedName("contained")
    private boolean contained;

    /**
     * Fields a config omits stay null or false.
     */
    public ModelOption() {
    }

    /**
     * Must read in exactly the order writeToParcel writes; the two booleans travel as single
     * bytes, where any nonzero byte means true.
     */
    protected ModelOption(Parcel in) {
        modelName = in.readString();
        modelDir = in.readString();
        version = in.readString();
        sign = in.readString();
        source = in.readString();
        versionCheckUrl = in.readString();
        localOnly = in.readByte() != 0;
        contained = in.readByte() != 0;
    }

    public static final Creator<ModelOption> CREATOR = new Creator<ModelOption>() {
        @Override
        public ModelOption createFromParcel(Parcel in) {
            return new ModelOption(in);
        }

        @Override
        public ModelOption[] newArray(int size) {
            return new ModelOption[size];
        }
    };

    /** All fields a model needs are set. */
    public boolean valid() {
        // sign, source and the URL are not checked, so a valid option may still lack a sign to
        // compare.
        return !TextUtils.isEmpty(modelName) && !TextUtils.isEmpty(modelDir) && !TextUtils.isEmpty(version);
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelDir() {
        return modelDir;
    }

    public String getVersion() {
        return version;
    }

    public String getSign() {
        return sign;
    }

    public String getSource() {
        return source;
    }

    public String getVersionCheckUrl() {
        return versionCheckUrl;
    }

    public boolean isLocalOnly() {
        return localOnly;
    }

    public boolean isContained() {
        return contained;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(modelName);
        dest.writeString(modelDir);
        dest.writeString(version);
        dest.writeString(sign);
        dest.writeString(source);
        dest.writeString(versionCheckUrl);
        // Booleans go as one byte each, 1 or 0, matching the reads in the Parcel constructor.
        dest.writeByte((byte) (localOnly ? 1 : 0));
        dest.writeByte((byte) (contained ? 1 : 0));
    }

    @Override
    public String toString() {
        // Leaves out sign and versionCheckUrl.
        return "ModelOption{modelName='" + modelName + "', modelDir='" + modelDir + "', version='" + version
                + "', source='" + source + "', localOnly=" + localOnly + ", contained=" + contained + '}';
    }
}
