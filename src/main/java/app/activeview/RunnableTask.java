/*
 * Wraps a Runnable as a future. Running it runs the task, and any throwable is passed to fail
 * before it propagates.
 */
package app.activeview;

import java.util.Objects;

public final class RunnableTask extends AbstractTaskFuture implements Runnable {
    public final Runnable task;

    public RunnableTask(Runnable runnable) {
        Objects.requireNonNull(runnable);
        this.task = runnable;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable throwable) {
            fail(throwable);
            Object obj = com.google.android.gms.internal.ads.o5_2.a;
            // Runtime exceptions and errors keep their type. Checked throwables, which run cannot
            // declare, are wrapped in RuntimeException.
            if (throwable instanceof RuntimeException) {
                throw ((RuntimeException) throwable);
            } else if (throwable instanceof Error) {
                throw ((Error) throwable);
            } else {
                throw new RuntimeException(throwable);
            }
        }
    }

    @Override // ads.AbstractTaskFuture
    public final String describe() {
        String description = String.valueOf(this.task);
        // The capacity adds 7 for the six characters of "task=[" plus the closing "]".
        int length = description.length();
        return text.StringJoin.appendAll(new StringBuilder(length + 7), "task=[", description, "]");
    }
}
