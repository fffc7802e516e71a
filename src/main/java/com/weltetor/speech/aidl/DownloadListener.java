/*
 * Binder interface for download callbacks: progress as two longs, an error message with an int
 * code, and completion with a path and an id. Stub is the receiving side: onTransact unpacks each
 * call from a Parcel and invokes the matching abstract method. Proxy is the sending side: it
 * writes the interface token and arguments, makes a synchronous transact, then rethrows any remote
 * exception. asInterface picks between the two. Both sides must agree on the descriptor, the
 * transaction codes and the argument order.
 */
package com.weltetor.speech.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DownloadListener extends IInterface {

    void onProgress(long total, long max) throws RemoteException;

    void onError(String error, int code) throws RemoteException;

    void onComplete(String path, String modeId) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements DownloadListener {
        /**
         * Used as the interface token on every call and as the key for the local-object lookup.
         * Proxy and Stub must use the same string, or enforceInterface rejects the call.
         */
        private static final java.lang.String DESCRIPTOR = "com.weltetor.speech.aidl.IDownloadListener";


        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface return it to
            // callers in the same process, so they skip Parcel marshalling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.weltetor.speech.aidl.IDownloadListener interface,
         * generating a proxy if needed.
         */
        public static DownloadListener asInterface(IBinder obj) {
            // A null binder gives null rather than a Proxy wrapping nothing.
            if ((obj == null)) {
                return null;
            }
            // A non-null result means the binder is a Stub in this process, and it is returned as
            // is so calls run directly.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof DownloadListener))) {
                return ((DownloadListener) iin);
            }
            // Otherwise the binder belongs to another process, and every call is wrapped in a
            // Proxy that marshals it.
            return new DownloadListener.Stub.Proxy(obj);
        }

        public static boolean setDefaultImpl(DownloadListener impl) {
            // Only the first non-null impl is kept; later calls return false and leave it
            // unchanged, and passing null always returns false.
            if (DownloadListener.Stub.Proxy.sDefaultImpl == null && impl != null) {
                DownloadListener.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static DownloadListener getDefaultImpl() {
            return DownloadListener.Stub.Proxy.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
            // Each call case checks the token, reads arguments in exactly the order the Proxy
            // wrote them, calls the method and reports success. Codes not listed here fall through
            // to Binder's own handling.
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers the descriptor query without a token check.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onProgress: {
                    data.enforceInterface(DESCRIPTOR);
                    // Two longs are read as total then max, mirroring Proxy.onProgress; swapping
                    // the order in only one side would silently swap the values.
                    onProgress(data.readLong(), data.readLong());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onComplete: {
                    data.enforceInterface(DESCRIPTOR);
                    onComplete(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    onError(data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Unknown codes go to Binder's default, which handles the remaining system
                // transactions or returns false.
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Marshals each call into a Parcel for the remote Stub. One instance wraps one remote
         * binder.
         */
        private static class Proxy implements DownloadListener {
            private IBinder mRemote;
            /**
             * Static, so one fallback is shared by every Proxy. It is set only through
             * Stub.setDefaultImpl.
             */
            public static DownloadListener sDefaultImpl;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }


            @Override
            public void onProgress(long total, long max) throws android.os.RemoteException {
                // Both parcels come from the shared pool and are returned in the finally block
                // even if transact throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(total);
                    _data.writeLong(max);
                    // Flags 0 make this a two-way call that waits for the reply parcel.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onProgress, _data, _reply, 0);
                    // transact returns false when the remote side did not handle the code; in that
                    // case the local default impl, if any, gets the call instead and the reply is
                    // not read.
                    if (!_status && DownloadListener.Stub.getDefaultImpl() != null) {
                        DownloadListener.Stub.getDefaultImpl().onProgress(total, max);
                        return;
                    }
                    // Rethrows any exception the remote side wrote into the reply, such as a
                    // failed token check, as a local exception.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onComplete(String path, String modeId) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The path is written before the id; onTransact reads the two strings in the
                    // same order.
                    _data.writeString(path);
                    _data.writeString(modeId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onComplete, _data, _reply, 0);
                    if (!_status && DownloadListener.Stub.getDefaultImpl() != null) {
                        DownloadListener.Stub.getDefaultImpl().onComplete(path, modeId);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onError(String error, int code) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The message string comes before the int code, matching the readString then
                    // readInt order in onTransact.
                    _data.writeString(error);
                    _data.writeInt(code);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onError, _data, _reply, 0);
                    if (!_status && com.weltetor.speech.aidl.DownloadListener.Stub.getDefaultImpl() != null) {
                        com.weltetor.speech.aidl.DownloadListener.Stub.getDefaultImpl().onError(error, code);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION, and Proxy and onTransact must use the
         * same numbers. onComplete takes +1 and onError +2 even though onError is declared first
         * in the interface.
         */
        static final int TRANSACTION_onProgress = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onComplete = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onError = (IBinder.FIRST_CALL_TRANSACTION + 2);
    }

    /**
     * No-op implementation: every callback does nothing and asBinder returns null. As a member of
     * an interface it is implicitly public and static.
     */
    class DefaultImpl2 implements DownloadListener {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onProgress(long total, long max) throws RemoteException {

        }

        @Override
        public void onError(String error, int code) throws RemoteException {

        }

        @Override
        public void onComplete(String path, String modeId) throws RemoteException {

        }
    }
}
