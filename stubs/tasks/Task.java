// Stand-in for Play services' Task (not served by any registry here): the outcome of an operation, either a
// result or an exception. Listeners added before completion run on the thread that completes it; added after,
// they run at once on the adding thread.
package tasks;

import java.util.ArrayList;
import java.util.List;

public final class Task {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<ConfigUpdateListener> listeners = new ArrayList<>();

    Task() {
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new IllegalStateException("Task failed", exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task addOnCompleteListener(ConfigUpdateListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.applyRemoteConfig(this);
        return this;
    }

    void complete(Object result, Exception exception) {
        List<ConfigUpdateListener> waiting;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ConfigUpdateListener listener : waiting) {
            listener.applyRemoteConfig(this);
        }
    }
}
