// Stand-in for Play services' SuccessContinuation as Firebase Remote Config's fetch uses it (not served by any
// registry here): turns a value into the next Task.
package tasks;

public interface ConfigFetcher {
    Task fetchConfig(Object value);
}
