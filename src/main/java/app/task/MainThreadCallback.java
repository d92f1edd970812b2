/*
 * Callback that ServiceConnector hands to the tab service when it opens a session.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import tabs.TabCallbackStub;

public class MainThreadCallback extends TabCallbackStub {

    public MainThreadCallback(ServiceConnector connector) {
        new Handler(Looper.getMainLooper());
    }
}
