/*
 * Runs after the config file write and, when save is set, replaces the holder's cached task with a
 * completed one holding the config.
 */
package config.store;

import java.util.Objects;

import tasks.PendingTask;
import tasks.PendingTasks;
import tasks.TaskContinuation;

public final class ConfigSaveContinuation implements TaskContinuation {
    public final CachedTaskHolder store;
    public final boolean save;
    public final ConfigData data;

    public ConfigSaveContinuation(CachedTaskHolder store, boolean save, ConfigData data) {
        this.store = store;
        this.save = save;
        this.data = data;
    }

    @Override // tasks.TaskContinuation
    public final PendingTask then(Object obj) {
        CachedTaskHolder store = this.store;
        boolean save = this.save;
        ConfigData data = this.data;
        Void voidR = (Void) obj;
        Objects.requireNonNull(store);
        if (save) {
            // Locks the holder, the same monitor its synchronized getTask uses, so the swap cannot
            // interleave with a rebuild.
            synchronized (store) {
                store.task = PendingTasks.forResult(data);
            }
        }
        // The incoming result is ignored; a completed task holding data is returned whether or not
        // save is set.
        return PendingTasks.forResult(data);
    }
}
