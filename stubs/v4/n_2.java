// Stand-in for the library's event-store holder that v4/ViewUpdater's event deletion reads:
// field c holds the event store.
package v4;

public class n_2 {
    public final Object c;

    public n_2(Object c) {
        this.c = c;
    }
}
