/*
 * Client-side KeepAlive that forwards getStatus across the binder held in remote. It writes the
 * interface token, sends the status transaction code and reads back one int.
 */
package org.syvorio.gweather.keepalive;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class KeepAliveProxy implements KeepAlive {

    private IBinder remote;
    KeepAliveProxy(final IBinder r_) {
        remote = r_;
    }

    @Override
    public int getStatus() throws RemoteException {
        final Parcel _data = Parcel.obtain();
        final Parcel _reply = Parcel.obtain();
        int _result;
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(KeepAliveStub.TRANSACTION_GET_STATUS, _data, _reply, 0);
            // Rethrows any exception the remote side wrote, before the int is read. The finally
            // block recycles both parcels even when transact or reading fails.
            _reply.readException();
            _result = _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    public String getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
