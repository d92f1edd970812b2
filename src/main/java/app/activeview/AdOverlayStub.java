/*
 * Server-side binder stub for an overlay's activity lifecycle. Each incoming transaction is
 * decoded by its code, its arguments are read from the request parcel, and it is routed to the
 * matching abstract AdOverlay callback before a reply is written. asInterface gives callers either
 * the local object or a proxy over the binder.
 */
package app.activeview;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdOverlayStub extends BaseStub implements AdOverlay {
    public AdOverlayStub() {
        // asInterface queries this same descriptor string, so the two literals must stay
        // identical.
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    /**
     * Returns null for a null binder. When the binder is local and answers the descriptor, it
     * returns that AdOverlay object; otherwise it returns an AdOverlayProxy that forwards calls
     * across processes.
     */
    public static AdOverlay asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }

        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
        if (queryLocalInterface instanceof AdOverlay) {
            return (AdOverlay) queryLocalInterface;
        }
        return new AdOverlayProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        switch (i) {
            case 1: {
                Bundle bundle = (Bundle) ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
                onCreate(bundle);
                // writeNoException comes before any result on every handled code, so the caller
                // reads a success header first.
                parcel2.writeNoException();
                return true;
            }
            // Code 2 is answered with a bare success reply and calls no callback.
            case 2:
                parcel2.writeNoException();
                return true;
            case 3:
                onRestart();
                parcel2.writeNoException();
                return true;
            case 4:
                onStart();
                parcel2.writeNoException();
                return true;
            case 5:
                onResume();
                parcel2.writeNoException();
                return true;
            case 6: {
                Bundle bundle = (Bundle) ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
                onSaveInstanceState(bundle);
                parcel2.writeNoException();
                // The same Bundle given to onSaveInstanceState is written back after the header,
                // so anything the callback stores in it returns to the caller.
                ParcelHelper.writeReturnValue(parcel2, bundle);
                return true;
            }
            case 7:
                onPause();
                parcel2.writeNoException();
                return true;
            case 8:
                onStop();
                parcel2.writeNoException();
                return true;
            case 9:
                onDestroy();
                parcel2.writeNoException();
                return true;
            case 10:
                onBackPressed();
                parcel2.writeNoException();
                return true;
            case 11:
                boolean g = shouldAllowBack();
                parcel2.writeNoException();
                ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
                // The boolean result travels as an int: 1 for true, 0 for false.
                parcel2.writeInt(g ? 1 : 0);
                return true;
            case 12:
                // Arguments are read in this order: request code, result code, then the optional
                // Intent. The caller must write them in the same order.
                int readInt = parcel.readInt();
                int readInt2 = parcel.readInt();
                Intent intent = (Intent) ParcelHelper.readTypedObject(parcel, Intent.CREATOR);
                onActivityResult(readInt, readInt2, intent);
                parcel2.writeNoException();
                return true;
            case 13:
                // The configuration arrives as a strong binder and is wrapped as a
                // dynamic.ObjectWrapper before dispatch.
                onConfigurationChanged(dynamic.ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 14:
                onUserLeaveHint();
                parcel2.writeNoException();
                return true;
            default:
                // Unknown codes return false without writing a reply.
                return false;
        }
    }
}
