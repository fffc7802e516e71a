/*
 * Defines a one-method Binder callback through which a service pushes a named event with a map of
 * values to a client, possibly in another process. Stub is the receiving side: a subclass
 * implements onEvent, and onTransact unpacks each incoming call and forwards it there. asInterface
 * gives callers either the local Stub itself or a Proxy2 that packs the same arguments into a
 * Parcel and sends them through the remote IBinder. Both sides must write and read the interface
 * token, the string and the map in the same order for a call to decode.
 */
package com.didi.aoe.e;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public interface AoeCallback extends IInterface {

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements AoeCallback {

        private static final String DESCRIPTOR = "com.didi.aoe.service.IAoeCallback";

        /**
         * Proxy2.onEvent sends this code and onTransact matches on it, so both sides must use the
         * same constant.
         */
        static final int TRANSACTION_onEvent = IBinder.FIRST_CALL_TRANSACTION;

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.didi.aoe.service.IAoeCallback
         * interface,
         * generating a proxy if needed.
         */
        public static AoeCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // When obj lives in this process, this returns the Stub that registered DESCRIPTOR in
            // its constructor, so calls skip parceling; otherwise it returns null and a proxy is
            // built.
            IInterface iIn = obj.queryLocalInterface(DESCRIPTOR);
            if (((iIn != null) && (iIn instanceof AoeCallback))) {
                return ((AoeCallback) iIn);
            }
            return new AoeCallback.Stub.Proxy2(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onEvent: {
                    // Throws SecurityException when the caller's interface token differs from
                    // DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    java.util.HashMap _arg1;
                    java.lang.ClassLoader cl = this.getClass().getClassLoader();
                    // Map values are unparceled with this class's loader, so any custom types
                    // inside the map must be loadable from it.
                    _arg1 = data.readHashMap(cl);
                    this.onEvent(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy2 implements AoeCallback {

            private IBinder remote;

            Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onEvent(String event, java.util.Map bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(event);
                    data.writeMap(bundle);
                    // Flag 0 makes the call synchronous: it blocks until the receiver's onTransact
                    // returns, and readException rethrows an exception the receiver reported.
                    remote.transact(Stub.TRANSACTION_onEvent, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    void onEvent(java.lang.String _arg0, java.util.Map _arg1) throws RemoteException;
}
