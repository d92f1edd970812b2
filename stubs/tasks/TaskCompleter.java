// Stand-in for Play services' TaskCompletionSource (not served by any registry here): completes its Task once,
// with a result or an exception.
package tasks;

public final class TaskCompleter {
    private final Task task = new Task();

    public Task getTask() {
        return task;
    }

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
