/*
 * Keeps the host and callbacks given at construction. getCallbacks returns that same callbacks
 * object and setContentListener writes the host's contentListener field. The other overrides are
 * empty or return null, so callers get no response info.
 */
package app.activeview;

import objectwrapper.ObjectWrapper;

/**
 * Stub that hands content listeners to its host and otherwise does nothing.
 */
public final class StubListener extends AdStub {
    public final AdHost host;

    public final AdCallbacks callbacks;

    public StubListener(AdHost host, AdCallbacks callbacks) {
        this.host = host;
        this.callbacks = callbacks;
    }

    @Override
    public final void setEnabled(boolean z) {
    }

    @Override
    public final AdCallbacks getCallbacks() {
        return this.callbacks;
    }

    @Override
    public final void setOptions(AdOptions options) {
    }

    @Override
    public final ResponseInfo getResponseInfo() {
        return null;
    }

    @Override
    public final void show(ObjectWrapper wrapper, ShowListener listener) {
    }

    @Override
    public final void setContentListener(ContentListener listener) {
        // Each call replaces the listener previously stored on the host, and a null argument is
        // stored as given.
        this.host.contentListener = listener;
    }
}
