/*
 * Base for Binder client proxies. It keeps the remote binder and interface descriptor, builds
 * request parcels headed by that descriptor, and sends them synchronously. transact suits calls
 * with no result and recycles both parcels. transactForResult returns the reply, which the caller
 * then owns and must recycle.
 */
package app.activeview;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor) {
        this.remote = binder;
        this.descriptor = descriptor;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel newParcel() {
        Parcel data = Parcel.obtain();
        // The interface token lets the receiving side check the descriptor before it reads
        // arguments.
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    public final void transact(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, data, reply, 0);
                // readException rethrows any exception the remote side wrote into the reply.
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (RemoteException e) {
            // The checked RemoteException is thrown unchanged, with no throws clause, and the data
            // parcel is already recycled by then.
            throw rethrowUnchecked(e);
        }
    }

    public final Parcel transactForResult(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, data, reply, 0);
                reply.readException();
                return reply;
            } catch (RuntimeException e) {
                // On failure the reply is recycled here, because it will never reach the caller.
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
        } catch (RemoteException e) {
            throw rethrowUnchecked(e);
        }
    }

    // Throws the checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
