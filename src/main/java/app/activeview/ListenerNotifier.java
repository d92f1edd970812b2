/*
 * Stateless shared event object that sends transaction 8, with no arguments of its own, to a
 * remote listener proxy.
 */
package app.activeview;

public final class ListenerNotifier implements ListenerEvent {
    public static final ListenerEvent INSTANCE = new ListenerNotifier();

    @Override
    public final void dispatch(Object listener) {
        BaseProxy proxy = (RemoteListenerProxy) (RemoteListener) listener;
        proxy.sendTransaction(8, proxy.obtainParcel());
    }
}
