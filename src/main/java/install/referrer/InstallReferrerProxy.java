package install.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import binder.Constants;

/**
 * Client-side binder proxy for the install referrer service; transaction code 1 sends a request
 * bundle and returns the reply bundle.
 */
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
         Parcel parcelObtain = Parcel.obtain();
         // The token must match the descriptor the remote service checks, or the call is rejected
         // on the other side.
         parcelObtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
         // Reading the field makes sure Constants is initialized
         int constant = Constants.value;
         // A 1 marks the bundle as present; the reply is read with the same rule, where non-zero
         // means a bundle follows.
         parcelObtain.writeInt(1);
         bundle.writeToParcel(parcelObtain, 0);
         Parcel parcelObtain2 = Parcel.obtain();
         try {
            this.binder.transact(1, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
         } catch (RuntimeException e) {
            parcelObtain2.recycle();
            throw e;
         } finally {
            // The request parcel is recycled whether or not the call succeeds.
            parcelObtain.recycle();
         }
         // A zero flag yields null instead of a bundle.
         Bundle result = parcelObtain2.readInt() != 0 ? (Bundle)Bundle.CREATOR.createFromParcel(parcelObtain2) : null;
         parcelObtain2.recycle();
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
