// Stand-in for the event store's critical-section interface (a library internal) that
// v4/ViewUpdater implements: d() runs the guarded work.
package x4;

public interface b_2 {
    Object d();
}
