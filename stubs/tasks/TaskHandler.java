// Stand-in for Play services' task Continuation as the app's copy names it (not served by any registry here):
// turns a completed Task into a value.
package tasks;

public interface TaskHandler {
    Object onTaskComplete(Task task);
}
