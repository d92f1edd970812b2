/*
 * Links one ad view, identified by a hash string, to two message handlers that are built with this
 * tracker. Attaching a view hands each handler binding to a helper with the router's pending
 * result and stores the returned value back. Incoming messages are matched to this tracker by
 * comparing their "hashCode" entry with the stored hash.
 */
package app.activeview;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Registers the active view message handlers for a single ad view.
 */
public final class ActiveViewTracker {
    public final MessageHandler activeViewListener = new UpdateActiveViewHandler(this);
    public final Executor executor;
    public final MessageRouter messenger;
    public final String viewHash;
    /**
     * Stays null until attachActiveView runs.
     */
    public com.google.android.gms.internal.ads.k2_2 webView;
    public final MessageHandler untrackListener = new UntrackActiveViewHandler(this);

    public ActiveViewTracker(String viewHash, MessageRouter messenger, Executor executor) {
        this.viewHash = viewHash;
        this.messenger = messenger;
        this.executor = executor;
    }

    /**
     * Returns true when the message's "hashCode" entry equals the tracker's view hash.
     */
    public static boolean matchesHashCode(ActiveViewTracker tracker, Map map) {
        if (map != null) {
            String hashCode = (String) map.get("hashCode");
            // A missing, null or empty entry never matches; for example, {"hashCode":"abc"}
            // matches only a tracker whose viewHash is "abc".
            if (!TextUtils.isEmpty(hashCode) && hashCode.equals(tracker.viewHash)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registers the "/updateActiveView" and "/untrackActiveViewUnit" handlers and stores the view.
     */
    public final void attachActiveView(com.google.android.gms.internal.ads.k2_2 webView) {
        messenger.ensureReady();
        messenger.pendingResult = com.google.android.gms.internal.ads.f_2.u(messenger.pendingResult, new HandlerBinding("/updateActiveView", this.activeViewListener), AdExecutors.defaultExecutor);
        messenger.ensureReady();
        // The untrack binding is applied to the result the update binding produced, so the two
        // bindings are submitted in order.
        messenger.pendingResult = com.google.android.gms.internal.ads.f_2.u(messenger.pendingResult, new HandlerBinding("/untrackActiveViewUnit", this.untrackListener), AdExecutors.defaultExecutor);
        // The view is stored only after both bindings are submitted.
        this.webView = webView;
    }
}
