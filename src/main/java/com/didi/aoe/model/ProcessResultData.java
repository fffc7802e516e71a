package com.didi.aoe.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a model in the process service returns: a code (0 success) and its output.
 */
public class ProcessResultData implements Parcelable {

    public int code;
    public byte[] data;

    public ProcessResultData(int code, byte[] data) {
        this.code = code;
        this.data = data;
    }

    /**
     * Same field order as writeToParcel; a null data array comes back as null.
     */
    protected ProcessResultData(Parcel in) {
        code = in.readInt();
        data = in.createByteArray();
    }

    public static final Creator<ProcessResultData> CREATOR = new Creator<ProcessResultData>() {
        @Override
        public ProcessResultData createFromParcel(Parcel in) {
            return new ProcessResultData(in);
        }

        @Override
        public ProcessResultData[] newArray(int size) {
            return new ProcessResultData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Code first, then data; the Parcel constructor reads them back in this order.
        dest.writeInt(code);
        dest.writeByteArray(data);
    }
}
