package com.google.android.gms.ads;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import adinternal.LifecycleCallbacksWrapper;
import adinternal.VideoControllerProxy;
import adinternal.VideoLifecycleListener;

import adutil.AdLogger;

import javax.annotation.concurrent.GuardedBy;

/**
 * Holder for the {@link VideoLifecycleListener}. Video lifecycle events
 * are delivered when the video controller instance is set via
 * {@link #b(VideoControllerProxy)}.
 */
public final class c_2 {
    /**
     * Single monitor for the controller and listener fields; a and b each hold it while reading
     * one field and writing the other.
     */
    public final Object a = new Object();

    @GuardedBy("lock")
    public VideoControllerProxy b;

    @GuardedBy("lock")
    public VideoLifecycleListener c;

    public c_2() {
    }

    /**
     * Stores the given {@link VideoLifecycleListener} and, if a video controller is already set,
     * registers it there.
     */
    public void a(@RecentlyNonNull VideoLifecycleListener lifecycleCallbacks) {
        synchronized (a) {
            // The listener is stored before the controller check, so a later call to b can still
            // register it.
            this.c = lifecycleCallbacks;
            VideoControllerProxy videoController = this.b;
            if (videoController != null) {
                try {
                    videoController.setVideoLifecycleCallbacks(new LifecycleCallbacksWrapper(lifecycleCallbacks));
                } catch (RemoteException e) {
                    // A failed remote call is only logged. The listener stays stored and is
                    // registered again the next time b runs.
                    AdLogger.log("Unable to call setVideoLifecycleCallbacks on video controller.", e);
                }
            }
        }
    }

    /**
     * Sets an instance of {@link VideoControllerProxy} to this holder so the lifecycle events
     * can be delivered.
     */
    public final void b(VideoControllerProxy videoController) {
        synchronized (a) {
            this.b = videoController;
            VideoLifecycleListener lifecycleCallbacks = this.c;
            if (lifecycleCallbacks != null) {
                // This re-enters the monitor already held here, which Java allows. With a null
                // controller nothing gets registered.
                a(lifecycleCallbacks);
            }
        }
    }
}
