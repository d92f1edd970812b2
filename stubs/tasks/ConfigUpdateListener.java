// Stand-in for Play services' OnCompleteListener as the app's copy names it (not served by any registry here):
// called with a Task once it is complete.
package tasks;

public interface ConfigUpdateListener {
    void applyRemoteConfig(Task task);
}
