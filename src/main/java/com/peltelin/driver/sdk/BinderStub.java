/*
 * IBinder in which every method does nothing or returns a fixed value. It reports the descriptor
 * "accessibility", answers false to pings, liveness checks, transactions and unlink, and returns
 * no local interface. Dump, death links and shell commands are ignored.
 */
package com.peltelin.driver.sdk;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.FileDescriptor;

class BinderStub implements IBinder {
    final DriverApplication application;

    BinderStub(DriverApplication application) {
        this.application = application;
    }

    @Override
    public String getInterfaceDescriptor() throws RemoteException {
        return "accessibility";
    }

    @Override
    public boolean pingBinder() {
        // A false pingBinder and isBinderAlive mean the standard IBinder contract reports this
        // binder's process as no longer alive.
        return false;
    }

    @Override
    public boolean isBinderAlive() {
        return false;
    }

    @Override
    public IInterface queryLocalInterface(String descriptor) {
        return null;
    }

    @Override
    public void dump(FileDescriptor fd, String[] args) throws RemoteException {

    }

    @Override
    public void dumpAsync(FileDescriptor fd, String[] args) throws RemoteException {

    }

    @Override
    public boolean transact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Returning false reports the transaction as not handled, and the reply parcel is left
        // untouched.
        return false;
    }

    @Override
    public void linkToDeath(DeathRecipient recipient, int flags) throws RemoteException {

    }

    @Override
    public boolean unlinkToDeath(DeathRecipient recipient, int flags) {
        return false;
    }

    @Override
    public void shellCommand(FileDescriptor in, FileDescriptor out, FileDescriptor err, String[] args,
                             android.os.ShellCallback shellCallback, android.os.ResultReceiver resultReceiver) {

    }
}
