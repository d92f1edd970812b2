/*
 * Client side of a binder call that sends a Bundle to a remote service and returns the Bundle it
 * replies with. getInstallReferrer marshals the request into a parcel, runs transaction 1 and
 * unmarshals the reply.
 */
package install.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import binder.Constants;

public class InstallReferrerProxy implements InstallReferrerInterface, IInterface {
   public final IBinder binder;

   public InstallReferrerProxy(IBinder binder) {
      this.binder = binder;
   }

   public final IBinder asBinder() {
      return this.binder;
   }

   public final Bundle getInstallReferrer(Bundle bundle) {
      try {
         Parcel data = Parcel.obtain();
         data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
         // Reading the field makes sure Constants is initialized
         int constant = Constants.value;
         // A leading 1 tells the remote side that a Bundle follows; bundle must be non-null
         // because it is written directly.
         data.writeInt(1);
         bundle.writeToParcel(data, 0);
         Parcel reply = Parcel.obtain();
         try {
            this.binder.transact(1, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
         } catch (RuntimeException e) {
            // Recycled here only on failure; on success the reply is still read below and recycled
            // afterwards.
            reply.recycle();
            throw e;
         } finally {
            data.recycle();
         }
         // A zero flag means the service sent no Bundle, which gives null.
         Bundle result = reply.readInt() != 0 ? (Bundle)Bundle.CREATOR.createFromParcel(reply) : null;
         reply.recycle();
         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Passes checked exceptions such as RemoteException on without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
