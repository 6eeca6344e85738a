/*
 * Service-side base for KeepAlive. A subclass supplies getStatus, and onTransact unpacks incoming
 * calls, runs it and writes the result back. asInterface is the client entry that turns a received
 * IBinder into a KeepAlive.
 */
package org.syvorio.gweather.keepalive;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class KeepAliveStub extends Binder implements KeepAlive {
    static final int TRANSACTION_GET_STATUS = (IBinder.FIRST_CALL_TRANSACTION + 0);

    public KeepAliveStub() {
        this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * A null binder gives null. A binder in the same process returns the stub attached by the
     * constructor, so no parceling happens. Any other binder is wrapped in a new proxy.
     */
    public static KeepAlive asInterface(final IBinder obj) {
        if ((obj == null)) {
            return null;
        }
        final IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (((iin != null) && (iin instanceof KeepAlive))) {
            return ((KeepAlive) iin);
        }
        return new KeepAliveProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(final int code, final Parcel data, final Parcel reply,
            final int flags) throws RemoteException {
        // User transaction codes, from 1 to 0xffffff, must carry the DESCRIPTOR token.
        // INTERFACE_TRANSACTION lies outside that range and only answers with the descriptor.
        // Unknown codes go to Binder's default handling.
        if (code > 0 && code <= 0xffffff) {
            data.enforceInterface(DESCRIPTOR);
        }
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            default:
                break;
            case TRANSACTION_GET_STATUS: {
                final int _result = getStatus();
                reply.writeNoException();
                reply.writeInt(_result);
            }
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
