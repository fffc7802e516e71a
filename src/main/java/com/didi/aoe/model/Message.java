package com.didi.aoe.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Input handed to a model in the process service.
 */
public class Message implements Parcelable {

    public int msgId;
    public byte[] data;

    public Message(int msgId, byte[] data) {
        this.msgId = msgId;
        this.data = data;
    }

    /**
     * Reads fields in the order writeToParcel writes them; both must change together.
     */
    protected Message(Parcel in) {
        msgId = in.readInt();
        // Null data round-trips as null, since writeByteArray and createByteArray carry a null
        // array.
        data = in.createByteArray();
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format the Parcel constructor expects.
        dest.writeInt(msgId);
        dest.writeByteArray(data);
    }
}
