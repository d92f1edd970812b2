// Stand-in for Play services' Tasks helpers (not served by any registry here): a Task already completed.
package tasks;

public final class Tasks {
    private Tasks() {
    }

    public static Task forResult(Object result) {
        TaskCompleter completer = new TaskCompleter();
        completer.setResult(result);
        return completer.getTask();
    }
}
