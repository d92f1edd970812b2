/*
 * Holds a tab service binder and its component name and opens sessions on them. Each session the
 * service accepts is wrapped in a TabSession with a new callback.
 */
package app.task;

import android.content.ComponentName;
import android.os.RemoteException;

import sessions.TabSession;
import tabs.TabService;
import tabs.TabServiceProxy;
import util.DebugUtils;

public class ServiceConnector {
    public final TabService service;
    public final ComponentName component;

    public ServiceConnector(TabServiceConnection owner,
            TabService service,
            ComponentName component) {
        this.service = service;
        this.component = component;
    }

    /**
     * Opens a session on the service; returns null when the service refuses
     * it or the remote call fails.
     */
    public TabSession connect(DebugUtils debugUtils) {
        MainThreadCallback transmitterCallback = new MainThreadCallback(this);
        try {
            // The service must be a TabServiceProxy; any other implementation makes this cast
            // throw.
            if (!((TabServiceProxy) service).newSession(transmitterCallback))
                return null;
        } catch (RemoteException e) {
            return null;
        }

        // The session keeps the same callback instance the service accepted, along with the
        // service and the component.
        return new TabSession(service, transmitterCallback, component);
    }
}
