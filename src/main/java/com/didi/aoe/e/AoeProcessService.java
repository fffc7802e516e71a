/*
 * Declares a Binder service that manages per-component model work: init with a list of
 * ModelOption, process a Message into a ProcessResultData, setOptions with a map, registerCallback
 * for AoeCallback events, and release. Every method takes a component string first, which the
 * service side receives unchanged. A client gets an AoeProcessService from asInterface. Each call
 * on Proxy2 becomes a synchronous transaction whose code selects the matching case in
 * Stub.onTransact, which reads the arguments in the order Proxy2 wrote them and calls the subclass
 * implementation. The stub and proxy impose no order between init, process and release; any such
 * order belongs to the implementation.
 */
package com.didi.aoe.e;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.didi.aoe.model.Message;
import com.didi.aoe.model.ModelOption;
import com.didi.aoe.model.ProcessResultData;

import java.util.List;
import java.util.Map;

public interface AoeProcessService extends IInterface {

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements AoeProcessService {

        private static final String DESCRIPTOR = "com.didi.aoe.service.IAoeProcessService";

        /**
         * Transaction codes count up from FIRST_CALL_TRANSACTION. Reordering or renumbering them
         * changes which case a given call lands in, so both sides must be built from the same
         * values.
         */
        static final int TRANSACTION_init = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_process = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_release = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_setOptions = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_registerCallback = (IBinder.FIRST_CALL_TRANSACTION + 4);

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.didi.aoe.service.IAoeProcessService
         * interface,
         * generating a proxy if needed.
         */
        public static AoeProcessService asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Same-process callers get the Stub object back directly; only a binder from another
            // process is wrapped in Proxy2.
            IInterface iIn = obj.queryLocalInterface(DESCRIPTOR);
            if (((iIn != null) && (iIn instanceof AoeProcessService))) {
                return ((AoeProcessService) iIn);
            }
            return new AoeProcessService.Stub.Proxy2(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_init: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    List<ModelOption> _arg1;
                    // Rebuilds the list with ModelOption.CREATOR, mirroring writeTypedList in
                    // Proxy2.init.
                    _arg1 = data.createTypedArrayList(ModelOption.CREATOR);
                    this.init(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_process: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    Message _arg1;
                    // An int marker precedes the nullable Message: 0 means null, and any other
                    // value means a Message follows, as Proxy2.process writes it.
                    if ((0 != data.readInt())) {
                        _arg1 = Message.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    ProcessResultData _result = this.process(_arg0, _arg1);
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE tells writeToParcel that the object is a
                        // return value; it follows the 1 marker that the proxy checks before
                        // decoding.
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_release: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.release(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setOptions: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    Map _arg1;
                    ClassLoader cl = this.getClass().getClassLoader();
                    // readHashMap decodes what Proxy2.setOptions wrote with writeMap, using this
                    // class's loader for the values.
                    _arg1 = data.readHashMap(cl);
                    this.setOptions(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    AoeCallback _arg1;
                    // The callback arrives as a binder. asInterface turns it into the local
                    // AoeCallback when the client shares this process, into a Proxy2 otherwise,
                    // and into null when the client passed null.
                    _arg1 = AoeCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy2 implements AoeProcessService {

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
            public void init(String component, List<ModelOption> options) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(component);
                    data.writeTypedList(options);
                    // Synchronous call; readException rethrows any exception the service side
                    // reported.
                    remote.transact(Stub.TRANSACTION_init, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ProcessResultData process(String component, Message message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                ProcessResultData _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(component);
                    // Writes the same 1/0 null marker that onTransact reads in the
                    // TRANSACTION_process case.
                    if ((message != null)) {
                        data.writeInt(1);
                        message.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(Stub.TRANSACTION_process, data, reply, 0);
                    reply.readException();
                    // Decodes the result only when the service wrote a 1 marker; a 0 yields null.
                    if ((0 != reply.readInt())) {
                        _result = ProcessResultData.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws; on success _result has already been built from reply
                    // by this point.
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void release(String component) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(component);
                    remote.transact(Stub.TRANSACTION_release, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setOptions(String component, Map options) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(component);
                    // writeMap and readHashMap must stay paired: the stub always decodes options
                    // as a HashMap, whatever Map type the caller passed.
                    data.writeMap(options);
                    remote.transact(Stub.TRANSACTION_setOptions, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerCallback(String component, AoeCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(component);
                    // Sends the callback's binder so the service can call back into this client; a
                    // null callback is sent as a null binder.
                    data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    remote.transact(Stub.TRANSACTION_registerCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * The service side receives callback through AoeCallback.Stub.asInterface, so it may be a
     * proxy whose onEvent can throw RemoteException.
     */
    void registerCallback(String component, AoeCallback callback) throws RemoteException;

    void release(java.lang.String component) throws RemoteException;

    void setOptions(String component, java.util.Map options) throws RemoteException;

    void init(java.lang.String component, List<ModelOption> options) throws RemoteException;

    /**
     * May return null; the stub signals that with a 0 marker and the proxy maps it back to null.
     */
    ProcessResultData process(java.lang.String component, Message message) throws RemoteException;
}
