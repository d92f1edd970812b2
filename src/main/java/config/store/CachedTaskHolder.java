/*
 * Caches one task that produces the stored config and keeps a file copy in step with it. getTask
 * reuses the cached task unless it is absent or has failed. fetchConfig writes a config to the
 * file, then swaps the cache for a completed task holding that config. await blocks on any task
 * with a time limit. getTask and the continuation both change the cached task under this object's
 * monitor.
 */
package config.store;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import storage.TaskRunnable;
import tasks.LatchListener;
import tasks.PendingTask;
import tasks.PendingTasks;

public class CachedTaskHolder {
    public static final Map instances = new HashMap();
    public static final Executor DIRECT_EXECUTOR = Runnable::run;
    public final ExecutorService executor;
    public final FileStore storage;
    public PendingTask task;

    public CachedTaskHolder(ExecutorService executorService, FileStore fileStore) {
        this.executor = executorService;
        this.storage = fileStore;
    }

    /**
     * One listener is registered for success, failure and cancel on a direct executor, so
     * whichever outcome ends the task runs on the completing thread and releases the latch. A
     * failed or canceled task surfaces as an ExecutionException wrapping getException(), and
     * waiting past the timeout as a TimeoutException.
     */
    public static Object await(PendingTask task, long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        LatchListener awaitListener = new LatchListener(null);
        Executor executor = DIRECT_EXECUTOR;
        task.addOnSuccessListener(executor, awaitListener);
        task.addOnFailureListener(executor, awaitListener);
        task.addOnCanceledListener(executor, awaitListener);
        if (awaitListener.latch.await(timeout, timeUnit)) {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            throw new ExecutionException(task.getException());
        }
        throw new TimeoutException("Task await timed out.");
    }

    public synchronized PendingTask getTask() {
        PendingTask task = this.task;
        // A running or successful task is reused; only a missing or failed one is rebuilt, so a
        // failed load is retried on the next call.
        if (task == null || (task.isComplete() && !this.task.isSuccessful())) {
            ExecutorService executorService = this.executor;
            FileStore fileStore = this.storage;
            Objects.requireNonNull(fileStore);
            this.task = PendingTasks.call(executorService, new TaskRunnable(fileStore));
        }
        return this.task;
    }

    public PendingTask fetchConfig(ConfigData config) {
        // save is passed as true, so the continuation chained after the write makes the cache hold
        // this config.
        return PendingTasks.call(this.executor, new FileWriteCallable(this, config)).onSuccessTask(this.executor, new ConfigSaveContinuation(this, true, config));
    }
}
