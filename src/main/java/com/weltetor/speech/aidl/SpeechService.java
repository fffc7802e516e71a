/*
 * Binder interface through which a client registers a DownloadListener, starts a download from
 * four strings and asks the service to release. Stub is the service side: onTransact unpacks each
 * call and invokes the matching abstract method. Proxy is the client side: it writes the token and
 * arguments and makes a synchronous transact. asInterface returns the local object within one
 * process and a Proxy otherwise. The listener travels as a binder, so the service receives a
 * DownloadListener it can call back through.
 */
package com.weltetor.speech.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SpeechService extends IInterface {

    void registerListener(DownloadListener listener) throws RemoteException;

    void startDownload(String url, String fileName, String savePath, String modelId) throws RemoteException;

    void release() throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements SpeechService {

        /**
         * Written as the token by Proxy and checked by enforceInterface in onTransact; both must
         * match exactly.
         */
        private static final java.lang.String DESCRIPTOR = "com.weltetor.speech.aidl.IService";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Makes queryLocalInterface return this object in its own process, so same-process
            // callers bypass marshalling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.weltetor.speech.aidl.IService interface,
         * generating a proxy if needed.
         */
        public static SpeechService asInterface(IBinder binder) {
            // Null in, null out.
            if ((binder == null)) {
                return null;
            }
            // A hit means the service lives in this process, and the object itself is returned.
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof SpeechService))) {
                return ((SpeechService) iin);
            }
            // Otherwise calls go through a Proxy that marshals them into Parcels.
            return new SpeechService.Stub.Proxy(binder);
        }

        public static boolean setDefaultImpl(SpeechService impl) {
            // Keeps only the first non-null impl; any later call, or a null argument, returns
            // false.
            if (Stub.Proxy.sDefaultImpl == null && impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static SpeechService getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // The listener arrives as a raw binder and is wrapped by
                // DownloadListener.Stub.asInterface. The service gets the same object if the
                // client is local, otherwise a Proxy back to the client.
                case TRANSACTION_registerListener: {
                    data.enforceInterface(DESCRIPTOR);
                    registerListener(DownloadListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_release: {
                    data.enforceInterface(DESCRIPTOR);
                    release();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startDownload: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the four strings in Proxy order: url, fileName, savePath, modelId.
                    startDownload(data.readString(), data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                // Any other code is left to Binder's default handling.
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
         * Client-side marshaller wrapping one remote binder. Each method obtains two parcels,
         * transacts synchronously and recycles both in finally.
         */
        private static class Proxy implements SpeechService {
            private IBinder mRemote;
            /**
             * Shared by every Proxy instance; used when a transact reports that the remote side
             * did not handle a code.
             */
            public static SpeechService sDefaultImpl;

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
            public void registerListener(DownloadListener listener) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is written as a null binder, which asInterface on the other
                    // side turns back into null.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    // Flags 0 block until the service replies.
                    boolean _status = mRemote.transact(TRANSACTION_registerListener, _data, _reply, 0);
                    // On an unhandled code with a default impl set, the call is repeated locally
                    // and the reply is skipped.
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().registerListener(listener);
                        return;
                    }
                    // Rethrows an exception recorded by the service side, such as a descriptor
                    // mismatch.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void release() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // release carries only the token, no arguments.
                    boolean _status = mRemote.transact(TRANSACTION_release, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().release();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startDownload(String url, java.lang.String fileName, java.lang.String savePath, java.lang.String modelId) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The write order here has to stay the same as the four readString calls in
                    // onTransact; the values are positional, not named.
                    _data.writeString(url);
                    _data.writeString(fileName);
                    _data.writeString(savePath);
                    _data.writeString(modelId);
                    boolean _status = mRemote.transact(TRANSACTION_startDownload, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().startDownload(url, fileName, savePath, modelId);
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
         * Offsets from FIRST_CALL_TRANSACTION shared by Proxy and onTransact. Here release is +1
         * and startDownload is +2, which is not the declaration order.
         */
        static final int TRANSACTION_registerListener = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_release = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_startDownload = (IBinder.FIRST_CALL_TRANSACTION + 2);
    }

    /**
     * No-op implementation whose methods do nothing and whose asBinder returns null.
     */
    class DefaultImpl implements SpeechService {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void registerListener(DownloadListener listener) throws RemoteException {

        }

        @Override
        public void release() throws RemoteException {

        }

        @Override
        public void startDownload(String url, String fileName, String savePath, String modelId) throws RemoteException {

        }
    }


}
