/*
 * Fan-out listener that receives ad, video, overlay, app-event and failure callbacks and relays
 * each one to listeners held in six AtomicReference slots. When a delegate is set, each non-empty
 * callback goes to the delegate instead. The delegate applies the same rule, so a chain of
 * DelegatingListeners ends at the first one with no delegate. Calls that write directly to a
 * binder proxy catch RemoteException and NullPointerException and only log them, so those failures
 * do not reach the caller.
 */
package app.activeview;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingListener
        implements AdEventListener, VideoEventListener, DelegatableListener, overlay.OverlayListener,
        com.google.android.gms.internal.ads.o2_2, AppEventListener, FailureListener {

    /**
     * Reset by resetListeners before the video and secondary slots are notified.
     */
    public final ResettableState adsOwner;

    public final AtomicReference<Object> primaryListenerRef =
            new AtomicReference<>();

    public final AtomicReference<Object> videoListenerRef =
            new AtomicReference<>();

    public final AtomicReference<Object> secondaryListenerRef =
            new AtomicReference<>();

    public final AtomicReference<Object> clickListenerRef =
            new AtomicReference<>();

    public final AtomicReference<Object> delegateListenerRef =
            new AtomicReference<>();

    public final AtomicReference<Object> completionListenerRef =
            new AtomicReference<>();

    /**
     * Set through setDelegate. While it is non-null, the forwarding callbacks stop touching this
     * instance's own slots.
     */
    public DelegatingListener delegate = null;

    public DelegatingListener(ResettableState ads) {
        adsOwner = ads;
    }

    @Override
    public final void setAdMetadata(com.google.android.gms.internal.ads.b0_2 data) {
        if (delegate != null) {
            delegate.setAdMetadata(data);
            return;
        }

        // Metadata goes only to the completion slot, wrapped in a CompositeListenerEvent built
        // with the int 2.
        com.google.android.gms.internal.ads.d_2.b(
                completionListenerRef,
                new CompositeListenerEvent(data, 2)
        );
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onVideoPlay() {
        if (delegate != null) {
            delegate.onVideoPlay();
            return;
        }
        // Video play goes to the click slot, which must hold a VideoEventListener, or the cast
        // inside the lambda fails.
        com.google.android.gms.internal.ads.d_2.b(clickListenerRef, h -> ((VideoEventListener) h).onVideoPlay());
    }

    @Override
    public final void onRewardEarned(EventInfo a) {
        if (delegate != null) {
            delegate.onRewardEarned(a);
            return;
        }
        // Both transactions target the primary slot. Code 3 carries the whole EventInfo as a
        // parcelable, then code 2 carries only its int code. Each reads the reference and has its
        // own try, so a caught failure in the first still lets the second run.
        Object listener = primaryListenerRef.get();
        if (listener != null) {
            try {
                // keeps the RemoteException handler below valid for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                // The slot's object must be a PrimaryListenerProxy. Any other type raises a
                // ClassCastException, which these catch blocks do not handle.
                BaseProxy proxy = (PrimaryListenerProxy) (PrimaryListener) listener;
                Parcel parcel = proxy.obtainParcel();
                ParcelHelper.writeParcelable(parcel, a);
                proxy.sendTransaction(3, parcel);
            } catch (RemoteException e) {
                logging.AdLog.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                logging.AdLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        Object codeListener = primaryListenerRef.get();
        if (codeListener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                PrimaryListener primary = (PrimaryListener) codeListener;
                int code = a.code;
                BaseProxy proxy = (PrimaryListenerProxy) primary;
                Parcel parcel = proxy.obtainParcel();
                parcel.writeInt(code);
                proxy.sendTransaction(2, parcel);
            } catch (RemoteException e) {
                logging.AdLog.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                logging.AdLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onVideoStart() {

    }

    @Override
    public final void onAdImpression() {
        if (delegate != null) {
            delegate.onAdImpression();
            return;
        }
        // An impression notifies the overlay listener in the delegate slot first, then the
        // secondary slot twice with two different notifiers, in that order.
        com.google.android.gms.internal.ads.d_2.b(delegateListenerRef, j -> ((overlay.OverlayListener) j).onAdImpression());
        com.google.android.gms.internal.ads.d_2.b(secondaryListenerRef,
                ImpressionNotifier.INSTANCE);
        com.google.android.gms.internal.ads.d_2.b(
                secondaryListenerRef,
                ImpressionCompletedNotifier.INSTANCE
        );
    }

    @Override
    public final void onAdOpened() {
        if (delegate != null) {
            delegate.onAdOpened();
            return;
        }
        com.google.android.gms.internal.ads.d_2.b(secondaryListenerRef,
                AdOpenedNotifier.INSTANCE);
    }

    @Override
    public final void onAdClosed() {
        if (delegate != null) {
            delegate.onAdClosed();
            return;
        }
        com.google.android.gms.internal.ads.d_2.b(delegateListenerRef, j -> ((overlay.OverlayListener) j).onAdClosed());
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        if (delegate != null) {
            delegate.onAdFailedToLoad(i);
            return;
        }
        // The error code travels inside a ValueHolder constructed with the int 7 as its second
        // argument.
        com.google.android.gms.internal.ads.d_2.b(
                delegateListenerRef,
                new shared.ValueHolder(i, 7)
        );
    }

    @Override
    public final void onAdLeftApplication() {
        if (delegate != null) {
            delegate.onAdLeftApplication();
            return;
        }
        com.google.android.gms.internal.ads.d_2.b(delegateListenerRef, j -> ((overlay.OverlayListener) j).onAdLeftApplication());
    }

    public final void resetListeners() {
        if (delegate != null) {
            delegate.resetListeners();
            return;
        }
        // The owning state is reset before either notifier runs, so the reset has already happened
        // when listeners are told.
        adsOwner.reset();
        com.google.android.gms.internal.ads.d_2.b(
                videoListenerRef,
                VideoResetNotifier.INSTANCE
        );
        com.google.android.gms.internal.ads.d_2.b(secondaryListenerRef, ResetNotifier.INSTANCE);
    }

    @Override
    public final void onAppEvent(EventInfo e) {
        if (delegate != null) {
            delegate.onAppEvent(e);
            return;
        }
        // App events use transaction 3 on the secondary slot, the same code the primary slot uses
        // for reward items.
        Object listener = secondaryListenerRef.get();
        if (listener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                BaseProxy proxy = (SecondaryListenerProxy) listener;
                Parcel parcel = proxy.obtainParcel();
                ParcelHelper.writeParcelable(parcel, e);
                proxy.sendTransaction(3, parcel);
            } catch (RemoteException ex) {
                logging.AdLog.error("#007 Could not call remote method.", ex);
            } catch (NullPointerException ex) {
                logging.AdLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", ex);
            }
        }
    }

    @Override
    public final void setDelegate(DelegatableListener d) {
        // Only DelegatingListener instances are accepted; any other implementation throws
        // ClassCastException. Passing null clears the delegate and restores local dispatch.
        delegate = (DelegatingListener) d;
    }

    public final void notifyAdEvent(RemoteCallback ad) {
        if (delegate != null) {
            delegate.notifyAdEvent(ad);
            return;
        }
        // The callback reaches the primary slot as a binder interface in transaction 1.
        Object listener = primaryListenerRef.get();
        if (listener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                BaseProxy proxy = (PrimaryListenerProxy) (PrimaryListener) listener;
                Parcel parcel = proxy.obtainParcel();
                ParcelHelper.writeInterface(parcel, ad);
                proxy.sendTransaction(1, parcel);
            } catch (RemoteException e) {
                logging.AdLog.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                logging.AdLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }
}
